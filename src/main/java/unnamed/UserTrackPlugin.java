/*
 * Bridges tracking calls from web pages to the TBS statistics API: the "toUT" action either
 * records a page enter (functype "2001") or commits a page event (functype "2101"). The current
 * page's args and name are kept so onPause can leave the page and onResume can enter it again.
 * onWebViewGoBack marks the next enter as a backward one. Page names are "h5_" plus either the
 * given urlpagename or the url without its query.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.taobao.util.TaoLog;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import com.taobao.statistic.TBS;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;
import java.util.Properties;

import org.json.JSONObject;

public class UserTrackPlugin extends WVApiPlugin {
	private JSONObject pageArgs;
	private String pageName;
	private boolean returningBack;

   public UserTrackPlugin(Context activity) {
		mContext = activity;
	}

	@Override
	public boolean execute(String action, String params,
			WVCallBackContext callback) {
		boolean result = false;
		
		// Any other action returns false.
		if ("toUT".equals(action)) {
			handleAction(params, callback);
			result = true;
		}

		return result;
	}

	@Override
	public void onResume() {
		super.onResume();
		TaoLog.Logi("WVUserTrack", "on resume");
		// Re-enters the last page recorded by a 2001 call, building its properties afresh.
		if (pageArgs != null) {
			enterPage(pageArgs);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		TaoLog.Logi("WVUserTrack", "on pause");
		// Only the page is left here; its args stay, so onResume enters the same page again.
		if (pageName != null) {
			TBS.Page.leave(pageName);
		}
	}
	
	public void onWebViewGoBack () {
		// the next page enter is flagged as backward
		TaoLog.Logi("WVUserTrack", "on webview go back");
		this.returningBack = true;
	}

	/**
	 * handle statistics data
	 * 
	 * @param params statistics params, object type
	 * @param callback callback context
	 */
	public final void handleAction(String params, WVCallBackContext callback) {
		try {
			JSONObject kvs = new JSONObject(params);
			String funcType = kvs.optString("functype");

			if (funcType.equals("2001")) { // page enter
				TaoLog.Logi("WVUserTrack", "execute 2001");
				// A second 2001 call first leaves the page entered by the previous one.
				if (this.pageArgs != null && pageName != null) {
					TBS.Page.leave(pageName);
					// allow reentering page by making pageargs empty
					this.pageArgs = null;
					this.pageName = null;
				}

				enterPage(kvs);
			} else if (funcType.equals("2101")) { // usertrack page event
				buildProperties(kvs);
				String urlPageName = kvs.optString("urlpagename");
				String url = kvs.optString("url");
				// This local name shadows the field, so an event does not change the page tracked
				// for pause and resume.
				String pageName = "h5_" + buildPageName(urlPageName, url);
				
				String logkey = "h5_" + kvs.optString("logkey");
				String logkeyargs = kvs.optString("logkeyargs");
				StringBuilder sbuilder = new StringBuilder();
				String equalString = "=";
				// Builds one argument such as "_lka=a,_h5url=u,_cna=c,_h5ea=e", and missing keys
				// give empty values.
				sbuilder.append("_lka").append(equalString).append(logkeyargs).append(",")
						.append("_h5url").append(equalString).append(url).append(",")
						.append("_cna").append(equalString).append(kvs.optString("cna")).append(",")
						.append("_h5ea").append(equalString).append(kvs.optString("extendargs"));
				TBS.Ext.commitEvent(pageName, 2101, logkey, logkey, null, new String[]{sbuilder.toString()});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
       // Reached even after a parse or tracking exception, so the page always gets a success
       // reply.
       callback.success();
	}

	/**
	 * enter the page described by the given args
	 */
	private void enterPage(JSONObject kvs) {
		this.pageArgs = kvs;
		Properties args = buildProperties(kvs);
		String urlPageName = kvs.optString("urlpagename");
		String url = kvs.optString("url");
		this.pageName = "h5_" + buildPageName(urlPageName, url);
		
		TBS.Page.enter(this.pageName);
		// The flag set by onWebViewGoBack is used up here, so only the first enter after going
		// back gets "isbk" set to "1".
		if (this.returningBack) {
			// if returning back from various pages inside webview
			// flag is as backward
			args.setProperty("isbk", "1");
			//reset flag
			this.returningBack = false;
		}
		
		TBS.Page.updatePageProperties(pageName, args);
	}

	/**
	 * build properties for page/event
	 */
	private Properties buildProperties(JSONObject kv) {
		Properties p = new Properties();

		String url = kv.optString("url");

		// Without a url the properties stay empty and none of the other keys are added.
		if (url != null && url.length() > 0) {
			p.setProperty("_h5url", url);

			Uri uri = Uri.parse(url);
			if (uri != null) {
				String spm = uri.getQueryParameter("spm");
				if (spm != null && !spm.isEmpty()) {
					p.setProperty("spm-url", spm);
				} else {
					spm = uri.getQueryParameter("spm");
					if (spm != null && !spm.isEmpty()) {
						p.setProperty("spm-url", spm);
					} else {
						p.setProperty("spm-url", "0.0.0.0");
					}
				}

				String scm = uri.getQueryParameter("scm");
				if (scm != null && !scm.isEmpty()) {
					p.setProperty("scm", scm);
				}
			}

			String spmc = kv.optString("spmcnt");
			p.setProperty("spm-cnt", spmc);
			String pre = kv.optString("spmpre");

			p.setProperty("_spmpre", pre);

			String lzsid = kv.optString("lzsid");
			p.setProperty("_lzsid", lzsid);

			String extendargs = kv.optString("extendargs");
			p.setProperty("_h5ea", extendargs);
			String cna = kv.optString("cna");
			p.setProperty("_cna", cna);
			p.setProperty("_ish5", "1");
			
			// Meta params are added only when the context is a TMActivity whose model has a
			// statistics record with a non-empty meta map.
			if (mContext != null && mContext instanceof TMActivity) {
				TMModel model = (TMModel) ((TMActivity) mContext).getModel();
				if (model != null) {
					TMStaRecord staRecord = model.getStaDataV2();
					if (staRecord != null) {
						HashMap<String, Object> metaParms = staRecord.takeMetaParamList();
						if (!metaParms.isEmpty()) {
							p.setProperty("meta_param", TMStaUtil.joinMapParams(metaParms));
						}
					}
				}
			}
		}
		return p;
	}

	/**
	 * Build page name
	 * 
	 * @param urlPageName
	 *            : urlpagename
	 * @param url
	 *            : h5 url
	 */
	private String buildPageName(String urlPageName, String url) {
		String sb = "";
		// With urlpagename empty and url "page.html?x=1", the result is "page.html". With both
		// empty it is "", giving the page name "h5_".
		if ((urlPageName != null) && !urlPageName.isEmpty()) {
			sb = urlPageName;
		} else if (!url.isEmpty()) { // get urlpagename from url
			int quIndex = url.indexOf("?");
			if (quIndex == -1) {
				sb = url;
			} else {
				sb = url.substring(0, quIndex);
			}
		}

		return sb;
	}
}

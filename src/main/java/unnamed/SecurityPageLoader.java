/*
 * Fetches a page on a background thread, verifies its body against a signature header, and shows
 * it in the web view. fetchSecPage first rewrites the source url into a signed query through
 * buildSignedUrl and buildQueryString, then sends a GET. It returns the body only for a 200
 * response whose secSign header matches a sign computed locally over that body. loadResult then
 * loads the verified html as data, or loads the resolved url by address when null came back.
 * resolvedUrl is the state handed from the background step to the UI step.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.AsyncTask;
import android.taobao.util.PhoneInfo;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.taobao.securityjni.SecretUtil;
import com.taobao.securityjni.tools.DataContext;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.webview.view.TMWebView;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import pnf.this_.object.does.not.Exist;

public class SecurityPageLoader extends AsyncTask {
	private String sourceUrl = null;
	/**
	 * Written on the background thread and read in loadResult. It stays null when execute got no
	 * parameters, and in that case nothing is loaded at all.
	 */
	private String resolvedUrl = null;
	private final String secSignKey = "secSign";
	private final String newSignKey = "newSign";
	private List<String> secHeaders = new ArrayList<String>();
	private List<String> newHeaders = new ArrayList<String>();
	private List<String> extraParams = new ArrayList<String>();
	private TMActivity activity;
	private TMWebView webView;

	@Override
	protected Object doInBackground(Object[] params){
		Exist.b(Exist.a() ? 1 : 0);

		return fetchSecPage(params);
	}

	@Override
	protected void onPostExecute(final Object result) {
		Exist.b(Exist.a() ? 1 : 0);

		loadResult((String)result);
    }

	public SecurityPageLoader(TMActivity activity, TMWebView webView){
		this.activity = activity;
		this.webView = webView;
    }

	protected void loadResult(String html){
		Exist.b(Exist.a() ? 1 : 0);

		// Once the activity is destroyed its web view is no longer shown, so the result is
		// dropped.
		if(activity.isDestroy()){
			return;
		}
		super.onPostExecute(html);
         // null stands for every failure: a bad url, no entity, a non-200 status, a missing or
         // mismatched sign, or an exception. The page is then opened by its signed url instead.
         if (html == null) {
			if (!TextUtils.isEmpty(resolvedUrl)) {
				webView.loadUrl(resolvedUrl);
            }
         } else {
			// Only html that passed the sign check gets the sec-url and plugin flags before it is
			// loaded as UTF-8 data.
			webView.setSecUrl(true);
			webView.setPluginEnableInSecLink(true);
			webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
		} 
	}

	protected String fetchSecPage(Object... params) {
		String html = null;
        if (params == null || params.length == 0) {
			return null;
		}
		// Only the first parameter is used, and it must be a String.
		sourceUrl = (String) params[0];
		DefaultHttpClient httpClient;
		HttpGet httpGet;
		try {
			resolvedUrl = buildSignedUrl(sourceUrl);
			TaoLog.Logd("securl", "link is " + sourceUrl);
			URL url = new URL(resolvedUrl);
			httpGet = new HttpGet(url.toURI());
			httpClient = new DefaultHttpClient();
			// WebSettings is read on the UI thread, so the User-Agent assignment is posted there
			// rather than made here.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Exist.b(Exist.a() ? 1 : 0);

					if (webView.getSettings() != null) {
						httpGet.setHeader("User-Agent", webView.getSettings().getUserAgentString());
					}
				}
			});
			HttpResponse response = httpClient.execute(httpGet);
			if (response == null || response.getStatusLine() == null
					|| response.getEntity() == null) {
				return null;
			}
			byte[] data;
			try {
				data = EntityUtils.toByteArray(response.getEntity());
				html = new String(data, "UTF-8");
				if(!TextUtils.isEmpty(html)) {
					// Everything before the first '<' is cut, so "\n\n<html>..." becomes
					// "<html>...". The local sign below is computed over this trimmed text, not
					// the raw bytes.
					int start = html.indexOf("<");
					if(start >= 0) {
						html = html.substring(start);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

            TaoLog.Logd("securl", "web data is " + html);
            if (response.getStatusLine().getStatusCode() == 200) {
				Header[] signs0 = response.getHeaders(secSignKey);
				Header[] signs1 = response.getHeaders(newSignKey);

				Header[] signs = null;
				// The candidate signs come only from the secSign header, and only its first value
				// is compared; without it the page is rejected.
				if (signs0 != null && signs0.length > 0) {
					signs = signs0;
				} 
				if (signs1 != null && signs1.length > 0) {
				}
				if (signs == null || signs.length == 0) {
					return null;
				}

                String sign = signs[0].getValue();
                TaoLog.Logd("securl", "reponse secSign" + sign);
				if(TextUtils.isEmpty(sign)){
					return null;
				}
                ITMConfigurationManager configManager = AccountService.get().getConfigManager();
				
                // The local sign covers a single-entry map holding the trimmed html.
                TreeMap<String, String> signParams = new TreeMap<String, String>();
                signParams.put("", html);

                String localSign = "";
				// With no app secret, signing goes through SecretUtil with the app key bytes as
				// extra data; otherwise SignUtil2 signs with the secret. buildQueryString chooses
				// the same way.
				if (TextUtils.isEmpty(configManager.getAppSecret())) {
	                Context context = AccountService.get().getContext();
	    			SecretUtil util = new SecretUtil((ContextWrapper) context);  
	                DataContext dctx = new DataContext();
	                dctx.extData=configManager.getAppKey().getBytes();
	                localSign = util.getTopSign(signParams, dctx);
				}else {
					localSign = SignUtil2.getSign(signParams,configManager.getAppSecret());
				}

                TaoLog.Logd("securl", "localSign" + localSign);

                // equalsIgnoreCase lets signs that differ only in letter case still match.
                if (!TextUtils.isEmpty(sign)
						&& sign.equalsIgnoreCase(localSign)) {
					webView.setPluginEnableInSecLink(true);
					TaoLog.Logd("securl", "check sign success");
                    return html;
                }
            }
        } catch (Exception e) {
        	e.printStackTrace();
        }
		return null;
	}

	/**
	 * Splits the query so that the "api" pair stays its own parameter and every other name=value
	 * pair goes into one JSON object sent as "data". For example "?api=x.get&id=7&q=a" becomes
	 * api=x.get plus data={"id":"7","q":"a"}, and buildQueryString then adds the remaining
	 * parameters and the sign. Pairs without exactly one '=' such as "flag" or "a=b=c" are
	 * dropped, and a repeated name keeps its last value. A malformed url or one without a query is
	 * returned unchanged.
	 */
	private String buildSignedUrl(String strurl){
		URL url;
		try {
			url = new URL(strurl);
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
			return strurl;
		}
		String strParam = url.getQuery();
		HashMap<String, String> contentParams = new HashMap<String, String>();
		JSONObject dataParams = new JSONObject();
		if (TextUtils.isEmpty(strurl)) {
			strurl = "";
		}else if(strParam != null && strParam.length() > 0 ){
			String[] paramPairs = strParam.split("&");
			if(paramPairs != null) {
				for(String onParam : paramPairs) {
					if(onParam != null) {
						String[] nv = onParam.split("=");
						if(nv != null && nv.length == 2) {
							if("api".equalsIgnoreCase(nv[0])) {
								contentParams.put(nv[0], nv[1]);
							} else if(!TextUtils.isEmpty(nv[0])){
								try {
									dataParams.put(nv[0], nv[1]);
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						}
					}
				}
				if(dataParams.length() > 0) {
					contentParams.put("data", dataParams.toString());
				}
				// The rebuilt url keeps protocol, authority and path, but the original query and
				// any fragment are replaced.
				strurl = url.getProtocol() + "://" 
						+ url.getAuthority() + url.getPath()
						+ "?" + buildQueryString(activity, contentParams);
			}
		} 
		return strurl;
	}

	private static String buildQueryString(Context context, HashMap<String, String> params){
		String sign = "";
		StringBuilder ret = new StringBuilder();
		ITMConfigurationManager configManager = AccountService.get().getConfigManager();

		if(params == null){
			params = new HashMap<String, String>();
		}
		// t is the current time in milliseconds, so the parameters, and with them the sign, differ
		// on every request.
		params.put("t", String.valueOf(new Date().getTime()));
		params.put("appKey", configManager.getAppKey());
		params.put("imei", PhoneInfo.getImei(context));
		params.put("imsi", PhoneInfo.getImsi(context));
		params.put("v", ConfigKeys.getFullConfigKey());

		AccountManager accountManager = AccountService.get().getAccountManager();
		// The session id is added only for a logged-in account.
		if (accountManager.isLoggedIn()) {
		    params.put("sid", accountManager.getAccountInfo().getSid());
		}

		if (TextUtils.isEmpty(configManager.getAppSecret())) {
			try {
				SecretUtil util = new SecretUtil((ContextWrapper) context);
				DataContext dctx = new DataContext();
				dctx.extData = configManager.getAppKey().getBytes();
				// The TreeMap hands the signer the parameters in key order. If SecretUtil throws,
				// sign stays empty and no sign parameter is sent.
				sign = util.getTopSign(new TreeMap<String, String>(params), dctx);
			} catch (final Exception e) {
				TaoLog.Logd("SHOP", "Sign error: " + e.toString());
			}
		}else {
			sign = SignUtil2.getSign(params,configManager.getAppSecret());
		}
		
		if(!TextUtils.isEmpty(sign)) {
			params.put("sign", sign);
		}
		// data is URL-encoded only after signing, so the sign covers the raw JSON text while the
		// url carries its encoded form.
		Object data = params.get("data");
		if(data != null){
			params.put("data",URLEncoder.encode((String)data));
		}

		// Pairs are emitted in HashMap order, joined by '&', with no trailing separator.
		Set<String> keys = params.keySet();
		for(Iterator<String> i = keys.iterator();i.hasNext();){
			String key = i.next();
			String value = params.get(key);
			String nv = String.format("%s=%s", key, CharCounter.toText((Object)value));
			ret.append(nv);
			if(i.hasNext())
				ret.append("&");
		}
		return ret.toString().trim();
	}
}

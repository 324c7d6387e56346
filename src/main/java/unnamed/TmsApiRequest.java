/*
 * Base for requests to the TMS host. The constructor takes a path and pulls the context and
 * configuration from AccountService. getApiUrl joins host, path and params into a query URL.
 * sendSyncRequest runs beforeSend, sets form and User-Agent headers and connects through
 * ApiRequestMgr. syncPaser hands the reply bytes to parseResponseDelegate.
 */
package unnamed;

import android.content.Context;
import android.taobao.apirequest.ApiProperty;
import android.taobao.apirequest.ApiRequestMgr;
import android.taobao.apirequest.ConnectorHelper;

import com.tmall.wireless.common.core.ITMConfigurationManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 提供与TMS API服务器交互的通用Request对象
 */
public abstract class TmsApiRequest<T extends TmsResponse2> extends
		BaseRequest implements ConnectorHelper {
	private Map<String, String> params = new HashMap<String, String>();

	private Context context;
	private ApiProperty apiProperty = new ApiProperty();
	private ITMConfigurationManager configManager;
	private String apiPath;

	public TmsApiRequest(String docPath) {
		super();
		init(docPath);
	}

	private void init(String docPath) {
		context = AccountService.get().getContext();
		configManager = AccountService.get().getConfigurationManager();
		apiPath = docPath;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.taobao.apirequest.ConnectorHelper#getApiUrl()
	 */
	@Override
	public String getApiUrl() {
		// Values are appended without URL encoding, in HashMap key order. For example, host "h/",
		// path "p" and {a=1} give "h/p?a=1".
		String url = configManager.getTmsHost();
		url += apiPath;

		Set<String> keys = params.keySet();
		boolean first = true;
		for (String key : keys) {
			if (first) {
				url += "?";
				first = false;
			} else {
				url += "&";
			}
			url += key;
			url += "=";
			url += params.get(key);
		}
		return url.trim();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.taobao.apirequest.ConnectorHelper#syncPaser(byte[])
	 */
	@Override
	public Object syncPaser(byte[] data) {
		return parseResponseDelegate(data);
	}

	protected void beforeSend() {

	}

	public T sendSyncRequest() {
		// Exceptions from beforeSend are swallowed, so the request is sent anyway.
		try {
			beforeSend();
		} catch (Exception e) {

		}
		java.util.HashMap<String, String> requestHeader = new java.util.HashMap<String, String>();
		requestHeader.put("Content-Type",
				"application/x-www-form-urlencoded;charset=utf-8");
		requestHeader.put("User-Agent", "adclient");
		apiProperty.setInputConnectionHeader(requestHeader);
		T response = null;

		// Connect failures are logged and give null, so callers must check the result.
		try {
			response = (T) ApiRequestMgr.getInstance().syncConnect(this,
					apiProperty);
		} catch (Exception e) {
			LogUtils2.logError("tm net ", "sendRequest " + e.getMessage());
		}

		return response;
	}

	@Override
	public ResponseData sendRequest_2() {
		return sendSyncRequest();
	}

}

/*
 * Builds an Mtop API request, sends it synchronously and hands the raw reply bytes to the
 * subclass's parseResponseDelegate to get a typed response. Construction fills the system
 * parameters api, v and ttid from the shared AccountService. Before calling sendRequest, callers
 * add JSON business parameters and may set the method, domain, listener and wua flag. Inside
 * sendRequest the assembleParamsDelegate hook runs first, so it can still change parameters. Only
 * then are the map and the JSON object copied into the outgoing MtopRequest.
 */
package unnamed;

import android.content.Context;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.util.TMNetworkUtil;

import java.util.HashMap;

import mtopsdk.mtop.common.DefaultMtopListener;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseMtopRequest<T extends BaseMtopResponse> extends
		BaseRequest {
	private Context context;// 上下文
	private MethodEnum method = MethodEnum.POST;
	private ITMConfigurationManager configManager;
	private HashMap<String, String> sysParam;
	private JSONObject param;
	private DefaultMtopListener listener;
	private String customDomain;
	/**
	 * Set only by the two-argument constructor; the no-argument constructor leaves it false.
	 */
	private boolean needEcode;

	private boolean needWua;

	@Override
	public ResponseData sendRequest_2() {
		return sendRequest();
	}

	public void setNeedWua(boolean isNeedWua) {
		this.needWua = isNeedWua;
	}

	public BaseMtopRequest() {
		// With no API name, init stores an empty string under "api", so a caller must set "api"
		// through addSysParam or the request goes out with an empty API name.
		this.init(null, false);
	}

	/**
	 * @param apiMethod
	 *            API方法名
	 * @param needEcode
	 *            请求是否需要ecode
	 */
	public BaseMtopRequest(String apiMethod, boolean needEcode) {
		this.needEcode = needEcode;
		this.init(apiMethod, needEcode);
	}

	private void init(String apiMethod, boolean needEcode) {
		// Context and configuration come from the shared AccountService, which must be ready
		// before any request is constructed.
		context = AccountService.get().getContext();
		configManager = AccountService.get().getConfigManager();

		sysParam = new HashMap<String, String>();
		param = new JSONObject();

		// 默认参数
		sysParam.put("api", (apiMethod == null ? "" : apiMethod));
		// Version "*" is sent unless a caller overrides "v" through addSysParam.
		sysParam.put("v", "*");
		sysParam.put("ttid", configManager.getTtid());
	}

	/**
	 * 添加系统参数到请求
	 */
	public void addSysParam(String name, String value) {
		if (name != null && value != null) {
			// A repeated name overwrites the earlier value; a null name or value is only logged
			// and dropped.
			this.sysParam.put(name, value);
		} else {
			TaoLog.Logd("TMALL", "MTOP Request error, add illegal system param: "
					+ name + ", " + value);
		}
	}

	/**
	 * 添加JSON参数
	 */
	public void addParam(String name, String value) {
		if (name != null && value != null) {
			try {
				// Repeated names overwrite the earlier value in the JSON object; null names or
				// values are logged and skipped.
				this.param.put(name, value);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			TaoLog.Logd("TMALL", "MTOP Request error, add illegal param: " + name
					+ ", " + value);
		}
	}

	public void addParam(String jsonString) {
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				// Replaces the whole JSON parameter object, discarding everything added before; on
				// malformed JSON the previous object stays in place.
				this.param = new JSONObject(jsonString);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			TaoLog.Logd("TMALL", "MTOP Request error, add illegal param: "
					+ jsonString);
		}
	}

	public boolean addParamWithResult(String jsonString) {
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				// Returns true only when the string parsed and replaced the parameters; empty or
				// malformed input returns false and keeps the old object.
				this.param = new JSONObject(jsonString);
				return true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			TaoLog.Logd("TMALL", "MTOP Request error, add illegal param: "
					+ jsonString);
		}
		return false;
	}

	/**
	 * 设置请求方法
	 */
	public void setMethod(MethodEnum method) {
		this.method = method;
	}

	/**
	 * Hook function, used for renewing the parameters before the request has been sent.
	 */
	protected void assembleParamsDelegate() {
	}

	/**
	 * 同步发送请求。
	 */
	@SuppressWarnings("unchecked")
	public T sendRequest() {
		TMNetworkUtil.checkNetworkAndToast(AppContext.get());

		try {
			// Exceptions from the subclass hook are printed and ignored, so the request still goes
			// out with whatever parameters are already set.
			assembleParamsDelegate();
		} catch (Exception e) {
			e.printStackTrace();
		}

		MtopRequest request = new MtopRequest();
		request.setApiName(sysParam.get("api"));
		request.setVersion(sysParam.get("v"));

		request.setNeedEcode(needEcode);
		request.setNeedSession(true);
		// The JSON is serialised only after the hook, so changes made in assembleParamsDelegate
		// are included.
		request.setData(param.toString());

		MtopBuilder builder = Mtop.instance(context)
				.build(request, sysParam.get("ttid")).reqMethod(method)
				.addListener(listener).useCache();

		if (!TextUtils.isEmpty(customDomain)) {
			builder.setCustomDomain(customDomain);
		}
		isNeedWua(builder);

		MtopResponse response = builder.syncRequest();

		// The cast to T is unchecked, so the subclass's parseResponseDelegate must return an
		// instance of T or the caller gets a ClassCastException.
		return (T) parseResponseDelegate(response.getBytedata());
	}

	/**
	 * 判断是否需要设置wua
	 */
	private MtopBuilder isNeedWua(MtopBuilder builder) {
		// wua is used only when setNeedWua(true) was called before sendRequest.
		if (needWua) {
			builder.useWua();
		}

		return builder;
	}

	/**
	 * 设置自定义域名
	 */
	public void setCustomDomain(String domain) {
		this.customDomain = domain;
	}

	/**
	 * 添加包含回调的listener
	 */
	public void addListener(DefaultMtopListener listener) {
		this.listener = listener;
	}

}

/*
 * Runs one gateway call as a Callable. call first prepares yaRequest, either a URL or a streamed
 * body carrying signed, URL-encoded parameters. It then sends synchronously through
 * DegradableNetworkProxy when NetConfig.useSpdy is set, otherwise through HttpNetworkProxy. The
 * reply text passes through NetBusUtils.handleResponse and is mapped onto outputClass with
 * fastjson, falling back to the text itself. Signing uses SignUtils when an app secret is
 * configured, and the native SecretUtil otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.taobao.securityjni.SecretUtil;
import com.taobao.securityjni.tools.DataContext;
import com.tmall.wireless.netbus.base.TMNetHttpType;
import com.tmall.wireless.netbus.gate.corenet.TMNetCorenetBaseRequest;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public class NetRequestTask extends NetRequestBase implements Callable {
	public NetRequestTask(Context context, TMNetCorenetBaseRequest request,
			Class<?> clz, CorenetListener listener) {
		super(context, request, clz, listener);
	}

	@Override
	public Object call() throws Exception {
		// This must run before syncSend, because it sets the method and either the URI or the body
		// handler.
		prepareRequest();
		NetworkClient netWorkProxy;
		if (NetConfig.useSpdy) {
			netWorkProxy = new DegradableNetworkProxy(context);
		} else {
			netWorkProxy = new HttpNetworkProxy(context);
		}
		NetBusUtils.logDebug("ya useSpdy " + NetConfig.useSpdy);
		NetworkResponse2 netResopnse = netWorkProxy.syncSend(yaRequest, null);
		Object outputObj = null;
		try {
			// Any failure here, including a null network response, is printed and call returns
			// null.
			outputObj = parseResponse(netResopnse.getBytedata());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return outputObj;
	}

	private void prepareRequest() {
		yaRequest.setMethod(yaRequest.getHttpTypeString());

		if (TMNetHttpType.GET == yaRequest.getHttpType()) {
			// GET puts everything into the query: base URL + "/" + apiVersion + "/?" + the signed
			// parameters.
			StringBuffer reqUrl = new StringBuffer(NetConfig.getApiBaseUrl());
			reqUrl.append("/").append(yaRequest.getApiVersion()).append("/?")
					.append(buildQueryString());
			try {
				yaRequest.setUri(URI.create(reqUrl.toString()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (TMNetHttpType.POST == yaRequest.getHttpType()) {
			final String postData = buildQueryString();
			yaRequest.setBodyHandler(new BodyHandler() {
				// offset counts bytes already copied; completed turns true once offset reaches the
				// full UTF-8 length.
				boolean completed = false;
				int offset = 0;

				@Override
				public boolean isCompleted() {
					return this.completed;
				}

				@Override
				public int read(byte[] buffer) {
					int len = 0;
					try {
						int ttlength = postData.getBytes(Charset.forName("UTF-8"))
								.length;
						// For example, 10 bytes of data read with a 4-byte buffer return 4, then
						// 4, then 2, and the third read sets completed.
						int dataLen = ttlength - offset;
						if (dataLen < buffer.length) {
							len = dataLen;
						} else {
							len = buffer.length;
						}

						System.arraycopy(postData.getBytes(), offset, buffer, 0,
								len);
						offset += len;
						if (ttlength == offset) {
							completed = true;
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
					return len;
				}

			});
		}
	}

	private String buildQueryString() {
		StringBuilder dataBuf = new StringBuilder();
		try {
			HashMap<String, String> sysParams = new HashMap<String, String>();
			sysParams.putAll(sysParamMaps);
			// data is signed together with the system parameters. sign is added only afterwards,
			// so it is never part of its own input.
			sysParams.put("data", yaRequest.getDataParams());
			// 如果设置了网络请求的密钥, 使用java签名, 否则使用 native 签名
			String sign;
			if (TextUtils.isEmpty(NetConfig.getAppSecret())) {
				sign = computeSign(sysParams);
			} else {
				sign = SignUtils.signParams(sysParams, NetConfig.getAppSecret());
			}
			// A failed signature still sends a sign key, with an empty value.
			if (sign == null)
				sign = "";
			sysParams.put("sign", sign);
			Iterator<Map.Entry<String, String>> iter = sysParams.entrySet()
					.iterator();
			// Parameter order follows the HashMap, so it is not fixed. Values are URL-encoded as
			// UTF-8; names are not.
			while (iter.hasNext()) {
				Map.Entry<String, Object> entry = (Map.Entry<String, Object>) (Map.Entry) iter
						.next();
				String name = entry.getKey();
				String value = URLEncoder.encode((String) entry.getValue(),
						"UTF-8");
				dataBuf.append(String.format("%s=%s", name, NetBusUtils.toText(value)));
				if (iter.hasNext()) {
					dataBuf.append("&");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dataBuf.toString().trim();
	}

	/**
	 * json解析 成 实体对象 并分发异常
	 */
	private Object parseResponse(byte[] body) throws Exception {
		// An empty body becomes a synthetic -1001 "Response empty" ret, so callers with an
		// outputClass still get an object; without an outputClass they get null.
		if (body == null || body.length == 0) {
			JSONObject emptyJsonObj = new JSONObject();
			emptyJsonObj.put("ret", new RetBuilder().setRetCode(String.valueOf(-1001)).setRetMsg("Response empty"));
			return outputClass == null ? null : JSON.parseObject(emptyJsonObj.toString(), outputClass);
		}
		String response = new String(body, "UTF-8");
		NetBusUtils.logDebug("YaResponse = " + response);
		String handledResult = NetBusUtils.handleResponse(this.listerner, this.yaRequest, this.context, response);
		Object outputResult;
		if (outputClass != null) {
			try {
				Object customOutput = JSON.parseObject(handledResult, outputClass);
				outputResult = customOutput;
			} catch (Exception e) {
				// If the model class does not fit, the handled JSON text is returned instead, so
				// callers must cope with a String result.
				NetBusUtils.logError("outputClass 数据模型 解析 异常" + e.getMessage());
				outputResult = handledResult;
			}
		} else {
			outputResult = handledResult;
		}
		return outputResult;
	}

	private String computeSign(HashMap<String, String> map) {
		String returnValue = null;
		try {
			SecretUtil util = new SecretUtil((ContextWrapper) context);
			DataContext dctx = new DataContext();
			// The app key bytes go in as extra data, and the TreeMap hands the parameters to the
			// native signer sorted by key. Any failure is logged and gives null.
			dctx.extData = NetConfig.getAppKey().getBytes("UTF-8");
			returnValue = util.getTopSign(new java.util.TreeMap<java.lang.String, java.lang.String>(
					map), dctx);
		} catch (Exception e) {
			NetBusUtils.logError("Sign error: " + e.toString());
		}
		return returnValue;
	}
}

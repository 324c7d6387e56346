/*
 * Records one network request's timings and sizes into a StatisticData. When tracing is on, it
 * also captures the request's URL, headers and bodies into a TraceRecord. The caller drives it
 * through the request: initTimes (or the first data or finish callback) stamps every phase with
 * the start time, and the mark and on callbacks overwrite those stamps as phases complete.
 * onRequestFinish then derives durations, commits success measures or a failure report, and hands
 * the data to StatsDispatcher. Monitor registration is shared by all instances through a static
 * flag and lock.
 */
package unnamed;

import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.ParcelableRequest;
import anetwork.channel.entity.ConnTypeEnum;
import anetwork.channel.http.NetworkStatusHelper;
import anetwork.channel.statist.StatisticData;
import anetwork.channel.trace.TraceRecord;

import com.alibaba.mtl.appmonitor.AppMonitor;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;

import org.android.spdy.SuperviseData;
import org.apache.http.Header;

public class NetStatsTracker {
	/**
	 * Holds URL pieces used as report dimensions. Every field starts as an empty string and stays
	 * so when the config has no URL.
	 */
	static class ApiInfo {
		public String authority = "", host = "", port = "", path = "", apiName = "", apiVersion = "";

		public static ApiInfo parse(RequestConfig mConfig) {
			ApiInfo result = new ApiInfo();
			URL url = mConfig.getUrl();
			if (url != null) {
				result.authority = url.getAuthority();
				result.host = url.getHost();
				// URL.getPort returns -1 when the URL names no port, so the reported port falls
				// back to 80, even for an https URL.
				if (url.getPort() > 0) {
					result.port = String.valueOf(url.getPort());
				} else {
					result.port = "80";
				}
				result.path = url.getPath();
				//mtop的path解析
				String ua = mConfig.getUserAgent();
				// For a path such as /gw/api.name/1.0/, split yields ["", "gw", "api.name",
				// "1.0"], so index 2 is the API name and index 3 its version. Shorter paths, or
				// requests whose user agent lacks MTOPSDK, leave both empty.
				if (ua != null && ua.contains("MTOPSDK") && result.path.contains("/gw/")) {
					String[] pathSplit = result.path.split("/");
					if (pathSplit.length >= 4) {
						result.apiName = pathSplit[2];
						result.apiVersion = pathSplit[3];
					}
				}
			}
			return result;
		}

		/**
		 * Builds the key stored as api_v in concludeStats. It is built from empty parts for
		 * requests that are not MTOP gateway calls.
		 */
		public String getApiKey() {
			return StringUtils.concatStr2LowerCase(apiName, apiVersion);
		}
	}

	/**
	 * Shared by every tracker. It is volatile so that the unlocked check in commitNetworkStats
	 * sees a registration made on another thread.
	 */
	private static volatile boolean appMonitorRegistered = false;

	/**
	 * Serialises registration so that two trackers committing at once cannot both register the
	 * monitor.
	 */
	private static Lock registerLock = new ReentrantLock();

	private String logTag = "ANet.Statistics";

	private RequestConfig config;

	private TraceRecord traceRecord; //for trace

	private String seqNo;

	/**
	 * Copied from the config. Only for HTTP does onDataReceived take the sent byte count from the
	 * config.
	 */
	protected ConnTypeEnum connType = ConnTypeEnum.HTTP;

	/**
	 * Zero means initTimes has not run. onDataReceived and onRequestFinish check this and
	 * initialise lazily.
	 */
	protected long startTime = 0;

	protected boolean connectFinished = false;

	/**
	 * Taken from the ParcelableRequest when there is one. It can predate startTime, and
	 * concludeStats measures oneWayTime_ANet from it.
	 */
	protected long reqStartTime;

	protected long dnsEndTime;

	protected long sendStartTime;

	/**
	 * Send start as reported by the native layer in onStatisticsReceived, kept apart from the
	 * locally stamped sendStartTime.
	 */
	protected long sendStart;

	protected long sendEndTime;

	protected long responseCodeTime;

	protected long firstDataRecvTime;

	protected long recDataEndTime;

	private StatisticData statData = null;
	
	public NetStatsTracker(RequestConfig mConfig) {
		this.config = mConfig;
		this.connType = mConfig.getConnType();
		statData = new StatisticData(mConfig);
		
        // The record stays null when tracing is off at construction. Every trace method first asks
        // EagleEyeParams.isTracing about this record.
        if (TraceManager.getInstance().isEnabled()) {
            traceRecord = new TraceRecord();
        }
	}

	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}

	/**
	 * Stamping every phase with startTime means a phase that is never marked yields a zero
	 * duration instead of one measured from the epoch.
	 */
	public void initTimes() {
		startTime = System.currentTimeMillis();
		dnsEndTime = startTime;
		sendStartTime = startTime;
		responseCodeTime = startTime;
		firstDataRecvTime = startTime;
		recDataEndTime = startTime;
		// Falls back to startTime when the config carries no request.
		reqStartTime = config.getRequest() == null ? startTime : config.getRequest().reqStartTime;
	}

	public void markDnsEnd() {
		dnsEndTime = System.currentTimeMillis();
	}

	public void markSendStart() {
		sendStartTime = System.currentTimeMillis();
		// Sending has begun, so the connection is treated as established.
		connectFinished = true;
	}

	public void markSendEnd() {
		sendEndTime = System.currentTimeMillis();
		// For example, a send start at 1000 and a send end at 1030 give postBodyTime 30.
		// onStatisticsReceived may later replace this with native timings.
		statData.postBodyTime = sendEndTime - sendStartTime;
	}

	public boolean isTraceEnabled() {
		return EagleEyeParams.isTracing(traceRecord);
	}

    /**
     * Must run before the connection is opened, because HttpURLConnection.getRequestProperties
     * throws IllegalStateException once connected. That failure is only logged.
     */
    public void onTraceRequestConnection(HttpURLConnection conn, String host) {
        TBSdkLog.d("TRACE", seqNo, "HTTP onTraceRequest ---url=" + conn.getURL());
        // trace
        if (EagleEyeParams.isTracing(this.traceRecord)) {
            try {
                // A non-blank host argument takes precedence over the URL's own host for host
                // matching.
                String originalHost = StringUtils.isBlank(host) ? conn.getURL().getHost() : host;
                // For an unmatched host, the record is only flagged and nothing else is captured.
                if (!TraceManager.getInstance().isHostMatched(originalHost)) {
                    this.traceRecord.isMatchHost = false;
                    return;
                }
                this.traceRecord.url = conn.getURL().toString();

                Map<String, List<String>> requestHeaders = new HashMap<String, List<String>>();

                List<String> valueList = null;
                // Each header's values are copied into a fresh list, so later changes to the
                // connection's properties do not alter the record. A null value list stays null.
                for (Map.Entry<String, List<String>> field : conn.getRequestProperties().entrySet()) {
                    valueList = null;
                    if (field.getValue() != null) {
                        valueList = new ArrayList<String>();
                        for (String value : field.getValue()) {
                            valueList.add(value);
                        }
                    }
                    requestHeaders.put(field.getKey(), valueList);
                }

                this.traceRecord.requestHeaders = requestHeaders;
            } catch (Throwable e) {
                TBSdkLog.e(logTag, seqNo, "[onTraceRequest] ---" + e.toString());
            }
        }
    }

	/**
	 * Same capture as onTraceRequestConnection, but from an explicit URL, header list and body. A
	 * null URL leaves the record untouched.
	 */
	public void onTraceRequest(String host, URL url, List<Header> headers, byte[] requestBody) {
        TBSdkLog.d("TRACE", seqNo, "[onTraceRequest]---url=" + url);
		if (!EagleEyeParams.isTracing(this.traceRecord)) {
			return;
		}
		if (url == null){
		    return;
		}
		try {
            String originalHost = StringUtils.isBlank(host) ? url.getHost() : host;
            if (!TraceManager.getInstance().isHostMatched(originalHost)) {
                this.traceRecord.isMatchHost = false;
                return;
            }
            this.traceRecord.url = url.toString();
            if (headers != null && !headers.isEmpty()) {
                Map<String, List<String>> requestHeaders = new HashMap<String, List<String>>();
                List<String> values = null;
                // Each header becomes a one-element list, so a name repeated in headers keeps only
                // its last value.
                for (Header header : headers) {
                    values = new ArrayList<String>();
                    values.add(header.getValue());
                    requestHeaders.put(header.getName(), values);
                }
                this.traceRecord.requestHeaders = requestHeaders;
            }
            if (requestBody != null && requestBody.length > 0) {
                // clone requestBody
                byte[] dest = new byte[requestBody.length];
                // The copy keeps later reuse of the caller's buffer from changing the traced body.
                System.arraycopy(requestBody, 0, dest, 0, requestBody.length);
                this.traceRecord.requestBody = dest;
            }
        } catch (Throwable e) {
            TBSdkLog.e(logTag, seqNo, "[onTraceRequest] ---" + e.toString());
        }
	}

	/**
	 * Unlike onTraceRequest, this stores the array reference itself rather than a copy.
	 */
	public void setRequestBody(byte[] body) {
		if (EagleEyeParams.isTracing(traceRecord)) {
			traceRecord.requestBody = body;
		}

	}

	public void onTraceResponse(int responseCode, Map<String, List<String>> map) {
		if (EagleEyeParams.isTracing(this.traceRecord)) {
			try {
				// The status code is recorded even when the header map is null or empty.
				this.traceRecord.statusCode = responseCode;
				if (map != null && !map.isEmpty()) {
					Map<String, List<String>> responseHeaders = new HashMap<String, List<String>>();

					List<String> valueList = null;
					for (Map.Entry<String, List<String>> field : map.entrySet()) {
						valueList = null;
						if (field.getValue() != null) {
							valueList = new ArrayList<String>();
							for (String value : field.getValue()) {
								valueList.add(value);
							}
						}
						responseHeaders.put(field.getKey(), valueList);
					}

					this.traceRecord.responseHeaders = responseHeaders;
				}
			} catch (Throwable e) {
				TBSdkLog.e(logTag, seqNo, "[onTraceResponse] ---" + e.toString());
			}
		}
	}

	/**
	 * A null or empty body leaves any earlier responseBody in place.
	 */
	public void onTraceResponseBody(byte[] body) {
		if (EagleEyeParams.isTracing(traceRecord)) {
			try {
				// clone body
				if (body != null && body.length > 0) {
					byte[] dest = new byte[body.length];
					System.arraycopy(body, 0, dest, 0, body.length);
					traceRecord.responseBody = dest;
				}
			} catch (Throwable e) {
				TBSdkLog.e(logTag, seqNo, "[onTraceResponseBody]trace clone ResponseBody error.---" + e.toString());
			}
		}

	}

	public void finishTrace() {
		// finish trace
		if (EagleEyeParams.isTracing(traceRecord)) {

			EagleEyeParams.finishTrace(traceRecord);

		}

	}

	/**
	 * Returns null when not tracing. traceResponseData and concludeTraceResponse treat null as a
	 * no-op, so callers can pass the result along unconditionally.
	 */
	public ByteArrayOutputStream createTraceStream() {
		ByteArrayOutputStream traceStream = null;
		if (EagleEyeParams.isTracing(traceRecord)) {
			traceStream = new ByteArrayOutputStream();

		}
		return traceStream;
	}

	/**
	 * Order is flush, copy the bytes into the record, close, then finish the trace. If the flush
	 * fails, no body is set, but the trace is still finished.
	 */
	public void concludeTraceResponse(ByteArrayOutputStream traceStream) {
		if (traceStream != null) {
			try {
				traceStream.flush();
				onTraceResponseBody(traceStream.toByteArray());
			} catch (Exception e) {
				TBSdkLog.e(logTag, seqNo, "[concludeTraceResponse] flush traceStream error ---" + e.toString());
			} finally {
				try {
					traceStream.close();
				} catch (Exception e) {
					TBSdkLog.e(logTag, seqNo, "[concludeTraceResponse] close traceStream error ---" + e.toString());
				}
			}

			finishTrace();
		}
	}

	public void traceResponseData(ByteArrayOutputStream traceStream, byte[] data, int len) {
		if (traceStream != null) {
			try {
				// Copies the first len bytes of data. A len beyond the array is only logged as a
				// warning.
				traceStream.write(data, 0, len);
			} catch (Exception e) {
				TBSdkLog.w(logTag, seqNo, "[traceResponseData]trace response data error ---" + e.toString());
			}
		}
	}

	/**
	 * Stamps the arrival of the response code and reads the server's own time from the "s-rt"
	 * header, looked up by that exact key. A missing, blank or unparsable header leaves serverRT
	 * unchanged.
	 */
	public void onResponseCode(int code, Map<String, List<String>> map) {
		responseCodeTime = System.currentTimeMillis();
		if (map != null) {
			List<String> srtList = map.get("s-rt");
			if (srtList != null && !srtList.isEmpty()) {
				String sRT = srtList.get(0);
				if (!StringUtils.isBlank(sRT)) {
					try {
						statData.serverRT = Long.parseLong(sRT);

					} catch (NumberFormatException e) {
						TBSdkLog.e(logTag, seqNo, "[onResponseCode]get serverRT error.", e);
					}

				}
			}
		}
		// Server time is removed from the round trip. For example, sending at 1000, the code
		// arriving at 1250 and s-rt 50 give rtt 200.
		statData.rtt = responseCodeTime - sendStartTime - statData.serverRT;
		statData.netTime = statData.rtt;
	}

	public void markFirstData() {
		firstDataRecvTime = System.currentTimeMillis();
		// Measured from startTime: a start at 1000 and first data at 1300 give firstDataTime 300.
		statData.firstDataTime = firstDataRecvTime - startTime;
	}

	public void onDataReceived(long size) {
		if (startTime == 0) {
			// If no timestamps exist yet, initTimes also sets firstDataRecvTime, so recDataTime
			// counts from this moment.
			initTimes();
		}
		recDataEndTime = System.currentTimeMillis();
		if (ConnTypeEnum.HTTP == connType) {
			statData.sendSize = config.getSentBytes();
		}
		// The size argument replaces the earlier total rather than adding to it.
		statData.totalSize = size;
		statData.recDataTime = recDataEndTime - firstDataRecvTime;
		statData.receiveDataTime = statData.recDataTime;
		// Integer bytes per millisecond: 5000 bytes over 20 ms gives 250. A zero or negative
		// duration reports the size itself.
		statData.dataSpeed = statData.recDataTime > 0 ? (statData.totalSize / statData.recDataTime) : statData.totalSize;
		//report flow statistics
		reportFlow();
	}


	public void onRequestFinish(DefaultFinishEvent event, boolean upload) {
		if (startTime == 0) {
			initTimes();
		}
		recDataEndTime = System.currentTimeMillis();

		if (event != null) {
			statData.resultCode = event.getHttpCode();
			// A positive HTTP code marks success. Zero or negative codes mark failure. A null
			// event keeps the earlier result.
			if (statData.resultCode > 0) {
				statData.isRequestSuccess = true;
			} else {
				statData.isRequestSuccess = false;
			}
		}
		// Derived times must be filled before the data is dispatched. Stats are uploaded even for
		// ignored hosts; only the dispatch is skipped.
		concludeStats(upload);
		if (!NetUtils.isIgnoredHost(config.getHost())) {
			// Relies on the config having a URL at this point.
			StatsDispatcher.getInstance().dispatch(config.getUrl().toString(), getStatData());
		}
	}

	
	private void registerNetworkStatsMonitor() {
		registerLock.lock();
		try {
			TBSdkLog.i(logTag, seqNo, "[registerNetworkStatsAppMonitor]register NetworkStats AppMonitor executed.");
			// The flag is rechecked under the lock, so a caller that waited behind another
			// registration does not register again.
			if (!appMonitorRegistered) {
				// These dimension and measure names must match the keys set in commitNetworkStats.
				DimensionSet dimensions = DimensionSet.create();
				dimensions.addDimension("host");
				dimensions.addDimension("ip");
				dimensions.addDimension("port");
				dimensions.addDimension("isSSL");
				dimensions.addDimension("isIPProxy");
				dimensions.addDimension("proxyType");
				dimensions.addDimension("isDNS");
				dimensions.addDimension("protocolType");
				dimensions.addDimension("retryTimes");
				dimensions.addDimension("isDemote");
				dimensions.addDimension("isCreateConn");
				dimensions.addDimension("netType");

				MeasureSet measures = MeasureSet.create();
				measures.addMeasure("oneWayTime");
				measures.addMeasure("firstDataTime");
				measures.addMeasure("sendBeforeTime");
				measures.addMeasure("sendDataTime");
				measures.addMeasure("sendDataSize");
				measures.addMeasure("recDataTime");
				measures.addMeasure("recDataSize");
				measures.addMeasure("serverRT");
				measures.addMeasure("tcpLinkDate");
				AppMonitor.register("networkPrefer", "network", measures, dimensions);
				

			}
		} catch (Throwable e) {
			TBSdkLog.e(logTag, seqNo,
					"[registerNetworkStatsAppMonitor] register NetworkStats appmonitor error ---" + e.toString());
		} finally {
			// Set in finally, so a registration that throws is logged and never attempted again by
			// any tracker.
			appMonitorRegistered = true;
			registerLock.unlock();
		}
	}

	/**
	 * appmonitor commit
	 */
	private void commitNetworkStats(ApiInfo apiInfo) {
		// Unlocked fast path. registerNetworkStatsMonitor rechecks the flag under the lock.
		if (!appMonitorRegistered) {
			registerNetworkStatsMonitor();
		}

		try {
		    // A null request throws inside the try, and the whole commit is dropped with an error
		    // log.
		    ParcelableRequest request = config.getRequest();
			Map<String, String> demensions = new HashMap<String, String>();

			// dimension set
			demensions.put("host", statData.host);
			// The "ip" dimension carries the URL host from ApiInfo, while "host" carries
			// statData.host.
			demensions.put("ip", apiInfo.host);
			demensions.put("port", apiInfo.port);
			demensions.put("isSSL", statData.isSSL ? "1" : "0");
			// Proxy use is judged from the request's proxy type here, not from NetworkStatusHelper
			// as in MonitorArgs.
			boolean isUsingProxy = !StringUtils.isBlank(request.getProxyType());
			demensions.put("isIPProxy", isUsingProxy ? "1" : "0");
			demensions.put("proxyType", request.getProxyType());
			demensions.put("isDNS", config.getDnsInfo() != null ? "1" : "0");
			demensions.put("protocolType", String.valueOf(connType));

            // A degraded request counts one extra attempt: two current retries are reported as 3.
            int retryTimes = request.getIsRequestDegrade() ? config.getCurrentRetryTimes() + 1
                    : config.getCurrentRetryTimes();
			demensions.put("retryTimes", String.valueOf(retryTimes));
            demensions.put("isDemote", request.getIsHostDegrade() ? "1" : "0");
			// "1" only when setConnectTime recorded a positive connect time for this request.
			demensions.put("isCreateConn", statData.tcpLinkDate > 0 ? "1" : "0");
			demensions.put("netType", request.getNetType());
			
			
			DimensionValueSet dimensionValues = DimensionValueSet.create();
			dimensionValues.setMap(demensions);

			// measure set
			MeasureValueSet measureValues = MeasureValueSet.create();
			measureValues.setValue("oneWayTime", statData.oneWayTime_AEngine);
			measureValues.setValue("firstDataTime", statData.firstDataTime);
			measureValues.setValue("sendBeforeTime", statData.spdyWaitTime);
			measureValues.setValue("sendDataTime", statData.postBodyTime);

			measureValues.setValue("sendDataSize", statData.sendSize);
			measureValues.setValue("recDataTime", statData.recDataTime);
			measureValues.setValue("recDataSize", statData.totalSize);

			measureValues.setValue("serverRT", statData.serverRT);
			measureValues.setValue("tcpLinkDate", statData.tcpLinkDate);

			// commit stat data

			AppMonitor.Stat.commit("networkPrefer", "network", dimensionValues, measureValues);

		} catch (Throwable e) {
			TBSdkLog.e(logTag, "[commitNetworkStats] commit NetworkStats appmonitor error ---" + e.toString());
		}

	}

	/**
	 * statistic sucess and fail request
	 */
	private void concludeStats(boolean needUpload) {
		// Zero when DNS was never marked after the start. For example, a start at 1000 and a DNS
		// end at 1040 give 40.
		statData.dnsTime = (int) (dnsEndTime > startTime ? (dnsEndTime - startTime) : 0);
		statData.tcpConnTime = statData.tcpLinkDate;

		//calculate client oneWayTime
		statData.oneWayTime_ANet = recDataEndTime - reqStartTime;
		statData.oneWayTime_AEngine = recDataEndTime - startTime;
        ApiInfo apiInfo = ApiInfo.parse(config);
		statData.ip_port = apiInfo.authority;
		statData.api_v = apiInfo.getApiKey();
		// Without upload, only the derived fields are filled.
		if (needUpload) {
			if (statData.isRequestSuccess) {
				commitNetworkStats(apiInfo);
			} else { //for Page_Net_Exception
                // Declared outside the try so that the catch can include them in its warning.
                String arg1 = null;
                String arg2 = null;
                String arg3 = null;
                Map<String, String> args = null;
				try {
				    ParcelableRequest request = config.getRequest();
					arg1 = String.valueOf(statData.resultCode);
					arg2 = "rt";
					arg3 = statData.host;
					args = new HashMap<String, String>();
					args.put("errorMsg", "request fail");
					// Authority plus path, for example host:8080/gw/x, with no scheme or query.
					args.put("URL", config.getUrl().getAuthority() + config.getUrl().getPath());
					args.put("ip", apiInfo.host);
					args.put("port", apiInfo.port);
					args.put("isSSL", statData.isSSL ? "1" : "0");
					args.put("isIPProxy", !StringUtils.isBlank(request.getProxyType()) ? "1" : "0");
					args.put("proxyType", request.getProxyType());
					args.put("netType", request.getNetType());
					args.put("isDNS", config.getDnsInfo() != null ? "1" : "0");
					args.put("protocolType", String.valueOf(connType));
					ExceptionReporter.commit("Page_Net_Exception", 65114, arg1, arg2, arg3, args);

				} catch (Throwable e) {
					TBSdkLog.w(logTag, seqNo,
							"[commitReqStatData]" + ExceptionReporter.format(65114, arg1, arg2, arg3, args),
							e);

				}
			}
		}

	}

	public void onSocketTimeout(URL url) {
		try {
			if (statData != null) {
				// Reasons accumulate: a connect timeout followed by a socket timeout leaves
				// "|connect|socket" at the end.
				statData.timeoutType += "|socket";
			}
			String host = url == null ? "" : url.getHost();
			String msg = "Socket Timeout";
			// Passing the config adds its protocol type and SSL and DNS flags. A null URL reports
			// an empty host and url.
			Map<String, String> args = MonitorArgs.buildArgs(msg, null, config);
			args.put("url", url == null ? "" : url.toString());
			// Code 204 marks a socket timeout; onConnectTimeout reports 203.
			ExceptionReporter.commit("Page_Net_Exception", 65114, 204, "nw", host, args);
		} catch (Exception e) {
			// ignore
		}
	}

	public void onConnectTimeout(URL url) {
		try {
			if (statData != null) {
				statData.timeoutType += "|connect";
			}
			String host = url == null ? "" : url.getHost();
			String msg = "Connect Timeout";
			Map<String, String> args = MonitorArgs.buildArgs(msg, null, config);
			args.put("url", url == null ? "" : url.toString());
			ExceptionReporter.commit("Page_Net_Exception", 65114, 203, "nw", host, args);
		} catch (Exception e) {
			// ignore
		}
	}

	public void reportError(String msg) {
		try {
			String host = config.getHost();

			Map<String, String> args = MonitorArgs.buildArgs(msg, null, config);
			args.put("url", config.getUrl() == null ? "" : config.getUrl().toString());

			// The request's current result code is reported. Any failure while building or
			// committing the report is swallowed.
			ExceptionReporter.commit("Page_Net_Exception", 65114, statData.resultCode, "nw", host, args);
		} catch (Exception e) {
			// ignore
		}
	}

	/**
	 * Returns false without reporting when the URL is already degraded. Otherwise it returns true,
	 * even if the report below threw.
	 */
	public boolean onDegrade() {
		if (DegradableNetwork.isDegraded(config.getUrl())) {
			return false;
		}
		try {
			Map<String, String> args = new HashMap<String, String>();
			args.put("ip", config.getIp());
			args.put("isSsl", String.valueOf(config.isHttps()));
			// Sends the error codes gathered for this host, which are cleared once the report is
			// committed and logged.
			args.put("errorList", ErrorCodeStore.getErrorCodes(config.getHost()).toString());
			args.put("isIPProxy", NetworkStatusHelper.isUsingProxy() ? "1" : "0");
			args.put("proxyType", NetworkStatusHelper.getProxyType());
			args.put("host", config.getHost());

			ExceptionReporter.commit("Page_Net_Degrade", 65113, -9001, "",
					config.getHost(), args);

			TBSdkLog.d(logTag, seqNo,
					"[onDegrade] " + ExceptionReporter.format(65113, String.valueOf(-9001),
							"", config.getHost(), args));
			ErrorCodeStore.clearErrorCodes(config.getHost());
		} catch (Exception e) {
			// ignore
		}
		return true;
	}

	public void setConnectTime(long connectTime) {
		// The duration lands in tcpLinkDate, which concludeStats copies to tcpConnTime and which
		// drives the isCreateConn dimension.
		statData.tcpLinkDate = connectTime;
		connectFinished = true;
	}

	public void onStatisticsReceived(SuperviseData data) {
		if (data != null) {
			sendEndTime = data.sendEnd;
			sendStart = data.sendStart;
			// If either native send stamp is missing, both fall back to sendStartTime, so
			// spdyWaitTime and postBodyTime become 0.
			if (sendEndTime <= 0 || sendStart <= 0) {
				sendEndTime = sendStartTime;
				sendStart = sendStartTime;
			}
            // For example, a local send start at 1000 with native sendStart 1010 and sendEnd 1040
            // gives a wait of 10 and a body time of 30.
            statData.spdyWaitTime = sendStart - sendStartTime;
            statData.postBodyTime = sendEndTime > sendStart ? (sendEndTime - sendStart) : 0;
            statData.rtt = data.responseEnd - sendStart; //for rtt
			// A non-positive round trip falls back to the time from send start to the end of data.
			// recDataEndTime is still zero only if initTimes never ran.
			if (statData.rtt <= 0) {
				// no usable response end time, fall back to an approximate value
				if (recDataEndTime == 0) {
					recDataEndTime = System.currentTimeMillis();
				}
				statData.rtt = recDataEndTime - sendStartTime;
			}
			statData.rtt -= statData.serverRT;
			statData.netTime = statData.rtt; //for netTime
			// Counts from the native request start when it is not earlier than startTime. With
			// startTime 1000 and first data at 1300, requestStart 1005 gives 295, while
			// requestStart 990 gives 300.
			statData.firstDataTime = data.requestStart >= startTime ? (firstDataRecvTime - data.requestStart)
                    : (firstDataRecvTime - startTime);
			statData.responseBodySize = data.recvBodySize;
			statData.oneWayTime_Jni = data.responseEnd - data.requestStart;

			// The send size is the body size plus the compressed size, replacing any value set by
			// onDataReceived.
			statData.sendSize = data.bodySize + data.compressSize;
		} else {
			// With no native data, the values from onResponseCode and markSendEnd stay in place.
			TBSdkLog.i(logTag, seqNo, "[onStaticsDataReceived]\u5e95\u5c42\u7edf\u8ba1\u6570\u636e\u4e3a\u7a7a");
		}
	}

	public StatisticData getStatData() {
		return statData;
	}

	public String getSeqNo() {
		return seqNo;
	}

	public void onStreamClosed(int error) {
		// An error of 0 adds nothing. Any other code is appended, for example "|streamClosed:5".
		if (error != 0) {
			if (statData != null) {
				statData.timeoutType += "|streamClosed:" + error;
			}
		}
	}

	public void onSessionClosed(String msg) {
		if (statData != null) {
			// Appended like the timeout reasons. A null msg appends the text "null".
			statData.timeoutType += "|sessionClosed:" + msg;
		}
	}

	public void onTimeout(String msg) {
		if (statData != null) {
			statData.timeoutType += "|timeout:" + msg;
		}
	}

    //for flow statistics
    private void reportFlow() {
        // Counts bytes in both directions. For a connection that is not HTTP, sendSize is whatever
        // an earlier callback such as onStatisticsReceived set.
        long size = statData.sendSize + statData.totalSize;
        FlowReporter.record(config.getBizId(), config.getBackground(), config.getHost(), size);
        // Commits immediately, once per onDataReceived call.
        FlowReporter.commit();
    }
}

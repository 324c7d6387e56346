/*
 * Per-request record of connection details. Callers fill it through public string fields, then
 * send it once with commit. commit packs the fields into a map and passes it, along with host,
 * oneWayTime and tunnel, to MonitorReporter as event 65111 on Page_Network.
 */
package unnamed;

import anet.channel.entity.ConnType;

import java.util.HashMap;
import java.util.Map;

public class ConnectionRecord {
	private String host;

	/**
	 * The whole body sits in a try that swallows any Throwable. A null connType stops it after
	 * isProxy, leaving protocolType, sdkVersion and isSSL unset. A null url leaves only isSSL
	 * unset.
	 */
	public ConnectionRecord(String url, String host, String ip, int port, boolean isProxy, ConnType connType) {
		try {
			this.host = host;
			this.url = url;
			this.ip = ip;
			this.port = port;
			this.isProxy = isProxy;
			this.protocolType = connType.name();
			this.sdkVersion = "1.0.19";
			// The prefix test is case-sensitive: a url beginning "https" gives "true", while
			// "HTTPS" or "http" gives "false".
			this.isSSL = String.valueOf(url.startsWith("https"));
		} catch (Throwable e) {
		}
	}

	public void markAsTunnel() {
		// "1" marks a tunnelled connection; the field defaults to "0" and is reported as a
		// separate dimension.
		this.tunnel = "1";
	}

	public String firstDataTime;

	public String sendDataTime;

	public String sendDataSize;

	public String recDataTime;

	public String recDataSize;

	public String serverRT;

	public String sendBeforeTime;

	public String retryTimes;

	/**
	 * Several fields start as "0" or "false" text, so they report a value even if callers never
	 * set them.
	 */
	public String isDemote = "false";

	public String oneWayTime;

	/**
	 * url
	 */
	private String url;

	private String ip;
	/**
	 * 端口
	 */
	private int port;
	/**
	 * 是否ssl
	 */
	private String isSSL;
	/**
	 * 是否使用了proxy
	 */
	public boolean isProxy;
	/**
	 * 代理类型
	 */
	public String proxyType = "";

	public String isDNS = "0";

	/**
	 * 请求协议类型
	 */
	public String protocolType;

	/**
	 * tcpLinkDate
	 */
	public String tcpLinkDate = "0";

	/**
	 * SDK 的版本号
	 */
	public String sdkVersion;

	public String tunnel = "0";

	/**
	 * Guards commit so the record is reported at most once per instance.
	 */
	private boolean committed = false;

	public void commit() {
		if (committed) {
			return;
		}
		// The flag is set before any reporting, so a commit that throws is not attempted again.
		committed = true;
		String pageName = "Page_Network";
		String appMonitorArg2 = host;
		String appMonitorArg3 = oneWayTime;
		String appMonitorArg4 = tunnel;
		int eventID = 65111;
		// HashMap accepts null values, so fields the caller never set go into the report as null.
		Map<String, String> commitData = new HashMap<String, String>();
		try {
			commitData.put("URL", url);
			commitData.put("ip", ip);
			commitData.put("port", String.valueOf(port));
			commitData.put("isSSL", isSSL);
			commitData.put("isProxy", String.valueOf(isProxy));
			commitData.put("proxyType", proxyType);
			commitData.put("isDNS", isDNS);
			commitData.put("protocolType", protocolType);
			commitData.put("tcpLinkDate", tcpLinkDate);
			commitData.put("sdkv", sdkVersion);
			commitData.put("firstDataTime", firstDataTime);
			commitData.put("sendDataTime", sendDataTime);
			commitData.put("sendDataSize", sendDataSize);
			commitData.put("recDataTime", recDataTime);
			commitData.put("recDataSize", recDataSize);
			commitData.put("serverRT", serverRT);
			commitData.put("sendBeforeTime", sendBeforeTime);
			commitData.put("retryTimes", retryTimes);
			commitData.put("isDemote", isDemote);
			commitData.put("oneWayTime", oneWayTime);

			// The same formatted line is logged before sending and again on failure, so the two
			// log lines can be matched.
			ALog.debug("[commit]" + MonitorReporter.format(eventID, appMonitorArg2, appMonitorArg3, appMonitorArg4, commitData.toString()), null);

			MonitorReporter.commit(pageName, eventID, appMonitorArg2, appMonitorArg3, appMonitorArg4, commitData);
		} catch (Exception e) {

			ALog.error("[commit]" + MonitorReporter.format(eventID, appMonitorArg2, appMonitorArg3, appMonitorArg4, commitData.toString())
					, "exception", e.toString());

		}
	}
}

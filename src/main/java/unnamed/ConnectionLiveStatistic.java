/*
 * Mutable record of one connection's lifetime figures. It is seeded from a SessionInfo, and
 * callers fill in the public fields. toString renders the fields as comma-separated key=value
 * pairs headed by sdkv. commit sends that text, together with ip, host:port and statusCode, to
 * MonitorReporter as event 65125 on Page_Network.
 */
package unnamed;

import anet.channel.util.NetworkStatusHelper;

public class ConnectionLiveStatistic {

    public long connectionTime;

    public long liveTime = 0;

    /**
     * Starts at 1, not 0, so a fresh record already counts one request.
     */
    public long requestCount = 1;

    public long sendSizeCount;

    public long recvSizeCount;

    public long inceptCount;

    public long pRate;

    public long ppkgCount;

    private long ackTime;

    public long retryTimes;

    public String closeReason;

    public long cfRCount;

    /**
     * Also starts at 1, unlike cfRCount, which starts at 0.
     */
    public long stdRCount = 1;

    public long errorCode;

    public String isProxy;

    public String isTunnel;

    public String utdid;

    public long authTime;

    public long sslTime;

    public long isKL;

    public long sslCalTime;

    public int lastPingInterval;

    public boolean isBackground;

    public int statusCode;

    public String sessionid;

    /**
     * Package-private, unlike host and port, so other classes in this package can read or change
     * it.
     */
    String ip;

    private String host;

    private int port;

    private String connType;

    public ConnectionLiveStatistic(SessionInfo info) {
        ip = info.getIp();
        host = info.getHost();
        port = info.getPort();
        pRate = info.getPRate();
        retryTimes = 0;
        // Concatenating with "" turns the enum into its string form; a null type becomes the text
        // "null".
        connType = "" + info.getConnType();
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder();

        // The version is a fixed literal that goes first in every report line.
        sb.append("sdkv").append("=").append("1.0.19").append(",");

        // The "" + value concatenation converts each number to text; a null String field shows as
        // "null" rather than failing. For example, a fresh record begins
        // "sdkv=1.0.19,connectionTime=0,liveTime=0,requestCount=1,".
        sb.append("connectionTime").append("=").append("" + connectionTime).append(",");
        sb.append("liveTime").append("=").append("" + liveTime).append(",");
        sb.append("requestCount").append("=").append("" + requestCount).append(",");
        sb.append("sendSizeCount").append("=").append("" + sendSizeCount).append(",");
        sb.append("recvSizeCount").append("=").append("" + recvSizeCount).append(",");
        sb.append("inceptCount").append("=").append("" + inceptCount).append(",");
        sb.append("ackTime").append("=").append("" + ackTime).append(",");
        sb.append("closeReason").append("=").append("" + closeReason).append(",");
        sb.append("ppkgCount").append("=").append("" + ppkgCount).append(",");
        sb.append("pRate").append("=").append("" + pRate).append(",");
        sb.append("retryTimes").append("=").append("" + retryTimes).append(",");
        sb.append("errorCode").append("=").append("" + errorCode).append(",");
        sb.append("conntype").append("=").append("" + connType).append(",");
        sb.append("utdid").append("=").append("" + utdid).append(",");
        sb.append("sessionid").append("=").append("" + sessionid).append(",");
        sb.append("isProxy").append("=").append("" + isProxy).append(",");
        sb.append("isTunnel").append("=").append("" + isTunnel).append(",");
        sb.append("authTime").append("=").append("" + authTime).append(",");
        sb.append("sslTime").append("=").append("" + sslTime).append(",");
        sb.append("isKL").append("=").append("" + isKL).append(",");
        sb.append("sslCalTime").append("=").append("" + sslCalTime).append(",");
        sb.append("lastPingInterval").append("=").append(lastPingInterval).append(",");
        sb.append("isBackground").append("=").append(isBackground).append(",");

        sb.append("cfRCount").append("=").append("" + cfRCount).append(",");
        // The last pair has no trailing comma, so the text can be split on commas without an empty
        // tail.
        sb.append("stdRCount").append("=").append("" + stdRCount);

        return sb.toString();
    }

    /**
     * Reports only when NetworkStatusHelper.isNetworkAvailable() is true; otherwise the record is dropped. Nothing
     * blocks a second call from sending again. Any Throwable is only logged at debug level.
     */
    public void commit() {
        try {
            // With no network the record is not queued or retried; it is simply not sent.
            if (NetworkStatusHelper.isNetworkAvailable()) {
                ALog.debug(toString(), null);
                // The second dimension joins host and port, so host h with port 443 gives "h:443".
                // toString is built again here, separately from the log call above.
                MonitorReporter.commitDetail("Page_Network", 65125,
                        ip, host + ":" + port, statusCode,
                        toString());
            }
        } catch (Throwable e) {
            ALog.debug(e.toString(), null);
        }
    }
}

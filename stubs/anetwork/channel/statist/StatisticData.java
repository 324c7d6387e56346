/*
 * Stand-in (network SDK of the app maker's group): what one request cost (times, sizes, retries).
 */
package anetwork.channel.statist;

import java.io.Serializable;

public class StatisticData implements Serializable {
    public String host;
    public String ip;
    public int port;
    public int resultCode;
    public int retryTime;
    public int redirectTime;
    public String timeoutType;
    public long oneWayTime;
    public long connectionTime;
    public long firstDataTime;
    public long recDataTime;
    public long sendSize;
    public long totalSize;
    public boolean isSpdy;
    public boolean isSSL;
    public boolean isRequestSuccess;
    public String ip_port;
    public String api_v;
    public long rtt;
    public long serverRT;
    public long netTime;
    public long tcpLinkDate;
    public long tcpConnTime;
    public int dnsTime;
    public long postBodyTime;
    public long spdyWaitTime;
    public long receiveDataTime;
    public long responseBodySize;
    public long dataSpeed;
    public long oneWayTime_ANet;
    public long oneWayTime_AEngine;
    public long oneWayTime_Jni;

    public StatisticData() {
    }

    /** For one request; the request's values are filled in as it runs. */
    public StatisticData(Object requestConfig) {
    }

    @Override
    public String toString() {
        return "StatisticData[host=" + host + ", resultCode=" + resultCode + ", oneWayTime=" + oneWayTime
                + ", totalSize=" + totalSize + ", retryTime=" + retryTime + "]";
    }
}

/*
 * Stand-in (gateway SDK of the app maker's group): times and sizes of one gateway call, written
 * to the log when it ends.
 */
package mtopsdk.mtop.util;

import java.util.concurrent.atomic.AtomicInteger;

public class MtopStatistics {
    private static final AtomicInteger SEQ = new AtomicInteger();

    private final String seqNo = "MTOP" + SEQ.incrementAndGet();
    public long startTime = System.currentTimeMillis();
    public long netSendStartTime;
    public long netSendEndTime;
    public long parseStartTime;
    public long parseEndTime;
    public boolean cacheSwitch;
    public Object netStat;

    public String getSeqNo() {
        return seqNo;
    }

    public void onNetSendStart() {
        netSendStartTime = System.currentTimeMillis();
    }

    public void onNetSendEnd() {
        netSendEndTime = System.currentTimeMillis();
    }

    public void onNetStat(Object statisticData) {
        netStat = statisticData;
    }

    public void onParseResponseDataStart() {
        parseStartTime = System.currentTimeMillis();
    }

    public void onParseResponseDataEnd() {
        parseEndTime = System.currentTimeMillis();
    }

    public void onCacheSwitchStatus(boolean open) {
        cacheSwitch = open;
    }

    @Override
    public String toString() {
        return "MtopStatistics[seqNo=" + seqNo + ", netTime=" + (netSendEndTime - netSendStartTime)
                + ", parseTime=" + (parseEndTime - parseStartTime) + ", cacheSwitch=" + cacheSwitch + "]";
    }
}

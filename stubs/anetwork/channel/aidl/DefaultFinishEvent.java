/*
 * Stand-in (network SDK of the app maker's group): a network request ended with this code.
 */
package anetwork.channel.aidl;

import anetwork.channel.statist.StatisticData;

public class DefaultFinishEvent {
    private final int httpCode;
    private final StatisticData statisticData;
    private String desc;
    private Object context;

    public DefaultFinishEvent(int httpCode) {
        this(httpCode, null);
    }

    public DefaultFinishEvent(int httpCode, StatisticData statisticData) {
        this.httpCode = httpCode;
        this.statisticData = statisticData;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public StatisticData getStatisticData() {
        return statisticData;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Object getContext() {
        return context;
    }

    public void setContext(Object context) {
        this.context = context;
    }
}

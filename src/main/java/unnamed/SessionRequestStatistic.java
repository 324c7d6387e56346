/*
 * Collects one host's session-creation attempts for reporting. addLink records each Session with
 * its address, type and start time. appendEvent adds elapsed-time/event pairs to that session's
 * message. commit sends the whole record to AWCN_CONNECTS as event 66001 and then resets the
 * counters and links. commitStrategyCost separately reports the strategy lookup time and retry
 * count, then restores strategyStartTime and retryTimes.
 */
package unnamed;

import anet.channel.Session;
import anet.channel.entity.ConnType;
import anet.channel.entity.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionRequestStatistic {

    public static String ERR_TIMEOUT = "TIMEOUT";
    public static String ERR_NO_STRATEGY = "NO_STRATEGY";
    public static String ERR_NO_NET = "NO_NET";
    /**
     * Carries the same value as ERR_NO_NET, so the two constants cannot be told apart in reports.
     */
    public static String ERR_NO_NETWORK = "NO_NET";

    /**
     * Inner (non-static) class that holds one session attempt; its message grows as events arrive.
     */
    class SessionLink {

        public Session session;

        public ConnType connType;

        public String ip;

        public int port;

        public String message = "";

        public long startTime;

        public SessionLink(Session s) {
            this.session = s;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();

            sb.append("link").append("=").append("{");
            sb.append("ip=" + ip).append(",");
            sb.append("port=" + port).append(",");
            sb.append("type=" + connType).append(",");
            sb.append("msg=" + message);
            sb.append("}");

            return sb.toString();
        }

    }

    public String seq;
    public String host;

    public long cacheCount;
    public long waitCount;
    public long waitAndSuccess;
    public long liveTime;

    public ArrayList<SessionLink> links = new ArrayList<>();

    public String emsg = "";

    public List<StrategyItem> rawStrategys;

    public boolean strategySuccess = false;

    public long strategyRetryTimes = 0;

    public long strategyStartTime;

    /**
     * Starts at 1 and is put back to 1 by commitStrategyCost; reset() leaves it unchanged.
     */
    public long retryTimes = 1;



    public SessionRequestStatistic(String host) {
        this.host = host;
    }

    public void addLink(Session session) {

        SessionLink link = new SessionLink(session);
        link.ip = session.getIp();
        link.port = session.getPort();
        link.connType = session.getConnType();
        // Every link's message starts with "START", and appendEvent builds on that text.
        link.message = "START";
        link.startTime = System.currentTimeMillis();
        links.add(link);
    }

    public void appendEvent(Session s, EventType event) {
        // Ping and data-transfer events are ignored, so the message records only the connection
        // lifecycle.
        if (event == EventType.PING_SEND || event == EventType.PIND_RECEIVE) {
            return;
        }

        if (event == EventType.DATA_SEND || event == EventType.DATA_RECEIVE) {
            return;
        }

        SessionLink link = findLink(s);
        if (link != null) {
            // Each event appends "-", the milliseconds since addLink, "-" and the event's text.
            // For example, a link started at 1000 that gets an event at 1250 ends up as
            // "START-250-" followed by that text.
            link.message += "-" + (System.currentTimeMillis() - link.startTime) + "-" + event;
        }
    }

    /**
     * Matches by reference, not equals, and returns the first match. It returns null for a session
     * never passed to addLink, and appendEvent then does nothing.
     */
    private SessionLink findLink(Session s) {
        synchronized (links) {
            for (int i = 0; i < links.size(); i++) {
                if (links.get(i).session == s) {
                    return links.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Clears the per-attempt counters and links. It does not touch host, rawStrategys,
     * strategyStartTime or retryTimes.
     */
    private void reset() {

        seq = "";

        links.clear();

        cacheCount = 0;
        waitCount = 0;
        waitAndSuccess = 0;
        liveTime = 0;

        links.clear();

        emsg = "";
        strategySuccess = false;
        strategyRetryTimes = 0;

    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();

        sb.append("seq").append("=").append(seq).append(",");
        sb.append("host").append("=").append(host).append(",");
        sb.append("cacheCount").append("=").append("" + cacheCount).append(",");
        sb.append("waitCount").append("=").append("" + waitCount).append(",");
        sb.append("waitAndSuccess").append("=").append(waitAndSuccess).append(",");
        sb.append("liveTime").append("=").append(liveTime).append(",");
        sb.append("emsg").append("=").append(emsg).append(",");
        sb.append("rawStrategys").append("=").append(rawStrategys).append(",");
        sb.append("strategySuccess").append("=").append(strategySuccess).append(",");
        sb.append("strategyRetryTimes").append("=").append(strategyRetryTimes).append(",");
        sb.append("links").append("=").append(links);

        return sb.toString();
    }

    public void commit() {

        try {
            ALog.debug("", null, "SessionRequestStatist", "" + this);
            MonitorReporter.commitDetail("AWCN_CONNECTS", 66001, "1.0.19", host,
                    strategySuccess, this.toString());
            // reset runs only if commitDetail returns normally. If it throws, the collected data
            // is kept for a later commit.
            reset();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The host parameter, not the field, is sent as the host dimension.
     */
    public void commitStrategyCost(String monitorPoint, String host, boolean parallel) {
        try {
            long costTime = 0;
            // A strategyStartTime of 0 means the timer was never started, so the reported cost is
            // 0. Otherwise, a start at 5000 read at 5300 gives 300.
            if (strategyStartTime > 0) {
                costTime = (System.currentTimeMillis()) - strategyStartTime;
            }

            Map<String, String> dimensionValues = new HashMap<String, String>();
            dimensionValues.put("costTime", String.valueOf(costTime));
            dimensionValues.put("parallel", String.valueOf(parallel));
            dimensionValues.put("retryTimes", String.valueOf(retryTimes));
            MonitorReporter.commit(monitorPoint, 66001, "1.0.19", host,
                    null, dimensionValues);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            strategyStartTime = 0;
            retryTimes = 1;
        }
    }
}

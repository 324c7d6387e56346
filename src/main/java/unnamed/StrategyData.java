/*
 * Turns the dispatch server's JSON answer into serializable objects: a response holding the unit
 * name and one DnsInfo per usable host, each with its ttl, scheme and StrategyItem list. parse
 * drops malformed entries rather than failing: non-object entries, empty hosts and empty ips are
 * skipped. Hosts are lower-cased, so lookups match whatever case the server sent.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import anet.channel.entity.ConnType;

/**
 * The answer of the dispatch (HTTP-DNS) server, parsed: per host its safe aisle (scheme), the
 * seconds the answer holds (ttl) and the ways to reach it. The JSON read is
 * {"unit":"..","dns":[{"host":"..","ttl":300,"safeAisle":"https",
 * "strategies":[{"ip":"..","port":80,"type":"HTTP"}]}]}; a host without "strategies" is removed.
 */
public class StrategyData {

    /** An update of one host's strategies. */
    public static class StrategyUpdate implements Serializable {
        private static final long serialVersionUID = 1L;
        public String host;
        public int ttl;
        public StrategyItem[] strategies;
    }

    public static class DnsInfo extends StrategyUpdate {
        private static final long serialVersionUID = 1L;
        /**
         * Null when the answer gives no safeAisle.
         */
        public String safeAisle;
    }

    public static class DnsResponse implements Serializable {
        private static final long serialVersionUID = 1L;
        public String unit;
        /**
         * Starts empty, not null, so callers can iterate it even for a response with no hosts.
         */
        public DnsInfo[] dnsInfos = new DnsInfo[0];
    }

    public static DnsResponse parse(JSONObject json) {
        // A null object gives null, while a non-null one always gives a response, possibly with no
        // hosts.
        if (json == null) {
            return null;
        }
        DnsResponse response = new DnsResponse();
        // The null fallback keeps unit null, not empty, when the key is absent.
        response.unit = json.optString("unit", null);
        JSONArray dns = json.optJSONArray("dns");
        List<DnsInfo> infos = new ArrayList<DnsInfo>();
        for (int i = 0; dns != null && i < dns.length(); i++) {
            JSONObject o = dns.optJSONObject(i);
            // Entries that are not objects or have no host are skipped, so dnsInfos can be shorter
            // than the array.
            if (o == null || o.optString("host", "").length() == 0) {
                continue;
            }
            DnsInfo info = new DnsInfo();
            info.host = o.optString("host").toLowerCase();
            // 300 seconds when the answer gives no ttl.
            info.ttl = o.optInt("ttl", 300);
            info.safeAisle = o.optString("safeAisle", null);
            JSONArray s = o.optJSONArray("strategies");
            // Without a strategies key the field stays null, which marks the host for removal; an
            // array with no usable items gives a zero-length array instead.
            if (s != null) {
                List<StrategyItem> items = new ArrayList<StrategyItem>();
                for (int j = 0; j < s.length(); j++) {
                    JSONObject so = s.optJSONObject(j);
                    if (so == null || so.optString("ip", "").length() == 0) {
                        continue;
                    }
                    ConnType type;
                    try {
                        // A missing type means HTTP, and a name that is not a ConnType constant
                        // also falls back to HTTP rather than dropping the item.
                        type = ConnType.valueOf(so.optString("type", "HTTP"));
                    } catch (IllegalArgumentException e) {
                        type = ConnType.HTTP;
                    }
                    // The port defaults to 80 when absent, whatever the type.
                    items.add(new StrategyItem(so.optString("ip"), so.optInt("port", 80), type));
                }
                info.strategies = items.toArray(new StrategyItem[items.size()]);
            }
            infos.add(info);
        }
        response.dnsInfos = infos.toArray(new DnsInfo[infos.size()]);
        return response;
    }
}

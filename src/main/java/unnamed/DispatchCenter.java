/*
 * Sends a host list to the configured dispatch server on a background executor and broadcasts the
 * parsed JSON answer, or the failure, to every registered DispatchListener. The singleton holds
 * the listener list and the current ENV. sendDnsRequest reads env only when the task runs, so a
 * switchEnv made before the task starts decides which environment the query names. Listeners are
 * held in a copy-on-write list, so fireEvent can loop on the executor thread while other threads
 * add or remove listeners.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import anet.channel.entity.ENV;
import anet.channel.strategy.dispatch.DispatchEvent;

/**
 * Asks the dispatch (HTTP-DNS) server for hosts' strategies and tells the listeners the answer.
 * The server's address comes from the system property "anet.dispatch.url" (a loopback stand-in in
 * runs and tests); without it no request is made and hosts keep the strategies they have.
 */
public class DispatchCenter {
    public static final String DISPATCH_URL_PROPERTY = "anet.dispatch.url";
    private static final DispatchCenter INSTANCE = new DispatchCenter();

    /**
     * Copy-on-write so that the loop in fireEvent never throws while a listener is added or
     * removed on another thread; addListener keeps out null and duplicates.
     */
    private final List<DispatchListener> listeners = new CopyOnWriteArrayList<DispatchListener>();
    /**
     * Volatile because the request thread reads it; switchEnv refuses null, so env.name() in the
     * query cannot fail.
     */
    private volatile ENV env = ENV.ONLINE;

    public static DispatchCenter getInstance() {
        return INSTANCE;
    }

    public void addListener(DispatchListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DispatchListener listener) {
        listeners.remove(listener);
    }

    public void switchEnv(ENV env) {
        if (env != null) {
            this.env = env;
        }
    }

    public ENV getEnv() {
        return env;
    }

    /**
     * Runs every listener on the caller's thread, in the order they were added; an exception from
     * one listener stops the rest from being told.
     */
    public void fireEvent(DispatchEvent event) {
        for (DispatchListener l : listeners) {
            l.onEvent(event);
        }
    }

    /** Asks for the hosts' strategies on a background thread. */
    public void sendDnsRequest(final Collection<String> hosts) {
        final String base = System.getProperty(DISPATCH_URL_PROPERTY);
        // With no property, an empty one, or no hosts, it returns at once and no event is fired at
        // all, not even DNSFAIL.
        if (base == null || base.length() == 0 || hosts == null || hosts.isEmpty()) {
            return;
        }
        ThreadPoolProvider.getScheduledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    StringBuilder q = new StringBuilder();
                    for (String h : hosts) {
                        // Joins the hosts with commas, e.g. a and b give "a,b", which is then
                        // URL-encoded as a single value.
                        q.append(q.length() == 0 ? "" : ",").append(h);
                    }
                    // Uses & when the base already carries a query, so a base ending in ?x=1 gets
                    // &hosts=a%2Cb&env=ONLINE appended, and a bare base gets ?hosts=...
                    URL url = new URL(base + (base.indexOf('?') >= 0 ? "&" : "?") + "hosts="
                            + URLEncoder.encode(q.toString(), "UTF-8") + "&env=" + env.name());
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        bos.write(buf, 0, n);
                    }
                    in.close();
                    // The whole body is collected before parsing because JSONObject needs the
                    // complete text; a body that is not a JSON object throws here and ends as
                    // DNSFAIL.
                    JSONObject json = new JSONObject(new String(bos.toByteArray(), "UTF-8"));
                    fireEvent(new DispatchEvent(DispatchEvent.EventType.DNSSUCCESS, json));
                } catch (Exception e) {
                    ALog.infoWithCause("dispatch request failed", null, e);
                    fireEvent(new DispatchEvent(DispatchEvent.EventType.DNSFAIL, e));
                } finally {
                    // Runs on success and on failure alike, so the connection is disconnected in
                    // every case.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }
}

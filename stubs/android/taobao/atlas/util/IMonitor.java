// Stand-in for the bundle framework host (outside code, android.taobao.atlas.util), written from
// its callers: what the framework reports its trace events to.
package android.taobao.atlas.util;

public interface IMonitor {
    void trace(String page, String eventId, String arg2, String pageHit);

    void trace(Integer page, String eventId, String arg2, String pageHit);
}

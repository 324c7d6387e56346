// Stand-in for the outside http response cache library's TimeUnit backport: the platform's own
// java.util.concurrent.TimeUnit does the conversion.
package android.taobao.httpresponsecache.compat.java.util.concurrent;

public enum TimeUnit {
    HOURS(java.util.concurrent.TimeUnit.HOURS);

    private final java.util.concurrent.TimeUnit unit;

    TimeUnit(java.util.concurrent.TimeUnit unit) {
        this.unit = unit;
    }

    public long toMillis(long duration) {
        return unit.toMillis(duration);
    }
}

/*
 * Holds one gateway cache lookup result, the hit flag and the elapsed milliseconds, with a
 * readable toString for logs.
 */
package unnamed;

/**
 * How a gateway cache lookup went: whether it hit and how long getCache took (ms).
 */
public class CacheStat {
    public boolean cacheHit;
    public long costTime;

    @Override
    public String toString() {
        return "CacheStat[cacheHit=" + cacheHit + ", costTime=" + costTime + "]";
    }
}

/*
 * Defines callbacks for page lifecycle timing keyed by a URL string, plus a mutable record of
 * timing and result fields passed with page events.
 */
package unnamed;

import java.util.Map;

/**
 * 监控模块接口
 */
public interface PerformanceMonitor {
    
    /**
     * needPackageApps is the extra input here; the timing variant instead takes an explicit
     * endTime.
     */
    void onPageEvent(String domain, int service, int main, String needPackageApps, Map<String, String> extraParams, PerformanceRecord performanceRecord);
    void onPageEventWithTiming( String domain, int service, int main,Map<String, String> extraParams, PerformanceRecord performanceRecord, long endTime);
    
    void onStart(String multiUrl, long startTime);
    
    void onMetric(String multiUrl, String metricName, long endTime);
    
    void onFirstPaint(String multiUrl, long endTime);
    void onFirstContentPaint(String multiUrl, long endTime);
    void onLoadFinished(String multiUrl, long endTime);
    
    void onResourceLoaded(String multiUrl, long endTime);

    void onPageError(String multiUrl, long endTime);

    void onPageClosed(String multiUrl, long endTime);

/**
 * Plain public-field holder with no validation; every field defaults to zero or false until a
 * caller fills it.
 */
public static class PerformanceRecord {
        public long startTime;

        public short flags;
        public long loadTime;
        public long domReadyTime;
        public long firstPaintTime;
        public long firstContentPaintTime;
        public long resourceTime;
        public long networkTime;
        public long renderTime;
        public long totalTime;
        public boolean success;
        public long sizeBytes;
        public int errorCode;
    }
}

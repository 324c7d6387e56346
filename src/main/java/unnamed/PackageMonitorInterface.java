/*
 * Reporting contract for package updates: one method reports a single package's version and
 * result, the other reports totals such as update and success counts.
 */
package unnamed;

/**
 * 监控模块接口
 */
public interface PackageMonitorInterface {
    
    void reportPackageApp(String packageApp, String version, String updateType,
                                   boolean isSuccess, long updateTime,
                                   long downloadTime,
                                   int errorType, String errorMessage);

    void reportAllPackageApps(int updateCount, long updateTime, int successCount, long downloadTime, int errorType, String errorMessage);

}

/*
 * Writes each package-update event to the log via Logger5, then forwards the same fields to
 * Initializer.report under event code 15303 for a single package or 15305 for the summary; the log
 * line mirrors the reported fields, separated by tab-delimited ||.
 */
package unnamed;

public class PackageUpdateReporter implements PackageMonitorInterface {
    private static final String TAG = PackageUpdateReporter.class.getSimpleName();
    @Override
    public void reportPackageApp(String packageApp, String version, String updateType,
                                    boolean isSuccess, long updateTime,
                                    long downloadTime,
                                    int errorType, String errorMessage) {
        // Booleans become "1" or "0"; e.g. packageApp "a", version "2", updateTime 500 and success
        // true give key "a_2", "500" and "1".
        Logger5.log(TAG, "packageApp: 15303\t||\t" + packageApp + "_" + version + "\t||\t"
                        + String.format("%d", updateTime) + "\t||\t" +
                        String.format("%d", isSuccess ? 1 : 0)
                        + "\t||\t{downloadTime=" + downloadTime
                        + ",updateType=" + updateType
                        + ",errorType=" + errorType
                        + ",errorMessage="  + errorMessage
                        + "}");
        // Extra fields travel as one brace-wrapped string in a one-element array; a null
        // errorMessage is concatenated as the text null.
        Initializer.report(15303, packageApp + "_" + version, String.format("%d", updateTime), String.format("%d", isSuccess ? 1 : 0),
                new String[]{"{downloadTime=" + downloadTime + ",updateType=" + updateType
                        + ",errorType=" + errorType + ",errorMessage=" + errorMessage + "}"}
        );
    }

    @Override
    public void reportAllPackageApps(int updateCount, long updateTime,
                                        int successCount, long downloadTime, int errorType, String errorMessage) {
        Logger5.log(TAG, "allPackageApps: 15305\t||\t" + String.valueOf(updateCount) + "\t||\t" +
                String.valueOf(updateTime) + "\t||\t"
                + String.valueOf(successCount)
                + "\t||\t{downloadTime=" + downloadTime + ",errorType=" + errorType
                + ",errorMessage="  + errorMessage + "}");
        // Counts and time are turned into text with String.valueOf, so 3 updates with 2 successes
        // appear as "3" and "2".
        Initializer.report(15305, String.valueOf(updateCount), String.valueOf(updateTime), String.valueOf(successCount),
                new String[]{"{downloadTime=" + downloadTime + ",errorType=" + errorType + ",errorMessage="  + errorMessage + "}"}
                );
    }

}

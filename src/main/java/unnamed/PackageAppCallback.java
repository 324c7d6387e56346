/*
 * Declares callbacks for loading apps: start, finish, progress, request, load, success, cancel,
 * error, warning and debug notices, plus two per-app boolean checks.
 */
package unnamed;

public interface PackageAppCallback {

    public void onStart();

    public void onError(int code, String message);

    public void onLoad(String appName);

    public void onProgress(String appName, float progress);

    public void onRequest(String appName, HttpRequest request);

    public boolean checkAccess(String appName, int code, String message);

    public boolean isAllowed(String appName, AppInfo2 appInfo);

    public void onFinish();

    public void onSuccess(String appName);

    public void onCancel(String appName);

    public void onWarn(String appName);

    public void onDebug(String appName);
}

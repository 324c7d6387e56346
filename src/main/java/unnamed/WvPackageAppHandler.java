/*
 * Declares how the package config is read, checked and refreshed, with the refresh reporting the
 * result or an error through callbacks.
 */
package unnamed;

import android.taobao.windvane.WindvaneException;
import android.webkit.ValueCallback;

public interface WvPackageAppHandler {

    public PackageAppConfig getConfig();

    public void updateConfig(boolean force, ValueCallback<PackageAppConfig> successCallback, ValueCallback<WindvaneException> errorCallback);

    public boolean checkConfig(PackageAppConfig config);

}

/*
 * Service contract that reports whether an app package is installed or can be upgraded.
 */
package unnamed;

@ImplementedBy(className = "com.taobao.appcenter.model.AppCenterManager")
public interface AppCenterService {

    public boolean isInstalled(String packageName);

    public boolean isUpgradable(String packageName);
}

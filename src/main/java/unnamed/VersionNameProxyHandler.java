/*
 * Forwards every proxied call to a wrapped target and returns its result, rethrowing the target's
 * own exception so callers see the same failures. For getPackageInfo calls about this app's own
 * package, it also post-processes the returned PackageInfo. It records the reported versionName in
 * StepInfoStore, then raises it to BundleRollbackState's stored main-APK version when
 * compareVersions ranks the reported one lower.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VersionNameProxyHandler implements InvocationHandler {

    /**
     * Used only to obtain this app's package name for the getPackageInfo check.
     */
    private Context    context;
    private Object     target;

    public VersionNameProxyHandler(Context context, Object target) {
        this.context = context;
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // A null method returns null without reaching target.
            if (method == null) {
                return null;
            }
            Object result = null;
            try {
                result = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                // Unwrapping makes the proxy throw the exception the target method threw, not the
                // reflective wrapper.
                throw e.getTargetException();
            } 
            
            if("getPackageInfo".equals(method.getName())){
                // args[0] is the package-name argument; other packages' results pass through
                // untouched.
                if(args[0].equals(context.getPackageName())){
                    // 拦截要处理的方法
                    PackageInfo info = (PackageInfo)result;
                    String storeVersion = BundleRollbackState.getInstance(AppContext.getApplication()).getMainApkLastVersion();
                    try {
                        // An empty or null versionName is recorded as the literal string "null";
                        // recording failures are only logged and do not stop the override below.
                        if (TextUtils.isEmpty(info.versionName)) {
                            StepInfoStore.getInstance(AppContext.getApplication()).setAppVersion("null");
                        } else {
                            StepInfoStore.getInstance(AppContext.getApplication()).setAppVersion(info.versionName);
                        }
                    } catch (Exception e) {
                        TaoLog.Logd("TMApplication", "setOriginVersionName error " + e.getMessage());
                    }
                    
                    // Example: reported "5.1.0", stored "5.2.0": both have three parts, 5 equals
                    // 5, then 1 is less than 2, so compareVersions returns -1 and the same
                    // PackageInfo returned by the target is changed to report "5.2.0".
                    if(!TextUtils.isEmpty(storeVersion) && compareVersions(info.versionName, storeVersion) < 0){
                        TaoLog.Logd("TMApplication", "info.versionName is less storeVersion");
                        info.versionName = storeVersion;
                    }
                }
            }

          
            return result;
    }
    
    /**
     * Returns 1 when vFrom ranks higher, -1 when lower, otherwise 0. A null vTo gives 1, and a
     * null vFrom gives -1. If either string lacks a dot, the result is 0. Parts are compared
     * numerically from the left, and a non-numeric part throws NumberFormatException, which is
     * caught so the method returns 0.
     */
    private static int compareVersions(String vFrom,String vTo){
        int result = 0;
        if(vTo == null)
            result = 1;
        else{
            if(vFrom == null)
                result = -1;
            if(vFrom != null && vFrom.contains(".") && vTo.contains(".")){
                String [] vFromArray = vFrom.split("\\.");
                String [] vToArray = vTo.split("\\.");
                try{
                    if(vFromArray.length!=vToArray.length){
                    // When lengths differ and the shared parts are equal, the longer version wins;
                    // for example, "5.1.1" against "5.1" gives 1.
                    if(vFromArray.length>vToArray.length){
                        for(int i=0;i<vToArray.length;i++){
                            if(Integer.valueOf(vFromArray[i])>Integer.valueOf(vToArray[i]))
                                return 1;
                            else if(Integer.valueOf(vFromArray[i])<Integer.valueOf(vToArray[i]))
                                return -1;
                        }
                        return 1;
                    } else {
                        for(int i=0;i<vFromArray.length;i++){
                            if(Integer.valueOf(vFromArray[i])>Integer.valueOf(vToArray[i]))
                                return 1;
                            else if(Integer.valueOf(vFromArray[i])<Integer.valueOf(vToArray[i]))
                                return -1;
                        }
                        return -1;
                    }
                }else{
                    // Equal lengths with every part equal fall through the loop and return 0.
                    for(int i=0;i<vFromArray.length;i++){
                        if(Integer.valueOf(vFromArray[i])>Integer.valueOf(vToArray[i]))
                            return 1;
                        else if(Integer.valueOf(vFromArray[i])<Integer.valueOf(vToArray[i]))
                            return -1;
                    }
                }
                }catch (Exception e){
                    e.printStackTrace();
                }
    
            }
        }
        return result;
    }

}

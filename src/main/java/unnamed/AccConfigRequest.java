/*
 * Builds the server query for the per-category flag set that HardwareAccManager stores. It sends
 * the app version code, SDK level, brand and model, and turns the reply bytes into an
 * AccConfigResponse.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class AccConfigRequest extends ApiRequest2 {
    public AccConfigRequest() {
        super("oss.queryAccConfig",false);
    }

    @Override
    protected void assembleParamsDelegate() {
        Context c = AccountService.get().getContext() ;
        try {
            // If the package lookup fails, appVer is left out and the remaining parameters are
            // still added.
            addParam("appVer", c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode);
        }catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        addParam("osVer",Build.VERSION.SDK_INT) ;
        addParam("brand",Build.BRAND) ;
        addParam("model",Build.MODEL) ;
    }

    @Override
    protected AccConfigResponse parseResponseDelegate(byte[] responseData) {
        return new AccConfigResponse(responseData);
    }

    public AccConfigResponse sendRequest() {
        return (AccConfigResponse)super.sendRequest() ;
    }

}

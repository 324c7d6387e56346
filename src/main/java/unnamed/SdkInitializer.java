/*
 * Sets up the web container in one static call: the cache layer is initialized first with all four
 * arguments, and then come the default package app, its updater, the plugin listener, the URL
 * filter, the JS bridge, the APIs, monitoring and the camera upload service.
 */
package unnamed;

import android.content.Context;
import android.taobao.windvane.jsbridge.WVJsBridge;
import android.taobao.windvane.jsbridge.api.WVAPI;
import android.taobao.windvane.jsbridge.api.WVCamera;

import pnf.this_.object.does.not.Exist;

public class SdkInitializer {

    public static String demoteMode = "demote";

    public static void initSdk(Context ctx, String packageInfoDir, int maxDaysOfMultiVersions, CacheParams params) {
        Exist.b(Exist.a() ? 1 : 0);
        CacheSdk.init(ctx, packageInfoDir, maxDaysOfMultiVersions, params);
        PackageAppHolder.setPackageApp(new DefaultPackageApp());
        PackageAppUpdater.getInstance().init(ctx, true);
        MessageCenter.getInstance().addListener(new PackageAppPlugin());
        UrlFilterManager.register(new DefaultUrlFilter());
        WVJsBridge.getInstance().init();
        WVAPI.setup();
        MonitorInitializer.initDefault();
        WVCamera.registerUploadService(CameraUploadService.class);
    }

}

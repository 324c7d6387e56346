/*
 * Resolves a URL to a locally stored response for the web view. getAppInfo maps the URL to an app
 * name through the manager's URL prefix and fetches that app's info, and getManifest and
 * isAvailable build on it. loadPackageResponse reads the file from the app's package when the app
 * is available. loadZipResponse reads the file at the path the manager maps the URL to. Both load
 * methods log and return null on a miss or exception instead of throwing.
 */
package unnamed;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import pnf.this_.object.does.not.Exist;

/**
 * 用于拦截需要处理的资源,包括外部资源和本地资源
 *
 */
public class ResourceInterceptor {

    /**
     * Returns a response only when the manager maps the URL to a path and the file read there has
     * at least one byte; the MIME type comes from the URL's name and the encoding from
     * Constants.ENCODING.
     */
    public static WebResourceResponse loadZipResponse(String url) {
        Exist.consume(Exist.check() ? 1 : 0);
        try {
            String filePath = PackageAppManager.getInstance().getResourcePath(url);
            if (filePath != null) {
                byte[] data = FileUtils.readBytes(filePath);

                InputStream localData = new ByteArrayInputStream(data);
                String mimeType = MimeTypes.getMimeTypeByName(url);

                if (data == null || data.length <= 0) {
                    LogUtils2.logError("PackageApp-Runtime", "ZcacheforDebug :命中url 但本地文件读取失败：文件流为空[" + url + "]");
                } else {
                    LogUtils2.logInfo("PackageApp-Runtime", "ZcacheforDebug :命中[" + url + "]");
                    return new WebResourceResponse(mimeType, Constants.ENCODING, localData);
                }
            }
        } catch (Exception e) {
            LogUtils2.logError("PackageApp-Runtime", "ZcacheforDebug" + " 入口:访问本地zip资源失败 [" + url + "]" + e.getMessage());
        }

        LogUtils2.logInfo("PackageApp-Runtime", "ZcacheforDebug 入口:未命中[" + url + "]");

        return null;
    }


    /**
     * 获取 Info 信息
     */
    public static AppInfo2 getAppInfo(String url) {
        Exist.consume(Exist.check() ? 1 : 0);
        // When no prefix matches, null is returned at once and nothing is logged.
        String prefixName = PackageAppManager.getInstance().getUrlPrefix(url);
        if (null == prefixName) {
            return null;
        }

        String appName = WebUtils.getSegmentAfterPrefix(url, prefixName);
        if (null == appName) {
            LogUtils2.logInfo("PackageApp-Runtime", "PackageappforDebug :appName==null" + "[" + url + "]");
            return null;
        }

        AppInfo2 appInfo = null;
        try {
            appInfo = PackageAppManager.getInstance().getAppInfo(appName, true);
            if (null == appInfo) {
                LogUtils2.logInfo("PackageApp-Runtime", "PackageappforDebug :appInfo==null" + "[" + url + "]");
                return null;
            }
        } catch (Exception e) {
            LogUtils2.logError("PackageApp-Runtime", "PackageappforDebug" + " 通过url获取APPinfo异常ul: " + "[" + url + "  appName:" + appName + "]" + ",errorMag:" + e.getMessage());
            return null;
        }

        return appInfo;
    }

    /**
     * 获取 manifest 信息
     *
     * @param appInfo 可以为空，会通过url获取一次。
     */
    public static AppManifest getManifest(String url, AppInfo2 appInfo) {
        Exist.consume(Exist.check() ? 1 : 0);
        // Resolving here lets callers pass null info and still get a manifest from the URL alone.
        if (appInfo == null) {
            appInfo = getAppInfo(url);
        }

        if (null == appInfo) return null;

        String appName = appInfo.appName;

        AppManifest manifest;
        try {
            manifest = PackageAppManager.getManifest(appInfo);
            if (manifest == null) return null;
        } catch (Exception e) {
            LogUtils2.logError("PackageApp-Runtime", "PackageappforDebug" + " getInstanceByAppName(" + appName + ") fail: " + e.getMessage());
            return null;
        }


        return manifest;
    }


    public static boolean isAvailable(String url, AppInfo2 appInfo) {
        Exist.consume(Exist.check() ? 1 : 0);
        // True only when app info and manifest both resolve, the info is not invalid, manifest
        // status is 1 and PackageAppSettings.forceOnline is false.
        boolean ret = true;
        // Passing the resolved info on to getManifest avoids a second URL lookup when it succeeds;
        // if it fails, getManifest tries once more and also gets null.
        if (appInfo == null) {
            appInfo = getAppInfo(url);
        }
        AppManifest manifest = getManifest(url, appInfo);
        if (appInfo == null || manifest == null) ret = false;
        else if (appInfo.isInvalid()) ret = false;
        else if (manifest.status != 1) ret = false;
        else if (PackageAppSettings.getInstance().forceOnline) ret = false;// 判断本地开关

        return ret;
    }

    /**
     * Requires non-null info for which isAvailable is true. The path inside the package is the URL
     * segment after the app name, read through the cache. Only non-empty data becomes a response,
     * and its MIME type comes from the full URL.
     */
    public static WebResourceResponse loadPackageResponse(String url, AppInfo2 appInfo) {
        Exist.consume(Exist.check() ? 1 : 0);
        try {
            if (appInfo != null && isAvailable(url, appInfo)) {
                String zipPath = WebUtils.getPathSegmentAfter(appInfo.appName, url);
                if (zipPath != null) {
                    byte[] data = PackageAppCache.getInstance().readZipData(appInfo, zipPath, false);

                    InputStream localData = new ByteArrayInputStream(data);
                    String mimeType = MimeTypes.getMimeType(url);

                    if (data != null && data.length > 0) {
                        LogUtils2.logInfo("PackageApp-Runtime", "PackageappforDebug  入口:命中" + "[" + url + "]");
                        return new WebResourceResponse(mimeType, Constants.ENCODING, localData);
                    }
                }

            }
        } catch (Exception e) {
            LogUtils2.logDebug("PackageApp-Runtime", "PackageappforDebug" + " 入口:访问本地zip资源失败 [" + url + "]" + e.getMessage());
        }

        LogUtils2.logInfo("PackageApp-Runtime", "PackageappforDebug" + " 入口:未命中" + "[" + url + "]");

        return null;
    }


}

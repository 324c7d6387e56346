/*
 * Static helpers for the splash flow. They cover the display time limit, trace events, launching
 * the main activity, detecting an incoming link whose seller id differs from the cached
 * campaign's, unzipping resources and caching config, and bitmap sampling and resizing. Shared
 * state is read from the TMSplashController singleton's splash info and from SplashConfigManager's
 * SuperA config. launchMainActivity drives the main path: it checks the incoming link through
 * isFromLiuLiangBaoBySellerIdUnequles and getPamamatersFromUrl, asks isServerSplashNeedShow,
 * starts the main activity, then hands the incoming URI to checkTMNavigatorLogic.
 */
package com.tmall.wireless.module.splash.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jaldano.wireless.R;
import com.taobao.statistic.TBS;
import com.tmall.wireless.application.TMApplication;
import com.tmall.wireless.module.main.TMMainActivity;
import com.tmall.wireless.module.splash.constant.SplashConstants;
import com.tmall.wireless.module.splash.controller.SplashConfigManager;
import com.tmall.wireless.module.splash.controller.TMSplashController;
import com.tmall.wireless.module.splash.network.pojo.SuperAPOJO;
import com.tmall.wireless.module.splash.network.pojo.TMSplashInfo;
import com.tmall.wireless.util.TMStaUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;

import unnamed.AppConfig4;
import unnamed.AppContext;
import unnamed.IntentUtils;
import unnamed.LogUtils2;
import unnamed.ScreenMetrics;
import unnamed.ScreenUtil;
import unnamed.StatsReporter;

public class TMSplashUtil {
    /**
     * Returns fshDur, but never less than SPLASH_DISPLAY_TIME, and returns that constant when
     * there is no info. For example, with a constant of 3000, fshDur 5000 gives 5000 and fshDur 0
     * gives 3000.
     */
    public static long getMaxTimeLimit(TMSplashInfo spInfo) {
        long displayTime = SplashConstants.SPLASH_DISPLAY_TIME;
        if (spInfo == null) {
            return displayTime;
        }
        displayTime = spInfo.fshDur;
        LogUtils2.logDebug("#splash#", " #splash# Time Limit: " + displayTime);
        if (displayTime <= SplashConstants.SPLASH_DISPLAY_TIME) {
            return SplashConstants.SPLASH_DISPLAY_TIME;
        }
        return displayTime;
    }

    public static void setTraceData() {
        StatsReporter statTraceMgr = new StatsReporter();
        TMSplashInfo splashInfo = TMSplashController.getIns().getSplashInfo();
        // When no info is cached, both the async trace and the click event use "" as the id.
        statTraceMgr.sendAsync(200001, "splash.flash", splashInfo != null ? splashInfo.id : "");
        HashMap<String, Object> clickStaData = new HashMap();
        clickStaData.put("target", splashInfo != null ? splashInfo.id : "");
        clickStaData.put("action", "splash.flash");
        clickStaData.put("actionCode", Long.valueOf(200001));
        TMStaUtil.commitButtonClick("Result-ShowFlashPage", clickStaData);
    }

    /**
     * Acts only when the intent carries a data URI, and fromIntent itself must be non-null.
     * sourceApp is always null, so the logged text reads "sourceApp=null". The splash activity is
     * finished only when IntentUtils.launchUri reports true.
     */
    public static void checkTMNavigatorLogic(Intent fromIntent, Activity act) {
        if (fromIntent.getData() != null) {
            String sourceApp = null;
            TMStaUtil.commitRawEvent("Page_fromExternalApp", 64002, "tmurl=" + fromIntent.getData(), "sourceApp=" + sourceApp);
            String fromUrl = fromIntent.getData().toString();
            // The extra event fires only when the URL contains both markers.
            if (fromUrl.contains("_ns") && fromUrl.contains("ut_sk")) {
                TBS.Ext.commitEvent(5004, fromUrl);
            }
            if (IntentUtils.launchUri(act, fromIntent)) {
                act.finish();
            }
        }
    }

    /**
     * In both branches the main activity is started, the splash activity finished, and the
     * transition overridden right after, as the platform requires. The overlay branch uses no
     * animation. The other branch uses the slide pair. checkTMNavigatorLogic runs last, on the
     * splash activity's own intent.
     */
    public static void launchMainActivity(Activity act, String showSplashAction) {
        Intent intent = new Intent(act, TMMainActivity.class);
        if (!TextUtils.isEmpty(showSplashAction)) {
            intent.putExtra(SplashConstants.KEY_SHOW_SPLASH_ACTION, showSplashAction);
        }
        SuperAPOJO superA = SplashConfigManager.getInstance().getSuperA();
        // Short-circuit evaluation skips the seller-id check and the controller query whenever
        // superA is null.
        if (superA == null || !isServerSplashNeedShow(isFromLiuLiangBaoBySellerIdUnequles(act.getIntent()))) {
            act.startActivity(intent);
            act.finish();
            act.overridePendingTransition(R.anim.splash_slide_right, R.anim.splash_slide_left);
        } else {
            // The key for the foreground path is "forwardGround", not the field name, so the
            // receiver must read that exact key.
            intent.putExtra("backGround", getSplashImgAbsPath(superA.backGround));
            intent.putExtra("forwardGround", getSplashImgAbsPath(superA.foreGround));
            intent.putExtra("superaAction", superA.superaAction);
            intent.putExtra("flashTrace", SplashConfigManager.getInstance().flashTrace);
            act.startActivity(intent);
            act.finish();
            act.overridePendingTransition(0, 0);
        }
        checkTMNavigatorLogic(act.getIntent(), act);
    }

    public static boolean isServerSplashNeedShow(boolean isFromLiuliangBao) {
        if (isFromLiuliangBao) {
            return false;
        }
        // Only reached when the link check passes. The controller then decides from its currently
        // cached splash info.
        return TMSplashController.getIns().isServerSplashShow(TMSplashController.getIns().getSplashInfo());
    }

    public static boolean isFromLiuLiangBaoBySellerIdUnequles(Intent fromIntent) {
        if (fromIntent != null && fromIntent.getData() != null) {
            String fromUrl = fromIntent.getData().toString();
            LogUtils2.logDebug(SplashConstants.TAG_SPLASH, "check liuliangbo :" + fromUrl);
            String realBizUrl = getPamamatersFromUrl(fromUrl).get("url");
            if (!TextUtils.isEmpty(realBizUrl)) {
                String sellerIdFromLiuliangbo = getPamamatersFromUrl(URLDecoder.decode(realBizUrl)).get(SplashConstants.KEY_LIULIANGBAO_SELLER_ID);
                TMSplashInfo splashInfo = TMSplashController.getIns().getSplashInfo();
                if (!(TextUtils.isEmpty(sellerIdFromLiuliangbo) || (splashInfo != null && sellerIdFromLiuliangbo.equals(splashInfo.sellerId)))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Takes the text after the first "?", splits it on "&", and keeps only pieces with exactly one
     * "=". Values are not decoded, and later keys overwrite earlier ones. For example,
     * "x?a=1&b=&c=2=3&a=4" yields {a=4}, since "b=" splits to one part and "c=2=3" to three. A
     * null URL or one without "?" gives an empty map.
     */
    public static HashMap<String, String> getPamamatersFromUrl(String url) {
        HashMap<String, String> paraMap = new HashMap();
        if (url != null) {
            int paraStart = url.indexOf("?");
            if (paraStart != -1) {
                try {
                    String[] paraArr = url.substring(paraStart + 1).split("&");
                    for (String split : paraArr) {
                        String[] onePara = split.split("=");
                        if (onePara.length == 2) {
                            String key = onePara[0];
                            String value = onePara[1];
                            paraMap.put(key, value);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return paraMap;
    }

    private static String getSplashImgAbsPath(String pictureName) {
        // Joins the unzip folder and the file name with the platform separator. A null name
        // becomes the text "null".
        return new StringBuilder(String.valueOf(AppConfig4.getSplashUnzipFolder())).append(File.separator).append(pictureName).toString();
    }

    public static String getSplashVersion() {
        TMSplashInfo sInfo = TMSplashController.getIns().getSplashInfo();
        // Returns null when the controller holds no splash info, and TMGetSplashRequest then omits
        // the parameter.
        return sInfo == null ? null : sInfo.fshVer;
    }

    public static String getSplashSellerId() {
        TMSplashInfo sInfo = TMSplashController.getIns().getSplashInfo();
        return sInfo == null ? null : sInfo.sellerId;
    }

    public static void unzipSplashRes(TMSplashInfo info, String zipPath, String unzipFolder) {
        // The folder is recorded even when unzipping fails. Only a successful unzip caches info as
        // JSON in both the config and the controller and records its version, and info must then
        // be non-null.
        AppConfig4.setSplashUnzipFolder(unzipFolder);
        if (ZipUtil.upZipFile(new File(zipPath), unzipFolder)) {
            AppConfig4.setSplashInfo(JSON.toJSONString(info));
            TMSplashController.getIns().setSplashInfo(JSON.toJSONString(info));
            AppConfig4.setSplashZipVersion(info.fshVer);
        }
    }

    /**
     * Writes "_resize" copies of both overlay images next to the originals. The returned paths are
     * not used here.
     */
    public static void resizeSplashImgForHomepage() {
        SuperAPOJO superA = SplashConfigManager.getInstance().getSuperA();
        if (superA != null) {
            String backgroundPath = getSplashImgAbsPath(superA.backGround);
            String foregroundPath = getSplashImgAbsPath(superA.foreGround);
            createScaledBitmap(backgroundPath);
            createScaledBitmap(foregroundPath);
        }
    }

    /**
     * The first decode reads only the bounds. The target is half the screen width, with a height
     * 1.194 times that. On a 1080-wide screen that is 540 by 644. A 2160 by 2576 image gives
     * ratios 4 and 4, so the sample size is 4. It returns the resized file's path, or null when
     * decoding yields nothing or all 4 attempts fail.
     */
    private static String createScaledBitmap(String mBgImgPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mBgImgPath, options);
        int screenWidth = ScreenUtil.getScreenWidth(AppContext.getContext());
        int imgTargetWidth = screenWidth / 2;
        int imgTargetHeight = (int) (((double) imgTargetWidth) * 1.194d);
        int sampleSize = findBestSampleSize(options.outWidth, options.outHeight, imgTargetWidth, imgTargetHeight);
        Bitmap bmp = null;
        boolean scaled = false;
        String resizedImgPath = null;
        int tryCount = 0;
        // retries with a doubled sample size after running out of memory, at most 4 attempts
        while (!scaled) {
            tryCount++;
            if (tryCount > 4) {
                return resizedImgPath;
            }
            try {
                File f = new File(mBgImgPath + "_resize");
                // An existing resized file is reused without decoding again.
                if (f.exists()) {
                    resizedImgPath = f.toString();
                    if (bmp != null) {
                        bmp.recycle();
                    }
                    return resizedImgPath;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = sampleSize;
                bmp = BitmapFactory.decodeFile(mBgImgPath, options);
                if (bmp == null) {
                    return resizedImgPath;
                }
                f.createNewFile();
                FileOutputStream fos = new FileOutputStream(f);
                // PNG is lossless, so the quality argument 0 has no effect.
                bmp.compress(Bitmap.CompressFormat.PNG, 0, fos);
                fos.flush();
                fos.close();
                scaled = true;
                resizedImgPath = f.toString();
                if (bmp != null) {
                    bmp.recycle();
                    bmp = null;
                }
            } catch (OutOfMemoryError e) {
                // Doubling the sample size halves each decoded dimension for the next attempt. I/O
                // errors retry with the same size.
                sampleSize *= 2;
                if (bmp != null) {
                    bmp.recycle();
                    bmp = null;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                if (bmp != null) {
                    bmp.recycle();
                    bmp = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (bmp != null) {
                    bmp.recycle();
                    bmp = null;
                }
            } catch (Throwable t) {
                if (bmp != null) {
                    bmp.recycle();
                }
                // Any other error frees the bitmap and is rethrown to the caller.
                throw t;
            }
        }
        return resizedImgPath;
    }

    public static String getSplashResFolderName() {
        return SplashConstants.KEY_SPLASH_RES_PICS;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // -1 is PixelFormat.OPAQUE, so only opaque drawables get RGB_565, and every other drawable
        // keeps an alpha channel. A drawable with no intrinsic size reports -1, and createBitmap
        // then throws.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static void logd(String info) {
        LogUtils2.logDebug(SplashConstants.TAG_SPLASH, SplashConstants.TAG_SPLASH + info);
    }

    public static void clearSplashPrefConfig() {
        AppConfig4.setSplashInfo("");
        AppConfig4.setSplashInfo("");
    }

    public static long caculateGapTimer(long startTime, long endTime) {
        // The result is negative when endTime is before startTime.
        return endTime - startTime;
    }

    /**
     * Given options are used as they are. Otherwise the file decodes as RGB_565, sampled down
     * toward the screen size after a bounds-only pass.
     */
    public static Bitmap getPicFromBytes(String filePath, BitmapFactory.Options opts) {
        if (opts != null) {
            return BitmapFactory.decodeFile(filePath, opts);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        Context context = TMApplication.getInstance().getApplicationContext();
        options.inSampleSize = findBestSampleSize(options.outWidth, options.outHeight, ScreenMetrics.getInstance(context).getWidth(), ScreenMetrics.getInstance(context).getHeight());
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Returns the largest power of two that does not exceed the larger of the two size ratios, and
     * at least 1. For a 3000 by 2000 image and a 1080 by 1920 target, the ratios are 2.78 and
     * 1.04, so the result is 2. When a bounds decode fails, the width is -1, the ratio is
     * negative, and the result is 1.
     */
    public static int findBestSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        double wr = ((double) actualWidth) / ((double) desiredWidth);
        double hr = ((double) actualHeight) / ((double) desiredHeight);
        double ratio = Math.max(wr, hr);
        float n = 1.0f;
        while (((double) (2.0f * n)) <= ratio) {
            n *= 2.0f;
        }
        return (int) n;
    }
}

/*
 * Static helpers that start a share in one of two ways. Direct methods fill a TMShareData and
 * broadcast it with a share type string to a receiver class named by string, only when that class
 * can be loaded. The startSocialShare variants instead open the "socialShare" page with the data
 * as extras. Each path first stores the caller's context in ShareContextHolder; every failure is
 * printed and otherwise swallowed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tmall.wireless.common.share.TMShareData;
import com.tmall.wireless.core.TMBaseIntent;

/**
 * @deprecated
 */
@Deprecated
public class ShareHelper {
    @Deprecated
    public static void shareToSelrovel(Context actContext, String title, String content, String imageLocalPath, String imageUrlPath, String webAddress, boolean selrovelFriends) {
        TMShareData tmShareData=new TMShareData();
        tmShareData.setShareContent(content);
        tmShareData.setShareTitle(title);
        tmShareData.setShareWebAddress(webAddress);
        tmShareData.setShareImageUrl(imageUrlPath);
        tmShareData.setSelrovelFriends(selrovelFriends);
        sendShareBroadcast(actContext, tmShareData, "selrovel");
    }

    /**
     * @deprecated
     */
    @Deprecated
    public static void shareToWeixin(Context actContext, String title, String content, String imageLocalPath, String imageUrlPath, String webAddress, boolean weixinTimeline) {
        TMShareData tmShareData=new TMShareData();
        tmShareData.setShareContent(content);
        tmShareData.setShareTitle(title);
        tmShareData.setShareWebAddress(webAddress);
        tmShareData.setShareImageUrl(imageUrlPath);
        tmShareData.setShareImageLocalPath(imageLocalPath);
        tmShareData.setWeixinTimeLine(weixinTimeline);
        // The timeline flag is stored in the payload and also picks which of two share type
        // strings is sent.
        if(weixinTimeline) {
            sendShareBroadcast(actContext, tmShareData, "weixinpyq");
        }
        else {
            sendShareBroadcast(actContext, tmShareData, "weixin");
        }
    }

    /**
     * @deprecated
     */
    @Deprecated
    public static void shareToWeibo(Context actContext, String content, String imageUrlPath, String webAddress) {
        TMShareData tmShareData=new TMShareData();
        tmShareData.setShareContent(content);
        tmShareData.setShareWebAddress(webAddress);
        tmShareData.setShareImageUrl(imageUrlPath);
        sendShareBroadcast(actContext, tmShareData, "weibo");
    }

    /**
     * @deprecated
     */
    @Deprecated
    public static void shareToWeiboWithRequestId(Context actContext, String content, String imageUrlPath, String webAddress, int requestId) {
        TMShareData tmShareData=new TMShareData();
        tmShareData.setShareContent(content);
        tmShareData.setShareWebAddress(webAddress);
        tmShareData.setShareImageUrl(imageUrlPath);
        // Unlike shareToWeibo, the payload carries the caller's requestId.
        tmShareData.requestId = requestId;
        sendShareBroadcast(actContext, tmShareData, "weibo");
    }

    /**
     * @deprecated
     */
    @Deprecated
    public static void startSocialShare(Context actContext, String[] sharetypes, String title, String content, String imageUrlPath, String[] imageUrlPaths, String webAddress) {
        try {

            // Stored before the page opens; a null context is not stored, and the intent creation
            // after it then runs with null.
            if (actContext != null) ShareContextHolder.getInstance().setContext(actContext);
            // The page receives title, content, address, a single image URL, an image URL array
            // and share types under fixed keys.
            TMBaseIntent intent = IntentUtils.createPageIntent(actContext, "socialShare", null);
            Bundle extras = new Bundle();
            extras.putString("shareTitle", title);
            extras.putString("shareContent", content);
            extras.putString("shareWebAddress", webAddress);
            extras.putString("shareImageUrl", imageUrlPath);
            extras.putStringArray("shareImageUrls_array",imageUrlPaths);
            extras.putStringArray("sharetypes", sharetypes);
            intent.putExtras(extras);
            // The page is started and then its transition animation is turned off. A context that
            // is not an Activity throws in that cast, is caught below, and the page is already
            // started by then.
            actContext.startActivity(intent);
            ((Activity) actContext).overridePendingTransition(0, 0);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @deprecated
     */
    @Deprecated
    public static void startSocialShareAsync(Context actContext, String[] sharetypes) {
        try {

            if (actContext != null) ShareContextHolder.getInstance().setContext(actContext);
            TMBaseIntent intent = IntentUtils.createPageIntent(actContext, "socialShare", null);
            Bundle extras = new Bundle();
            // Only the async flag and the share types are passed, with no title or content extras.
            extras.putBoolean("useAsyncData", true);
            extras.putStringArray("sharetypes", sharetypes);
            intent.putExtras(extras);
            actContext.startActivity(intent);
            ((Activity) actContext).overridePendingTransition(0, 0);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @deprecated
     */
    @Deprecated
    private static void sendShareBroadcast(Context actContext, TMShareData tmShareData, String shareType) {
        boolean zcybShareExist = false;
        try {
            // Any Throwable, including a missing class, leaves the flag false, and no broadcast is
            // sent.
            Class<?> clazz = AppContext.getClassLoader().loadClass("com.tmall.wireless.sharesdk.TMShareBroadCastReceiver");
            if (clazz != null) {
                zcybShareExist = true;
            }
        }
        catch (Throwable ex) {
            ex.printStackTrace();
            zcybShareExist = false;
        }

        if (zcybShareExist) {
            try {
                if (actContext != null) ShareContextHolder.getInstance().setContext(actContext);
                Intent sharemessageIntent = new Intent();
                // An explicit class in this app's package, so only that receiver gets the
                // broadcast.
                sharemessageIntent.setClassName(actContext.getPackageName(),"com.tmall.wireless.sharesdk.TMShareBroadCastReceiver");
                Bundle extras = new Bundle();
                // The whole payload travels serialized under one key, next to the share type
                // string.
                extras.putSerializable("sharedata_serializable", tmShareData);
                extras.putString("share_type", shareType);
                sharemessageIntent.putExtras(extras);
                actContext.sendBroadcast(sharemessageIntent);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }
}

/*
 * Chat agent contract that reports an unread message count and starts a chat, with a nested
 * launcher that opens a mobile web chat page by URL.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tmall.wireless.core.TMBaseIntent;

@ImplementedBy(className = "com.tmall.wireless.wangxin.TMWangXinAgent")
public interface WangxinAgent {

    int getUnreadMsgCount();

    void startChat(Context context, String nickName, String toUserId, String itemId, String orderId, String fenliu, String source, int bizType);

    class WapChatLauncher {
        /**
         * Null item and order IDs become empty strings, and an empty or null toUser selects a
         * fixed fragment instead of a dialog. Example: toUser u1, itemId null and orderId 9 give
         * the fragment #!dialog-u1---9.
         */
        public void openChat(Context context, String toUser, String itemId, String orderId) {
            String tempItemId = (itemId == null) ? "" : itemId;
            String tempOrderId = (orderId == null) ? "" : orderId;
            StringBuilder str = new StringBuilder();
            str.append("http://h5.m.taobao.com/ww/index.htm?");
            if (TextUtils.isEmpty(toUser)) {
                str.append("#!lateConts");
            } else {
                str.append("#!dialog-").append(toUser).append("-").append(tempItemId).append("--").append(tempOrderId);
            }
            // IntentUtils turns the built URL into an intent, which is started from the given
            // context.
            TMBaseIntent intent = IntentUtils.createIntentForUrl(context, str.toString());
            context.startActivity(intent);
        }
    }
}

/*
 * Controller contract for opening the chat app with item, message, image, order and entry-point
 * details, or opening the web chat with user, item and order IDs.
 */
package unnamed;

import android.content.Context;

@ImplementedBy(className = "com.tmall.wireless.wangxin.WangxinControler")
public interface WangxinController {

    void gotoWangxinAppWithChatFenliu(Context context, String nickName, String userId, String itemId, String message, String imageUrl, String orderId, int entryPoint);

    void startWapWangxin(Context context, String userId, String itemId, String orderId);
}

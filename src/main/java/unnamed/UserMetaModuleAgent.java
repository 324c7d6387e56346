/*
 * Contract for the user's home-page module settings: a read by category with a checkcache flag, a
 * fetch by namespace, and an update from JSON that reports success.
 */
package unnamed;

import android.content.Context;

import com.jaldano.wireless.carcommon.data.dto.UserMetaModuleDO;
import com.jaldano.wireless.carcommon.data.dto.constant.CategoryEnum;

/**
 * Reads and writes the user's home-page module settings.
 */
public interface UserMetaModuleAgent {
    UserMetaModuleDO getUserMetaModule(Context context, long uid, CategoryEnum cateenum, Boolean checkcache);

    UserMetaModuleDO fetchUserMetaModule(Context context, long uid, int namespace);

    boolean updateUserMetaModule(Context context, int namespace, long userId, String userMetaModuleJson);
}

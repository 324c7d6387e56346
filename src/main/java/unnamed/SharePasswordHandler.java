/*
 * A static hook with no state; each call sends one analytics event carrying the password under the
 * key "password".
 */
package unnamed;

import com.taobao.statistic.TBS;

import java.util.Properties;

/**
 * Hook run when a copied share password has been shown to a signed-in user: it reports the
 * shown password as an analytics event.
 */
public class SharePasswordHandler {

    public static void onPasswordShown(String password) {
        Properties properties = new Properties();
        // Properties rejects null values, so a missing password is sent as an empty string.
        properties.put("password", password == null ? "" : password);
        TBS.Ext.commitEvent("Page_Extend_SharePassword", properties);
    }
}

/*
 * Provides two static helpers: one alerts the user with the default notification sound and a
 * vibration, and the other decodes an image file into a Bitmap.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

public class MediaUtils {

    /**
     * <pre>
     * 手机震动提示。
     * Notice: 需要添加权限：android.permission.VIBRATE
     * </pre>
     *
     * @param activity Activity
     */
    public static void notifyUser(Activity activity) {
        // The sound is optional: if there is no default notification URI or no Ringtone can be
        // made, only the 2000 ms vibration runs.
        Uri notificationUri = RingtoneManager
                .getActualDefaultRingtoneUri(activity,
                        RingtoneManager.TYPE_NOTIFICATION);

        if (notificationUri != null) {
            Ringtone r = RingtoneManager.getRingtone(activity, notificationUri);
            if (r != null) {
                r.play();
            }
        }

        ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE))
                .vibrate(2000);
    }

    public static Bitmap decodeBitmap(String imgName,
                                      final BitmapFactory.Options optsTemp) {
        BitmapFactory.Options opts = optsTemp;
        // Caller options are used as given; only when none are passed does it decode at RGB_565,
        // two bytes per pixel.
        if (opts != null) {
            return BitmapFactory.decodeFile(imgName, opts);
        } else {
            opts = new BitmapFactory.Options();
            opts.inPreferredConfig = Bitmap.Config.RGB_565;

            // The flag ends up false, so decodeFile returns the full bitmap rather than only its
            // bounds.
            opts.inJustDecodeBounds = true;
            opts.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(imgName, opts);
        }

    }

}

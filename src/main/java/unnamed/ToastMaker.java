/*
 * Builds and shows a custom toast with an icon and a message. Setters fill per-instance fields,
 * and show then pushes them into one statically held Toast, which is created on first use from an
 * inflated layout, before applying duration, gravity and offset. The static makeToast helpers map
 * an icon code through ToastIconMapper, set the text or text resource and the duration, and return
 * the builder, so the caller still has to call show.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.wireless.mui.TMIconFontTextView;

public class ToastMaker {

    private Context context;
    private Resources resources;
    private LayoutInflater inflater;

    private CharSequence message = null;
    private Drawable icon = null;// an icon font, when set, overrides the drawable icon
    private String iconFont;
    private int gravity = Gravity.CENTER;
    private int duration = Toast.LENGTH_SHORT;
    /**
     * Static, so one Toast and its view are reused by every ToastMaker; each show rewrites that
     * view instead of creating a new toast.
     */
    private static Toast sharedToast = null;

    /**
     * The application context is stored, but resources come from the given context. With a null
     * context, createToast returns null and show does nothing.
     */
    public ToastMaker(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
            this.resources = context.getResources();
            this.inflater = LayoutInflater.from(this.context);
        }
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////

    @Deprecated
    public void setIcon(Drawable d) {
        this.icon = d;
    }

    public void setIconRes(int resId) {
        this.setIcon(resources.getDrawable(resId));
    }

    public void setMessage(CharSequence msg) {
        // Every message is passed through sanitizeMessage before it is stored.
        this.message = sanitizeMessage(msg.toString());
    }

    /**
     * Text containing either network-response phrase is replaced with a localised string; any
     * other text passes through unchanged.
     */
    public String sanitizeMessage(String message) {
        if (message == null) {
            message = "";
        } else if (message.contains("Response empty") || message.contains("Response parsing error")) {
            message = context.getString(R.string.tm_str_response_parse_err_form_network);
        }
        return message;
    }

    public void setMessageRes(int resId) {
        this.setMessage(resources.getString(resId));
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////

    public Toast createToast() {
        // Null here is how show learns that no context was given.
        if (context == null) {
            return null;
        }

        Toast t = new Toast(context);
        View view = inflater.inflate(R.layout.tm_widget_toast_base, null);
        t.setView(view);
        return t;
    }

    public void show() {
        // The toast is built lazily on the first show and is then kept for all later calls.
        if (sharedToast == null) {
            sharedToast = createToast();
            if (sharedToast == null) {
                return;
            }
        }

        // change view
        View view = sharedToast.getView();

        // update icon
        if (!TextUtils.isEmpty(iconFont)) {
            // An icon font takes priority over the drawable; when neither is set, the default
            // dialog icon is shown.
            TMIconFontTextView tvMsgIconfont = (TMIconFontTextView) view.findViewById(R.id.iconfont_toast_icon);
            tvMsgIconfont.setText(iconFont);
            tvMsgIconfont.setVisibility(View.VISIBLE);
        } else if (icon != null) {
            ImageView v = (ImageView) view.findViewById(R.id.toast_icon);
            v.setImageDrawable(icon);
        } else {
            ImageView v = (ImageView) view.findViewById(R.id.toast_icon);
            v.setImageResource(R.drawable.tm_dialog_default_icon);
        }

        // update message
        if (message != null) {
            TextView v = (TextView) view.findViewById(R.id.toast_msg);
            v.setText(message);
        }

        sharedToast.setDuration(duration);
        // The vertical offset comes from a dimension resource, and the horizontal offset is 0.
        int mY = this.context.getResources().getDimensionPixelSize(R.dimen.TMToast_y_offset);
        sharedToast.setGravity(gravity, 0, mY);
        sharedToast.show();
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Helper function to create a toast.
     */
    public static ToastMaker makeToast(Context context, int iconResId, CharSequence message, int duration) {
        ToastMaker tmToast = new ToastMaker(context);
        // The code is mapped first, so codes such as 0 or 2 become drawable ids before being
        // loaded as resources.
        tmToast.setIconRes(ToastIconMapper.toIconResource(iconResId));
        tmToast.setMessage(message);
        tmToast.setDuration(duration);
        return tmToast;
    }

    /**
     * Helper function to create a toast.
     */
    public static ToastMaker makeToast(Context context, int iconResId, int messageResId, int duration) {
        ToastMaker tmToast = new ToastMaker(context);
        tmToast.setIconRes(ToastIconMapper.toIconResource(iconResId));
        tmToast.setMessageRes(messageResId);
        tmToast.setDuration(duration);
        return tmToast;
    }

    public static ToastMaker makeToast(Context context, int messageResId, int duration) {
        // Uses icon code 1, so this overload shows the error icon.
        return makeToast(context, 1, messageResId, duration);
    }

    public static ToastMaker makeToast(Context context, CharSequence message, int duration) {
        // Uses icon code 0, which gives the default icon.
        return makeToast(context, 0, message, duration);
    }

    public static ToastMaker makeToastRes(Context context, int messageResId, int duration) {
        return makeToast(context, 0, messageResId, duration);
    }
}

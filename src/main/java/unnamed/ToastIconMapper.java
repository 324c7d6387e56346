/*
 * Maps small icon codes to toast drawables: 1 is error, 2 is success, 3 is wait, and -1 or 0 is
 * the default; any other value is returned unchanged.
 */
package unnamed;

public class ToastIconMapper {

    public static int toIconResource(int iconId) {
        switch (iconId) {
            case 2:
                iconId = R.drawable.tm_dialog_suc_icon;
                break;
            case 1:
                iconId = R.drawable.tm_dialog_err_icon;
                break;
            case 3:
                iconId = R.drawable.tmall_icon_wait;
                break;
            case -1:
            case 0:
                iconId = R.drawable.tm_dialog_default_icon;
                break;
            default:
                // any other value is taken as a drawable id already
                break;
        }
        return iconId;
    }
}

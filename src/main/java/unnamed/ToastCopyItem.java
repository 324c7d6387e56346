package unnamed;

import com.tmall.wireless.common.copy.ShareCopyItem;

/**
 * A copied item that is answered with the short "link recognised" toast instead of the dialog.
 */
public class ToastCopyItem extends ShareCopyItem {
}

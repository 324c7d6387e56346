/*
 * Caches the image and text views of one recycled list row.
 */
package unnamed;

import android.widget.TextView;

import com.tmall.wireless.ui.widget.TMImageView;

public class ItemViewHolder {
	TMImageView image;
	TextView text;
}

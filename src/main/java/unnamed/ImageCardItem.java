/*
 * Inflates its layout and fills one image view from a local drawable or a URL, then shows a hot or
 * new badge if the data asks for one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.tmall.wireless.ui.widget.TMImageView;

public class ImageCardItem extends CardItem {
    public ImageCardItem(TextureLabelBody data,int resId)
    {
        super(data,resId);
    }

    @Override
    public View createView(LayoutInflater inflater)
    {
        // No parent is passed, so the view comes back unattached for the caller to add.
        View view = inflater.inflate(layoutResId, null, false);

        TMImageView tmImageView = (TMImageView) (view.findViewById(ResourceIds2.ViewIds.imv_labeicon));
        tmImageView.disableDefaultPlaceHold(true);
        // For local textures, sequence is used as the drawable resource id.
        if (data.localTexture) {
            tmImageView.setImageResource(data.sequence);
        } else {
            tmImageView.setImageUrl(data.url);
        }
        View v = view.findViewById(ResourceIds2.ViewIds.icon_flag);
        // The badge view is optional here. Hot wins over new, and with neither set the badge keeps
        // its inflated visibility.
        if (v != null) {
            if (data.hot) {
                v.setBackgroundResource(ResourceIds2.DrawableIds.tm_imlab_texture_tip_hot);
                v.setVisibility(View.VISIBLE);
            } else if (data.isNew) {
                v.setBackgroundResource(ResourceIds2.DrawableIds.tm_imlab_texture_tip_new);
                v.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }
}

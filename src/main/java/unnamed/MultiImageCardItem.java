/*
 * Like ImageCardItem, but falls back to the first child's image when the item has no URL of its
 * own, and it requires the badge view in its layout.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.tmall.wireless.ui.widget.TMImageView;

public class MultiImageCardItem extends CardItem
{
    public MultiImageCardItem(TextureLabelBody data, int layoutResId)
    {
        super(data,layoutResId);
    }

    @Override
    public View createView(LayoutInflater inflater)
    {
        View view = inflater.inflate(layoutResId, null, false);
        TMImageView tmImageView = (TMImageView)(view.findViewById(ResourceIds2.ViewIds.imv_labeicon));
        tmImageView.disableDefaultPlaceHold(true);
        if (data.localTexture) {
            tmImageView.setImageResource(data.sequence);
        } else {
            // Uses its own url if non-empty, otherwise the first child's url. With neither, no
            // image is set.
            if(TextUtils.isEmpty((data.url))){
                if(data.childList != null && data.childList.size() > 0){
                    tmImageView.setImageUrl(data.childList.get(0).url);
                }
            }else {
                tmImageView.setImageUrl(data.url);
            }

        }
        // icon_flag is used without a null check, so the layout must contain it. Hot takes
        // priority over new, and with neither the badge keeps its inflated visibility.
        View v = (view.findViewById(ResourceIds2.ViewIds.icon_flag));

        if(data.hot){
            v.setBackgroundResource(ResourceIds2.DrawableIds.tm_imlab_texture_tip_hot);
            v.setVisibility(View.VISIBLE);
        }else if(data.isNew){
            v.setBackgroundResource(ResourceIds2.DrawableIds.tm_imlab_texture_tip_new);
            v.setVisibility(View.VISIBLE);
        }

        return view;
    }
}

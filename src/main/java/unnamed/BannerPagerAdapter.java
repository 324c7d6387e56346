/*
 * Shows a list of banners as pages whose images open a URL when tapped. Each page is built on
 * demand by instantiateItem, which fills the image, tracking code and target URL, and is dropped
 * again by destroyItem. The page view itself is the key object, so isViewFromObject compares by
 * identity. Taps come back to onClick, which reads the URL stored in the image's tag. The context
 * must be a TMActivity.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.ui.widget.TMImageView;
import com.tmall.wireless.util.TMStaUtil;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter implements View.OnClickListener {

    private Context context;
    private List<BannerList.BannerItem> banners;

    public BannerPagerAdapter(Context context, List<BannerList.BannerItem> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context)
                .inflate(ResourceIds.Layout.tm_bizgroup_renewal_header_img_item, null, false);
        TMImageView imageView = (TMImageView) view.findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_img_view);
        // With an empty list getCount is 0, so this guard is only a second check before indexing
        // banners.
        if (banners.size() > 0) {
            imageView.setPlaceHoldImageResId(ResourceIds.Drawable2.tm_bizgroup_renewal_placeholder);
            imageView.setImageUrl(banners.get(position).imageUrl);
            // Casting context to TMActivity throws ClassCastException for any other Context. The
            // position goes into the spm, so each page is tracked separately.
            String spmFull = TMStaUtil.buildSpmFull(((TMActivity) context).createPageSpmB(), "banner", position);
            final String targetUrl = TMStaUtil.appendSpm(banners.get(position).actionUrl, (String) null, spmFull);
            // The tag carries the tracked URL to onClick, which lets one listener serve every
            // page.
            imageView.setTag(targetUrl);
            imageView.setOnClickListener(this);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        // Pages without a tag open nothing.
        if (v.getTag() != null)
            context.startActivity(IntentUtils.createIntentForUrl(context, v.getTag().toString()));
    }
}

/*
 * Shows a list with one header row followed by one row per SearchItem, so list position p maps to
 * items[p - 1]. The header is built once and cached. Its blurred image is the tag's own image, or
 * else the image of the first item that gets bound. bindItem writes to blurView, which only
 * createHeaderView sets, so the header row must be built before any item row is bound. The two
 * view types keep the header and item rows in separate recycling pools.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.bizgroup.filter.EffectType;
import com.tmall.wireless.bizgroup.filter.TMImageEffectView;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.mui.component.pricelabel.TMCurrentPriceView;
import com.tmall.wireless.mui.component.pricelabel.TMOriginalPriceView;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.List;

public class LifemasterTagAdapter extends BaseAdapter {

    private TMModel model;
    private List<SearchItem> items;
    private ContentItem tagData;
    private View headerView;
    private TMImageEffectView blurView;
    private String headerImageUrl;
    private TMActivity activity;

    public LifemasterTagAdapter(ContentItem contentItem, List<SearchItem> list, TMModel model) {
        this.items = list;
        this.model = model;
        this.tagData = contentItem;
        this.activity = model.getTMActivity();
    }

    class TagItemHolder extends RecyclerView.ViewHolder {
        RelativeLayout root;
        TMImageView image;
        TextView title;
        TMCurrentPriceView currentPrice;
        TMOriginalPriceView originalPrice;
        TextView desc;

        public TagItemHolder(View view) {
            super(view);
            root = (RelativeLayout) view;
            image = (TMImageView) view.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_tag_item_imageview);
            image.setPlaceHoldImageResId(ResourceIds.Drawable2.tm_bizgroup_lifemaster_placeholder_small);
            title = (TextView) view.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_tag_item_title);
            currentPrice = (TMCurrentPriceView) view.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_tag_item_price);
            originalPrice = (TMOriginalPriceView) view.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_tag_item_origin_price);
            desc = (TextView) view.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_tag_item_desc);
        }
    }

    private void bindItem(TagItemHolder holder, int position) {
        // The minus one skips the header at position 0. For example, position 1 binds items[0].
        SearchItem item = items.get(position - 1);
        holder.image.setImageUrl(item.imgUrl);
        holder.title.setText(item.title);
        // If one price is missing, the one that exists goes in the current-price view and the
        // original-price view is hidden. For example, price "99" with an empty wmPrice shows "99"
        // alone. With both set, wmPrice is shown as the current price and price as the original
        // price.
        if (TextUtils.isEmpty(item.price) || TextUtils.isEmpty(item.wmPrice)) {
            String priceText = TextUtils.isEmpty(item.price) ? item.wmPrice : item.price;
            holder.currentPrice.setSmallPrice(priceText);
            holder.originalPrice.setVisibility(View.GONE);
        } else {
            holder.currentPrice.setSmallPrice(item.wmPrice);
            holder.originalPrice.setPrice(item.price);
            holder.originalPrice.setVisibility(View.VISIBLE);
        }

        // 第一个商品
        if (TextUtils.isEmpty(tagData.imgUrl) && TextUtils.isEmpty(headerImageUrl)) {
            // This is set only once, by whichever item row binds first while the tag has no image,
            // and it stays the same after that.
            headerImageUrl = item.imgUrl;
        }

        // This runs on every bind, so the same URL is passed to blurView again each time.
        if (!TextUtils.isEmpty(headerImageUrl)) {
            blurView.setImageUrl(headerImageUrl);
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (position > 0) {
            // A recycled header view has no TagItemHolder in its tag, so the row is inflated again
            // and not reused.
            if (view == null || view.getId() == ResourceIds.Id.lifemaster_tag_header_id) {
                view = LayoutInflater.from(activity).inflate(ResourceIds.Layout.tm_bizgroup_lifemaster_tag_item, null);
                TagItemHolder holder = new TagItemHolder(view);
                view.setTag(holder);
            }
            TagItemHolder holder = (TagItemHolder) view.getTag();
            bindItem(holder, position);
        } else {
            // The header is kept across calls, so its blur setup and texts are built only once.
            if (headerView == null) {
                headerView = createHeaderView();
            }
            view = headerView;
        }
        return view;
    }

    private View createHeaderView() {
        View view = LayoutInflater.from(activity).inflate(ResourceIds.Layout.tm_bizgroup_lifemaster_tag_header
                , null, false);
        blurView = (TMImageEffectView) view.findViewById(ResourceIds.Id.tm_bizgroup_activity_lifemaster_tag_blur_view);
        // The blur is prepared at full screen width and 182dp high, starting from the placeholder
        // bitmap until a URL loads.
        int width = model.getTMActivity().getResources().getDisplayMetrics().widthPixels;
        int height = SettingsUtil.dpToPx(model.getTMActivity(), 182);

        Bitmap scaledBitmap = BitmapFactory.decodeResource(model.getTMActivity().getResources(), ResourceIds.Drawable2.tm_bizgroup_lifemaster_placeholder);
        blurView.prepare(scaledBitmap, EffectType.GAUSSIAN_BLUR, width, height);
        blurView.setEffectParam(0, 0.8f);
        // With no tag image here, the header waits for bindItem to supply the first item's image.
        if (!TextUtils.isEmpty(tagData.imgUrl)) {
            blurView.setImageUrl(tagData.imgUrl);
        }
        TextView title = (TextView) view.findViewById(ResourceIds.Id.tm_bizgroup_activity_lifemaster_tag_title);
        TextView desc = (TextView) view.findViewById(ResourceIds.Id.tm_bizgroup_activity_lifemaster_tag_content);
        title.setText(tagData.title);
        // An empty content falls back to a fixed slogan.
        desc.setText(TextUtils.isEmpty(tagData.content) ? "好生活并不贵" : tagData.content);

        AbsListView.LayoutParams params = (AbsListView.LayoutParams) view.getLayoutParams();
        // The view is inflated without a parent, so it may have no layout params. It then gets
        // full width and a 192dp height.
        if (params == null) {
            params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, SettingsUtil.dpToPx(activity, 192));
        }
        view.setLayoutParams(params);
        return view;
    }

    @Override
    public int getCount() {
        // The one extra row is the header, so an empty items list still gives a count of 1.
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 returns the ContentItem and not a SearchItem, so callers must check the type.
        return position > 0 ? items.get(position - 1) : tagData;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position > 0 ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}

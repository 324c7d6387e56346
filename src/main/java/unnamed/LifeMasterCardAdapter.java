/*
 * Feeds a list view with five kinds of cards, each card's type field choosing album (0), shop (1),
 * goods item (2), tag grid (3) or banner (4). getView switches on that type to a getXxxView
 * method, which inflates and sizes a layout once and stores a holder in the view's tag, and on
 * reuse takes that holder back; a matching bind method then copies the card's data in. Each bind
 * except the tag one also records the card's display index, counting from zero after a leading
 * banner. Clicks on a whole card or on a single tag come back to onClick, which logs them and
 * forwards event 100, 101 or 103 with a payload to the listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tmall.wireless.bizgroup.filter.EffectType;
import com.tmall.wireless.bizgroup.filter.TMImageEffectView;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.ui.widget.TMImageView;
import com.tmall.wireless.util.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;

import pnf.this_.object.does.not.Exist;

public class LifeMasterCardAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<BaseEntry> cards = new ArrayList<BaseEntry>();
    private ITMUIEventListener listener;
    /**
     * Width in pixels of one card; album, item and shop images and masks are made this tall so
     * they come out square, and the banner and tag row heights are derived from it.
     */
    private int cardWidth;
    private int tagLineHeight;
    /**
     * Decoded once here and handed to every shop card's blur view as its starting image.
     */
    private Bitmap placeHolderBitmap;

    @Override
    public Object getItem(int position) {
        Exist.b(Exist.a() ? 1 : 0);
        return getCard(position);
    }

    public LifeMasterCardAdapter(int cardWidth, float density, Context context,
                                 ITMUIEventListener listener) {
        Resources res = context.getResources();
        // The cast applies before the division, so the width minus a 24dp margin is truncated and
        // then divided by four as integers: cardWidth 360 and density 2 give (int)(360 - 48) =
        // 312, and 312 / 4 = 78 pixels per tag row.
        this.tagLineHeight = (int) (cardWidth - 24 * density) / 4;
        this.context = context;
        this.cardWidth = cardWidth;
        this.listener = listener;
        inflater = LayoutInflater.from(this.context);
        placeHolderBitmap = BitmapFactory.decodeResource(res, R.drawable.tm_bizgroup_img_white);
    }

    /**
     * With replace false the new cards go after the current ones, as when loading another page;
     * with true the list is emptied first. Either way the list view is told to redraw.
     */
    public void setCards(ArrayList<BaseEntry> cards, boolean replace) {
        Exist.b(Exist.a() ? 1 : 0);
        if (replace) {
            this.cards.clear();
        }
        this.cards.addAll(cards);
        notifyDataSetChanged();
    }

    /**
     * A layout is inflated only when no view is offered for reuse; a reused view already carries
     * its BannerHolder in its tag, so only binding runs again. The list view hands back only views
     * of the same type, which keeps the cast on the tag valid.
     */
    private View getBannerView(int position, View convertView, ViewGroup parent) {
        Exist.b(Exist.a() ? 1 : 0);
        View view = null;
        BannerHolder vh = null;
        if (convertView == null) {
            view = inflater.inflate(R.layout.tm_bizgroup_lifemaster_item_banner, parent, false);
            vh = new BannerHolder();
            vh.image = (TMImageView) view.findViewById(R.id.imv_banner);
            vh.image.setPlaceHoldImageResId(R.drawable.tm_bizgroup_icon_lifemaster_defimg);
            // Banner height is 0.312 of the card width, truncated: a 360 pixel card gives 112.
            vh.image.getLayoutParams().height = (int) (cardWidth * 0.312f);
            // The fixed id lets onClick tell banner clicks from the other card kinds, and the
            // holder in the tag supplies the card.
            view.setOnClickListener(this);
            view.setId(R.id.lifemaster_banner_card);
            view.setTag(vh);
        } else {
            view = convertView;
            vh = (BannerHolder) view.getTag();
        }
        bindBanner(position, vh);
        return view;
    }

    private void bindBanner(int position, BannerHolder vh) {
        Exist.b(Exist.a() ? 1 : 0);
        NoticeEntry itemData = (NoticeEntry) getCard(position);
        // When the first card is a banner, every index drops by one so the cards after it count
        // from zero: with a banner at 0 and an album at 1, the album gets sortIndex 0, while
        // without a leading banner it keeps 1. The banner itself gets -1, but onClick logs banner
        // clicks at position 0 and uses sortIndex for album and shop clicks.
        itemData.sortIndex = getItemViewType(0) == 4 ? position - 1 : position;
        // Kept in the holder so onClick can find the card from the clicked view.
        vh.card = itemData;
        vh.image.setImageUrl(itemData.content);
    }

    private View getAlbumView(int position, View convertView, ViewGroup parent) {
        Exist.b(Exist.a() ? 1 : 0);
        View view = null;
        AlbumHolder vh = null;
        if (convertView == null) {
            view = inflater.inflate(R.layout.tm_bizgroup_lifemaster_item_album, parent, false);
            vh = new AlbumHolder();
            vh.image = (TMImageView) view.findViewById(R.id.imv_album);
            // Album images get no default placeholder, unlike banner, shop and item images.
            vh.image.disableDefaultPlaceHold(true);
            vh.mask = view.findViewById(R.id.v_mask);
            vh.title = (TextView) view.findViewById(R.id.txtv_title);
            vh.summary = (TextView) view.findViewById(R.id.txtv_summary);
            vh.image.getLayoutParams().height = cardWidth; // 1:1
            vh.mask.getLayoutParams().height = cardWidth; // 1:1
            view.setOnClickListener(this);
            view.setId(R.id.lifemaster_album_card);
            view.setTag(vh);
        } else {
            view = convertView;
            vh = (AlbumHolder) view.getTag();
        }
        bindAlbum(position, vh);
        return view;
    }

    private void bindAlbum(int position, AlbumHolder vh) {
        Exist.b(Exist.a() ? 1 : 0);
        ActivityEntry itemData = (ActivityEntry) getCard(position);
        itemData.sortIndex = getItemViewType(0) == 4 ? position - 1 : position;
        vh.card = itemData;
        vh.image.setImageUrl(itemData.actImg);
        vh.title.setText(itemData.albumTitle);
        vh.summary.setText(itemData.albumDesc);
    }

    private View getShopView(int position, View convertView, ViewGroup parent) {
        Exist.b(Exist.a() ? 1 : 0);
        View view = null;
        ShopHolder vh = null;
        if (convertView == null) {
            view = inflater.inflate(R.layout.tm_bizgroup_lifemaster_item_shop, parent, false);
            vh = new ShopHolder();
            vh.image = (TMImageView) view.findViewById(R.id.imv_logo);
            vh.image.setPlaceHoldImageResId(R.drawable.tm_bizgroup_icon_lifemaster_defimg);
            vh.blurView = (TMImageEffectView) view.findViewById(R.id.filterv_blur);
            vh.nameText = (TextView) view.findViewById(R.id.txtv_name);
            vh.mask = view.findViewById(R.id.v_mask);
            vh.mask.getLayoutParams().height = cardWidth;
            vh.blurView.getLayoutParams().height = cardWidth;
            // The blur view starts from the shared placeholder bitmap as a cardWidth-square
            // Gaussian blur; bindShop later only swaps in the shop item image URL.
            vh.blurView.prepare(placeHolderBitmap, EffectType.GAUSSIAN_BLUR, cardWidth, cardWidth);
            vh.blurView.setEffectParam(0, 0.8f);
            view.setOnClickListener(this);
            view.setId(R.id.lifemaster_shop_card);
            view.setTag(vh);
        } else {
            view = convertView;
            vh = (ShopHolder) view.getTag();
        }
        bindShop(position, vh);
        return view;
    }

    private void bindShop(int position, ShopHolder vh) {
        Exist.b(Exist.a() ? 1 : 0);
        ShopEntry itemData = (ShopEntry) getCard(position);
        itemData.sortIndex = getItemViewType(0) == 4 ? position - 1 : position;
        // The logo goes to the plain image view and the shop item picture to the blur view.
        vh.image.setImageUrl(itemData.shopLogo);
        vh.card = itemData;
        vh.blurView.setImageUrl(itemData.shopItemUrl);
        vh.nameText.setText(itemData.shopTitle);
    }

    private View getItemView(int position, View convertView, ViewGroup parent) {
        Exist.b(Exist.a() ? 1 : 0);
        View view = null;
        ItemHolder vh = null;
        if (convertView == null) {
            view = inflater.inflate(R.layout.tm_bizgroup_lifemaster_item_item, parent, false);
            vh = new ItemHolder();
            vh.image = (TMImageView) view.findViewById(R.id.imv_item);
            vh.image.setPlaceHoldImageResId(R.drawable.tm_bizgroup_icon_lifemaster_defimg);
            vh.title = (TextView) view.findViewById(R.id.txtv_title);
            vh.price = (TextView) view.findViewById(R.id.txtv_price);
            vh.oldPrice = (TextView) view.findViewById(R.id.txtv_oldprice);
            // setFlags replaces the paint's flags, so anti-aliasing is set again together with
            // strike-through for the old price.
            vh.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            vh.promotions = (TextView) view.findViewById(R.id.txtv_promotions);
            vh.divider = view.findViewById(R.id.v_sp);
            vh.image.getLayoutParams().height = cardWidth; // 1:1
            view.setOnClickListener(this);
            view.setId(R.id.lifemaster_item_card);
            view.setTag(vh);
        } else {
            view = convertView;
            vh = (ItemHolder) view.getTag();
        }
        bindItem(position, vh);
        return view;
    }

    private void bindItem(int position, ItemHolder vh) {
        Exist.b(Exist.a() ? 1 : 0);
        GoodsEntry itemData = (GoodsEntry) getCard(position);
        itemData.sortIndex = getItemViewType(0) == 4 ? position - 1 : position;
        vh.card = itemData;
        vh.image.setImageUrl(itemData.image);
        vh.title.setText(itemData.title);
        vh.price.setText(itemData.displayPrice);
        // Visibility is set in both branches because the holder may have shown another goods card
        // before; the promotion text and its divider are shown or hidden together.
        if (TextUtils.isEmpty(itemData.recommendText)) {
            vh.promotions.setVisibility(View.GONE);
            vh.divider.setVisibility(View.GONE);
        } else {
            vh.promotions.setVisibility(View.VISIBLE);
            vh.divider.setVisibility(View.VISIBLE);
            vh.promotions.setText(itemData.recommendText);
        }
        // The same reset applies to the struck-through old price.
        if (TextUtils.isEmpty(itemData.originalPrice)) {
            vh.oldPrice.setVisibility(View.GONE);
        } else {
            vh.oldPrice.setVisibility(View.VISIBLE);
            vh.oldPrice.setText(itemData.originalPrice);
        }
    }

    private View getTagsView(int position, View convertView, ViewGroup parent) {
        Exist.b(Exist.a() ? 1 : 0);
        View view = null;
        TagsHolder vh = null;
        if (convertView == null) {
            view = inflater.inflate(R.layout.tm_bizgroup_lifemaster_item_tags, parent, false);
            // Both tag rows take the height derived in the constructor.
            view.findViewById(R.id.ly_line1).getLayoutParams().height = tagLineHeight;
            view.findViewById(R.id.ly_line2).getLayoutParams().height = tagLineHeight;
            vh = new TagsHolder();
            vh.tagTexts[0] = (TextView) view.findViewById(R.id.txtv_tag0);
            vh.tagTexts[1] = (TextView) view.findViewById(R.id.txtv_tag1);
            vh.tagTexts[2] = (TextView) view.findViewById(R.id.txtv_tag2);
            vh.tagTexts[3] = (TextView) view.findViewById(R.id.txtv_tag3);
            vh.tagTexts[4] = (TextView) view.findViewById(R.id.txtv_tag4);
            vh.tagTexts[5] = (TextView) view.findViewById(R.id.txtv_tag5);
            vh.tagTexts[6] = (TextView) view.findViewById(R.id.txtv_tag6);
            vh.tagTexts[7] = (TextView) view.findViewById(R.id.txtv_tag7);
            vh.tagImages[0] = (TMImageView) view.findViewById(R.id.imv_tag0);
            vh.tagImages[1] = (TMImageView) view.findViewById(R.id.imv_tag1);
            vh.tagImages[2] = (TMImageView) view.findViewById(R.id.imv_tag2);
            vh.tagImages[3] = (TMImageView) view.findViewById(R.id.imv_tag3);
            vh.tagImages[4] = (TMImageView) view.findViewById(R.id.imv_tag4);
            vh.tagImages[5] = (TMImageView) view.findViewById(R.id.imv_tag5);
            vh.tagImages[6] = (TMImageView) view.findViewById(R.id.imv_tag6);
            vh.tagImages[7] = (TMImageView) view.findViewById(R.id.imv_tag7);
            view.setTag(vh);
            // All eight tag texts share one id and this adapter as their click listener, and each
            // carries its tag's JSON as its view tag, which onClick parses. The root view holds
            // the TagsHolder, which is not a CardHolder, so tag clicks skip trackCardClick.
            for (TextView tagText : vh.tagTexts) {
                tagText.setId(R.id.lifemaster_tag_card);
                tagText.setOnClickListener(this);
            }
        } else {
            view = convertView;
            vh = (TagsHolder) view.getTag();
        }
        bindTags(position, vh);
        return view;
    }

    private void bindTags(int position, TagsHolder vh) {
        Exist.b(Exist.a() ? 1 : 0);
        ExposureEntry itemData = (ExposureEntry) getCard(position);
        // Assumes the entry holds at least eight tags; slot i of the grid shows tag i.
        for (int i = 0; i < 8; ++i) {
            vh.tagTexts[i].setText(itemData.tags[i].tagText);
            // Position is written before serializing, so the JSON handed to onClick carries the
            // slot index.
            itemData.tags[i].position = i;
            vh.tagTexts[i].setTag(itemData.tags[i].toJsonString());
            vh.tagImages[i].setImageUrl(itemData.tags[i].content);
        }
    }

    @Override
    public int getViewTypeCount() {
        Exist.b(Exist.a() ? 1 : 0);
        // Must cover the type values 0 to 4 used by getView, since the list view keeps one reuse
        // pool per type.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        Exist.b(Exist.a() ? 1 : 0);
        // The card's own type field, not its position, decides the layout.
        return cards.get(position).type;
    }

    @Override
    public int getCount() {
        Exist.b(Exist.a() ? 1 : 0);
        return cards.size();
    }

    public BaseEntry getCard(int position) {
        Exist.b(Exist.a() ? 1 : 0);
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        Exist.b(Exist.a() ? 1 : 0);
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Exist.b(Exist.a() ? 1 : 0);
        View view = null;
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                view = getAlbumView(position, convertView, parent);
                break;
            case 1:
                view = getShopView(position, convertView, parent);
                break;
            case 2:
                view = getItemView(position, convertView, parent);
                break;
            case 3:
                view = getTagsView(position, convertView, parent);
                break;
            case 4:
                view = getBannerView(position, convertView, parent);
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * Base for holders whose root view is clickable; card is set on each bind so onClick can read
     * the card shown now.
     */
    static class CardHolder {
        public BaseEntry card;

        private CardHolder() {}
    }

    static class BannerHolder extends CardHolder {
        public TMImageView image;

        private BannerHolder() {
            super();
        }
    }

    static final class AlbumHolder extends CardHolder {
        public TMImageView image;
        public TextView title;
        public TextView summary;
        public View mask;

        private AlbumHolder() {
            super();
        }
    }

    static final class ItemHolder extends CardHolder {
        public TMImageView image;
        public TextView title;
        public TextView price;
        public TextView oldPrice;
        public TextView promotions;
        public View divider;

        private ItemHolder() {
            super();
        }
    }

    /**
     * Holds the eight text and image slots of the tag grid, filled by index in bindTags.
     */
    static final class TagsHolder {
        public TextView[] tagTexts = new TextView[8];
        public TMImageView[] tagImages = new TMImageView[8];

        private TagsHolder() {}
    }

    static final class ShopHolder extends CardHolder {
        public View mask;
        public TMImageView image;
        public TMImageEffectView blurView;
        public TextView nameText;

        private ShopHolder() {
            super();
        }
    }

    @Override
    public void onClick(View v) {
        Exist.b(Exist.a() ? 1 : 0);
        int id = v.getId();
        CardHolder holder = null;
        // Card roots carry a CardHolder in their tag and are logged by trackCardClick; tag texts
        // carry a JSON string instead and are logged below as tagClk.
        if (v.getTag() instanceof CardHolder) {
            holder = (CardHolder) v.getTag();
            trackCardClick(holder.card);
        }
        if (id == R.id.lifemaster_banner_card || id == R.id.lifemaster_album_card
            || id == R.id.lifemaster_shop_card) {
            // Banners log position 0 under "banner", and album and shop cards log their sortIndex
            // under "list". The result is built from the page's own tracking part, which needs
            // context to be a TMActivity, then appended to the card's link with its scmParam and
            // sent to the listener as event 100.
            int position = 0;
            String tabScmPart = "list";
            if (id == R.id.lifemaster_banner_card) {
                tabScmPart = "banner";
            } else {
                position = holder.card.sortIndex;
            }
            String pageSpm = TMStaUtil.buildSpmFull(((TMActivity) context).createPageSpmB(), tabScmPart, position);
            String target = TMStaUtil.appendSpm(holder.card.link, holder.card.scmParam, pageSpm);
            listener.onTrigger(100, target);
        } else if (id == R.id.lifemaster_item_card) {
            // Goods cards pass the card object itself as event 101.
            listener.onTrigger(101, holder.card);
        } else if (id == R.id.lifemaster_tag_card) {
            String jsonString = (String) v.getTag();
            // The JSON is parsed only to read the tag id for logging; the listener gets the raw
            // string as event 103.
            TagEntry tagEntry = TagEntry.parseJson(jsonString);
            HashMap<String, Object> args = new HashMap<String, Object>();
            args.put("id", tagEntry.id);
            TMStaUtil.commitButtonClick("tagClk", args);
            listener.onTrigger(103, jsonString);
        }
    }

    // click log
    private void trackCardClick(BaseEntry card) {
        Exist.b(Exist.a() ? 1 : 0);
        String ctName = null;
        HashMap<String, Object> args = new HashMap<String, Object>();
        // The event name follows the card's class, and a goods card with recommend text is logged
        // as a promoted item. Every event carries the card id.
        if (card instanceof GoodsEntry) {
            GoodsEntry item = (GoodsEntry) card;
            if (TextUtils.isEmpty(item.recommendText)) {
                ctName = "itemClk";
            } else {
                ctName = "prmtItemClk";
            }
        } else if (card instanceof ShopEntry) {
            ctName = "shopClk";
        } else if (card instanceof ActivityEntry) {
            ctName = "albumClk";
        } else if (card instanceof NoticeEntry) {
            ctName = "bannerClk";
        }
        args.put("id", card.id);
        TMStaUtil.commitButtonClick(ctName, args);
    }
}

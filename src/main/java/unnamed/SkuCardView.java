/*
 * Shows the SKU card header, filled from a SkuModel's SkuTitleBarVO: price, optional stock text,
 * selection summary and a thumbnail. setData (or setDataObject) stores the model and extras and
 * renders them through updateTitleBar, which calls updatePriceText. onEvent re-renders after
 * selection messages (event 1) and refreshes only the price on event 3. Clicks on the thumbnail
 * and the close button go out through the message hub. The thumbnail's KeyValuePair tag carries
 * the picture URL and caption from updateTitleBar to the click handler. destroy nulls the views
 * and the model, so setData must not be called after it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.taobao.imagebinder.ImageBinder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.alibaba.taodetail.base.track.TrackType;
import com.taobao.tao.detail.model.SkuModel;
import com.taobao.tao.sku.uimodel.SkuTitleBarVO;

import java.util.Map;

/**
 * SkuCard的UI展示
 *
 */
public class SkuCardView extends MessageHubComponent {

    private ViewGroup container;
    private Context context;

    private TextView priceText;
    private TextView quantityText;
    private TextView chosenText;
    private ImageView photoView;
    private View closeView;

    private ImageBinder imageBinder;

    /**
     * Passed to click tracking for the thumbnail; null until setTrackParams is called.
     */
    private Map<String, String> trackParams;

    /**
     * Last model given to setData; onEvent ignores selection and service messages while it is
     * null.
     */
    private SkuModel sku;

    private Map<String, String> extras;

    @Override
    public void setDataObject(Object data, Map params) {
        // The cast throws ClassCastException if data is not a SkuModel, and params is passed on
        // unchecked as the extras map.
        setData((SkuModel) data, params);
    }

    public SkuCardView(ViewGroup container, Context context, ImageBinder imageBinder) {
        this.container = container;
        this.context = context;
        this.imageBinder = imageBinder;

        // The container must hold all these ids, because updateTitleBar and updatePriceText use
        // the views without null checks.
        priceText = (TextView) this.container.findViewById(TaoskuResources.Id.tv_skucard_price);
        quantityText = (TextView) this.container.findViewById(TaoskuResources.Id.tv_skucard_quantity);

        chosenText = (TextView) this.container.findViewById(TaoskuResources.Id.tv_sku_choosed);

        photoView = (ImageView) this.container.findViewById(TaoskuResources.Id.img_skucard_photo);
        photoView.setDrawingCacheEnabled(true);
        photoView.setScaleType(ScaleType.CENTER_CROP);
        photoView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tag is the KeyValuePair that updateTitleBar stores: key is the picture URL,
                // value is the caption.
                KeyValuePair imageVO = (KeyValuePair) v.getTag();
                if (imageVO != null && !TextUtils.isEmpty(imageVO.key)) {
                    TrackUtils
                            .trackClick(TrackType.BUTTON, "SKUPic", trackParams);
                    // The key is rewritten in place with decideImageUrl(key, 310, 0), so the tag
                    // keeps this form until updateTitleBar next sets it.
                    imageVO.key = StringUtils3.decideImageUrl(imageVO.key, 310, 0);
                    if (getMessageHub() != null) {
                        // Message 9 carries the pair; nothing is sent while no hub is attached.
                        getMessageHub().sendMessage(9, imageVO);
                    }
                }
            }
        });

        closeView = this.container.findViewById(TaoskuResources.Id.btn_skucard_closecard);
        closeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getMessageHub() != null) {
                    // Message 8 carries no payload.
                    getMessageHub().sendMessage(8, null);
                }
            }
        });

        applyColorStyle();
    }

    private void applyColorStyle() {
        ColorStyle style = ColorStyleProvider.getColorStyle();
        if (style != null) {
            try {
                // Any type other than 1 falls to the default branch. A null style leaves the color
                // from the layout, and resource lookup failures are swallowed.
                switch (style.type) {
                    default: {// 普通
                        if (priceText != null)
                            priceText.setTextColor(context.getResources().getColor(
                                    TaoskuResources.Color.taosku_common_text_fg));
                        break;
                    }
                    case 1: {// 天猫
                        if (priceText != null)
                            priceText.setTextColor(context.getResources().getColor(
                                    TaoskuResources.Color.taosku_tmall_text_fg));
                        break;
                    }

                }
            } catch (Exception e) {
            }
        }
    }

    public void setTrackParams(Map<String, String> trackParams) {
        this.trackParams = trackParams;
    }

    public void setData(SkuModel sku, Map<String, String> extras) {

        this.sku = sku;
        this.extras = extras;
        // A null model is stored, but the views keep showing the previous data.
        if (this.sku != null) {
            SkuTitleBarVO skuTitleBarVO = sku.getSkuTitleBarVO();
            updateTitleBar(skuTitleBarVO);
        }
    }

    private void updateTitleBar(SkuTitleBarVO skuTitleBarVO) {
        if (skuTitleBarVO != null) {
            updatePriceText(skuTitleBarVO);

            // unSelectText holds either the prompt or the selected values, as built in onEvent.
            chosenText.setText(skuTitleBarVO.unSelectText);

            // Stock shows by default. Only an extras value of exactly "false" for show_stock hides
            // it, and it is also hidden when quantityText is empty.
            boolean show_stock = true;
            if (extras != null && extras.containsKey("show_stock")) {
                String show_stock_str = extras.get("show_stock");
                if ("false".equals(show_stock_str)) {
                    show_stock = false;
                }
            }

            if (show_stock && !TextUtils.isEmpty(skuTitleBarVO.quantityText)) {
                quantityText.setText(skuTitleBarVO.quantityText);
                quantityText.setVisibility(View.VISIBLE);
            } else {
                quantityText.setVisibility(View.GONE);
            }

            String picUrl = skuTitleBarVO.picUrl;

            // The pair is created once and kept as the view's tag, so the click handler sees the
            // latest URL and caption.
            KeyValuePair imageVO = null;
            if (photoView.getTag() instanceof KeyValuePair) {
                imageVO = (KeyValuePair) photoView.getTag();
            } else {
                imageVO = new KeyValuePair();
                photoView.setTag(imageVO);
            }

            if (!TextUtils.isEmpty(picUrl)) {
                imageVO.key = picUrl;
                // The caption falls back to a fixed default when picTips is empty.
                imageVO.value = TextUtils.isEmpty(skuTitleBarVO.picTips) ? "商品款式" : skuTitleBarVO.picTips;

                try {
                    // The thumbnail is requested with decideImageUrl(picUrl, 60, 0). If
                    // setImageDrawable returns false the placeholder drawable is shown, and any
                    // throwable leaves the view as it was.
                    if (!imageBinder.setImageDrawable(StringUtils3.decideImageUrl(picUrl, 60, 0),
                            photoView)) {
                        photoView.setImageResource(TaoskuResources.Drawable.ic_taosku_empty_tip_taobao);
                    }
                } catch (Throwable e) {
                }
            } else {
                // With no new URL the previous image and key stay; only a pair that never had a
                // URL gets the default caption.
                if (TextUtils.isEmpty(imageVO.key)) {
                    imageVO.value = "商品款式";
                }
            }
        }
    }

    private void updatePriceText(SkuTitleBarVO skuTitleBarVO) {
        if (skuTitleBarVO != null) {
            String priceStr = StringUtils3.trimPriceZeros(skuTitleBarVO.price);
            // Without otherPrice the view shows only the trimmed price, with no spans.
            if (TextUtils.isEmpty(skuTitleBarVO.otherPrice)) {
                priceText.setText(priceStr);
            } else {
                final Drawable bgDrawable = context.getResources().getDrawable(
                        TaoskuResources.Drawable.taosku_shop_hl_bg);
                // The badge is as wide as otherPriceName plus 4 density-scaled pixels and 18
                // scaled pixels tall; at density 2 with a 30px-wide name that is 38 by 36.
                bgDrawable.setBounds(0, 0,
                        (int) (priceText.getPaint().measureText(skuTitleBarVO.otherPriceName) + 4
                                * DisplayUtils.density), (int) (18 * DisplayUtils.density));
                final String otherPriceStr = skuTitleBarVO.otherPrice;
                final String otherPriceName = skuTitleBarVO.otherPriceName;

                // Builds price, three spaces, name, then other price. For example, price "99",
                // name "VIP" and other price "88" give "99   VIP88", and start = 2 + 3 = 5, so the
                // image span covers indexes 5 to 8 over "VIP".
                String allString = (priceStr + "   " + otherPriceName + otherPriceStr);
                SpannableString builder = new SpannableString(allString);
                int start = priceStr.length() + "   ".length();
                builder.setSpan(new ImageSpan(bgDrawable, ImageSpan.ALIGN_BOTTOM) {
                    @Override
                    public void draw(android.graphics.Canvas canvas, java.lang.CharSequence text,
                            int start, int end, float x, int top, int y, int bottom,
                            android.graphics.Paint paint) {
                        // The drawable is drawn first, then the name in white on top of it, offset
                        // by 2 scaled pixels right and 1 pixel down. The image span replaces those
                        // characters, so the name appears only through this drawText.
                        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
                        paint.setColor(Color.WHITE);
                        paint.setTypeface(Typeface.DEFAULT);

                        canvas.drawText(otherPriceName, x + 2 * DisplayUtils.density, y + 1, paint);
                    };
                }, start, start + otherPriceName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Only the main price and its trailing spaces get the title color; the other price
                // keeps the view's own text color.
                builder.setSpan(
                        new ForegroundColorSpan(context.getResources().getColor(
                                TaoskuResources.Color.taosku_title_text_fg)), 0, start,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                priceText.setText(builder);
            }
        }

    }

    @Override
    public boolean onEvent(int event, Object msg) {
        switch (event) {
            case 1: {
                if (msg instanceof SkuMessage) {
                    if (sku != null) {
                        SkuMessage selMsg = (SkuMessage) msg;
                        // Without a skuId the title is "请选择 " followed by the unselected
                        // names joined with commas; otherwise it is the selected values.
                        String selectedValue = StringUtils3.join(selMsg.selectedProps, "\"", " ");
                        String unselected = "请选择 ";
                        unselected += StringUtils3.join(selMsg.unselectedProps, "", ",");
                        String titleText = TextUtils.isEmpty(selMsg.skuId) ? unselected
                                : selectedValue;
                        SkuTitleBarVO skuTitleBarVO = sku.getSkuTitleBarVO();
                        // The model's title bar is changed in place, so the new text stays for
                        // later renders.
                        skuTitleBarVO.unSelectText = titleText;
                        // An empty picUrl clears the model's picture, but updateTitleBar keeps the
                        // shown image. A new URL replaces it only when selected is set.
                        if (TextUtils.isEmpty(selMsg.imageUrl)) {
                            skuTitleBarVO.picUrl = null;
                        } else {
                            if (selMsg.selected) {
                                skuTitleBarVO.picUrl = selMsg.imageUrl;
                                skuTitleBarVO.picTips = selMsg.propValue;
                            }
                        }
                        updateTitleBar(skuTitleBarVO);
                    }
                }
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                if (msg instanceof ServiceSelectMsg && sku != null) {
                    // Ignored until sku is set, since getSkuTitleBarVO is called on it.
                    updatePriceText(sku.getSkuTitleBarVO());
                }

                break;
            }
            default:
                break;
        }
        // Every event, handled or not, is also passed to the superclass, and its result is
        // returned.
        return super.onEvent(event, msg);
    }

    @Override
    public void destroy() {
        // Listeners are removed and the tag is cleared before the references are dropped, so the
        // views no longer hold this object through the anonymous listeners.
        if (photoView != null) {
            photoView.setOnClickListener(null);
            photoView.setTag(null);
            photoView = null;
        }
        if (closeView != null) {
            closeView.setOnClickListener(null);
            closeView = null;
        }

        priceText = null;
        chosenText = null;
        quantityText = null;
        sku = null;

        imageBinder = null;
    }

}

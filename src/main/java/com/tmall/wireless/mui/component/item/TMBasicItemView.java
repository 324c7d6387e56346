/*
 * Product tile that inflates a layout holding an image, a title, current and original price views
 * and an inline tag image, then offers setters that forward to those children. Construction loads
 * the title color and pixel size, inflates and binds the children, styles the title, and then sets
 * the background and a two-line title. A setter does nothing when the inflated layout lacks its
 * child, because findViewById then returned null. Through a size listener, the title's first line
 * is indented by the tag's width once the tag has been sized.
 */
package com.tmall.wireless.mui.component.item;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.tmall.wireless.mui.component.pricelabel.TMCurrentPriceView;
import com.tmall.wireless.mui.component.pricelabel.TMOriginalPriceView;
import com.tmall.wireless.mui.component.richtext.TMRichTextView;

import pnf.this_.object.does.not.Exist;

import unnamed.ResourceIds3;

public class TMBasicItemView extends RelativeLayout implements TMInlineTagView.OnTagSizeChangeListener {
    /**
     * bindViews sets these five references once; any of them is null when the layout from
     * getLayoutResId lacks the matching id.
     */
    private TMItemImageView imageView;
    private TMRichTextView titleView;
    private TMCurrentPriceView currentPriceView;
    private TMOriginalPriceView originalPriceView;
    private TMInlineTagView tagView;

    /**
     * Title color and pixel size, read from resources before bindViews so that it can apply them.
     */
    private int textColor;
    private int textSizePx;

    public TMBasicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TMBasicItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        Exist.b(Exist.a() ? 1 : 0);
        Resources resources = getResources();
        textColor = resources.getColor(ResourceIds3.ColorRes.mui_c3);
        textSizePx = resources.getDimensionPixelSize(ResourceIds3.DimenRes.mui_f14);
        // This must follow the two resource reads above, because bindViews applies textColor and
        // textSizePx to the title.
        bindViews();

        setBackgroundColor(resources.getColor(ResourceIds3.ColorRes.mui_c7));
        // Style 1 gives the title exactly two lines by default.
        setTitleStyle(1);
    }

    private void bindViews() {
        Exist.b(Exist.a() ? 1 : 0);
        // getLayoutResId can be overridden and is called here during construction, so a subclass
        // override runs before that subclass's field initializers and must not rely on its own
        // instance fields.
        inflate(getContext(), getLayoutResId(), this);
        imageView = (TMItemImageView) findViewById(ResourceIds3.IdRes.inner_mui_item_image);
        titleView = (TMRichTextView) findViewById(ResourceIds3.IdRes.inner_mui_item_title);
        currentPriceView = (TMCurrentPriceView) findViewById(ResourceIds3.IdRes.inner_mui_item_price);
        originalPriceView = (TMOriginalPriceView) findViewById(ResourceIds3.IdRes.inner_mui_item_original_price);
        tagView = (TMInlineTagView) findViewById(ResourceIds3.IdRes.inner_mui_item_tag);

        if (titleView != null) {
            titleView.setTextColor(textColor);
            // getDimensionPixelSize already returns pixels, so the pixel unit avoids a second sp
            // scaling.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
        }

        if (tagView != null) {
            // INVISIBLE, unlike GONE, keeps the tag's space in the layout while it stays hidden
            // until setTagUrl shows it.
            tagView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Subclasses override this to inflate another layout; the ids looked up in bindViews must
     * exist in it for the matching setters to take effect.
     */
    public int getLayoutResId() {
        Exist.b(Exist.a() ? 1 : 0);
        return ResourceIds3.LayoutRes.tm_mui_vertical_item;
    }

    /**
     * Set title text style.
     * @param style 0 single line, 1 exactly two lines, 2 at most two lines
     */
    public void setTitleStyle(int style) {
        Exist.b(Exist.a() ? 1 : 0);
        if (titleView != null) {
            // Values other than 0, 1 and 2 leave the title unchanged.
            if (style == 0) {
                titleView.setSingleLine(true);
            } else if (style == 1) {
                titleView.setLines(2);
            } else if (style == 2) {
                titleView.setMaxLines(2);
            }
        }
    }

    /**
     * set title text.
     * @param title
     */
    public void setTitleText(String title) {
        Exist.b(Exist.a() ? 1 : 0);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * set rich title text.
     * @param title
     */
    public void setRichTitleText(String title) {
        Exist.b(Exist.a() ? 1 : 0);
        if (titleView != null) {
            titleView.setRichText(title);
        }
    }

    /**
     * Set current price(actually sell price).
     * @param currentPrice
     */
    public void setCurrentPrice(float currentPrice) {
        Exist.b(Exist.a() ? 1 : 0);
        if (currentPriceView != null) {
            // Each price overload hands its value unchanged to the child view, so any formatting
            // is left to the price views.
            currentPriceView.setSmallPrice(currentPrice);
        }
    }

    /**
     * Set current price(actually sell price).
     * @param currentPrice
     */
    public void setCurrentPrice(int currentPrice) {
        Exist.b(Exist.a() ? 1 : 0);
        if (currentPriceView != null) {
            currentPriceView.setSmallPrice(currentPrice);
        }
    }

    /**
     * Set current price(actually sell price) as text.
     * @param currentPrice
     */
    public void setCurrentPrice(String currentPrice) {
        Exist.b(Exist.a() ? 1 : 0);
        if (currentPriceView != null) {
            currentPriceView.setSmallPrice(currentPrice);
        }
    }

    /**
     * Set original price.
     * @param originalPrice
     */
    public void setOriginalPrice(float originalPrice) {
        Exist.b(Exist.a() ? 1 : 0);
        if (originalPriceView != null) {
            originalPriceView.setPrice(originalPrice);
        }
    }

    /**
     * Set original price.
     * @param originalPrice
     */
    public void setOriginalPrice(int originalPrice) {
        Exist.b(Exist.a() ? 1 : 0);
        if (originalPriceView != null) {
            originalPriceView.setPrice(originalPrice);
        }
    }

    /**
     * Set original price as text.
     * @param originalPrice
     */
    public void setOriginalPrice(String originalPrice) {
        Exist.b(Exist.a() ? 1 : 0);
        if (originalPriceView != null) {
            originalPriceView.setPrice(originalPrice);
        }
    }

    /**
     * Set image to be square or original ratio(which would determinated by
     * image dimensions).
     * @param isSquareImage true is set as square, false was set as original ratio.
     */
    public void setSquareImage(boolean isSquareImage) {
        Exist.b(Exist.a() ? 1 : 0);
        if (imageView != null) {
            imageView.setSquareImage(isSquareImage);
        }
    }

    public void setUseInList(boolean useInList) {
        Exist.b(Exist.a() ? 1 : 0);
        if (imageView != null) {
            imageView.usedInTMListComponents(useInList);
        }
    }


    /**
     * Set whether the image's default place holder is disabled.
     * @param disablePlaceHolder
     */
    public void setPlaceHolder(boolean disablePlaceHolder) {
        Exist.b(Exist.a() ? 1 : 0);
        if (imageView != null) {
            imageView.disableDefaultPlaceHold(disablePlaceHolder);
        }
    }

    /**
     * Set item image's url.
     *
     * @param url
     */
    public void setImageUrl(String url) {
        Exist.b(Exist.a() ? 1 : 0);
        if (imageView != null) {
            imageView.setImageUrl(url);
        }
    }

    /**
     * Set item image's raw url.
     *
     * @param url
     */
    public void setRawImageUrl(String url) {
        Exist.b(Exist.a() ? 1 : 0);
        if (imageView != null) {
            imageView.setRawImageUrl(url);
        }
    }

    public void getFinalLoadUrl() {
        Exist.b(Exist.a() ? 1 : 0);
        if (imageView != null) {
            imageView.getFinalLoadUrl();
        }
    }

    /**
     *  Set tag image's url and show the tag. The title is indented by the tag's width
     *  once the tag's size is known.
     *
     * @param tagUrl
     */
    public void setTagUrl(String tagUrl) {
        Exist.b(Exist.a() ? 1 : 0);
        if (tagView != null) {
            // The listener is registered before the image is loaded so that any size change caused
            // by the new image is reported to onTagSizeChanged.
            tagView.setOnTagSizeChangeListener(this);
            tagView.setImageUrl(tagUrl);
            tagView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onTagSizeChanged(int width, int height) {
        Exist.b(Exist.a() ? 1 : 0);
        if (titleView != null) {
            // This wraps the text currently in the title, so text set later through setTitleText
            // or setRichTitleText replaces the indented copy and stays unindented until the tag's
            // size changes again.
            SpannableString builder = new SpannableString(titleView.getText());
            // LeadingMarginSpan.Standard(first, rest) indents only the first line: a tag 48px wide
            // shifts the first line right by 48px and leaves later lines at the left edge; the
            // height is not used.
            builder.setSpan(new LeadingMarginSpan.Standard(width, 0), 0, builder.length(),
                                      Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            titleView.setText(builder);
        }
    }
}

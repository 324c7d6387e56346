package com.tmall.wireless.mui.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.mui.component.pricelabel.TMCurrentPriceView;
import com.tmall.wireless.mui.component.scrolltab.TMScrollTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The price label and the scroll tab bar as the app's layouts make them: the price is written with
 * the currency sign, trailing zeros dropped, the integer part large; a tab tap tells the listener,
 * colours the tab and moves the cursor.
 */
@RunWith(RobolectricTestRunner.class)
public class MuiWidgetsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void priceLabelFormatsThePrice() {
        View item = LayoutInflater.from(activity).inflate(com.tmall.wireless.R.layout.tm_bizgroup_lifemaster_tag_item, null);
        TMCurrentPriceView price = (TMCurrentPriceView) item.findViewById(
                com.tmall.wireless.R.id.tm_bizgroup_lifemaster_tag_item_price);
        price.setLargePrice("128.50");
        assertEquals("\uffe5128.5", price.getText().toString());
        Spanned text = (Spanned) price.getText();
        AbsoluteSizeSpan[] integer = text.getSpans(1, 2, AbsoluteSizeSpan.class);
        AbsoluteSizeSpan[] sign = text.getSpans(0, 1, AbsoluteSizeSpan.class);
        assertEquals(activity.getResources().getDimensionPixelSize(unnamed.ResourceIds3.DimenRes.inner_mui_f24),
                integer[integer.length - 1].getSize());
        assertNotEquals(integer[integer.length - 1].getSize(), sign[0].getSize());

        price.setSmallPrice("3.00");
        assertEquals("\uffe53", price.getText().toString());
        // not a number: the label keeps its price
        price.setSmallPrice("free");
        assertEquals("\uffe53", price.getText().toString());
    }

    @Test
    public void tabTapSelectsAndMovesTheCursor() {
        TMScrollTabView tabs = new TMScrollTabView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(tabs);
        final List<Integer> selected = new ArrayList<Integer>();
        tabs.setTabSelectListener(new TMScrollTabView.OnTabSelectListener() {
            @Override
            public void onTabSelected(int position) {
                selected.add(position);
            }
        });
        tabs.setTabItems(Arrays.asList("All", "Women", "Digital", "Home"));
        tabs.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 480, 80);

        LinearLayout container = (LinearLayout) tabs.findViewById(unnamed.ResourceIds3.IdRes.container);
        View cursor = tabs.findViewById(unnamed.ResourceIds3.IdRes.cursor);
        int selectedColor = activity.getResources().getColor(unnamed.ResourceIds3.ColorRes.mui_c0);
        assertEquals(4, container.getChildCount());
        assertEquals(selectedColor, ((TextView) container.getChildAt(0)).getCurrentTextColor());

        container.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(Arrays.asList(2), selected);
        assertEquals(selectedColor, ((TextView) container.getChildAt(2)).getCurrentTextColor());
        assertNotEquals(selectedColor, ((TextView) container.getChildAt(0)).getCurrentTextColor());
        assertNotEquals(0f, cursor.getTranslationX(), 0.01f);
    }
}

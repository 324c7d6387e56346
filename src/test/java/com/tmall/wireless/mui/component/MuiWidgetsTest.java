/*
 * Each test builds one widget in a plain Robolectric activity, feeds it values, and reads back
 * text, spans or colours. The price test inflates an app layout so the label gets its real
 * attributes. The tab tests build the bar from attribute sets, set its items and, where the cursor
 * matters, measure and lay it out by hand before tapping. The loading test first gives
 * ConnectivityManager a disconnected mobile network and a connected Wi-Fi network, then shows
 * loading and an error and lets a second of main-looper time pass.
 */
package com.tmall.wireless.mui.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.mui.component.loadingview.TMFlexibleLoadingView;
import com.tmall.wireless.mui.component.pricelabel.TMCurrentPriceView;
import com.tmall.wireless.mui.component.scrolltab.TMScrollTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The price label and the scroll tab bar as the app's layouts make them: the price is written with
 * the currency sign, trailing zeros dropped, the integer part large; a tab tap tells the listener,
 * colours the tab and moves the cursor; an error shown while the loading view waits to show its
 * spinner stays.
 */
@RunWith(RobolectricTestRunner.class)
public class MuiWidgetsTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own activity and
     * content view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void priceLabelFormatsThePrice() {
        View item = LayoutInflater.from(activity).inflate(com.tmall.wireless.R.layout.tm_bizgroup_lifemaster_tag_item, null);
        TMCurrentPriceView price = (TMCurrentPriceView) item.findViewById(
                com.tmall.wireless.R.id.tm_bizgroup_lifemaster_tag_item_price);
        price.setLargePrice("128.50");
        assertEquals("\uffe5128.5", price.getText().toString());
        Spanned text = (Spanned) price.getText();
        // The spans over index 1, the first digit, must end with the inner_mui_f24 size. The span
        // over the sign at index 0 must have a different size, so the integer part is sized apart
        // from the sign.
        AbsoluteSizeSpan[] integer = text.getSpans(1, 2, AbsoluteSizeSpan.class);
        AbsoluteSizeSpan[] sign = text.getSpans(0, 1, AbsoluteSizeSpan.class);
        assertEquals(activity.getResources().getDimensionPixelSize(unnamed.ResourceIds3.DimenRes.inner_mui_f24),
                integer[integer.length - 1].getSize());
        assertNotEquals(integer[integer.length - 1].getSize(), sign[0].getSize());

        // When the fraction is all zeros the point goes too, so "3.00" shows as "￥3".
        price.setSmallPrice("3.00");
        assertEquals("\uffe53", price.getText().toString());
        // not a number: the label keeps its price
        price.setSmallPrice("free");
        assertEquals("\uffe53", price.getText().toString());
    }

    @Test
    public void tabTapSelectsAndMovesTheCursor() {
        // An empty attribute set leaves the bar on its default colours.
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
        // Without measure and layout the tabs have no width and the cursor has nowhere to move. A
        // 480 by 80 frame gives the four tabs room.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 480, 80);

        LinearLayout container = (LinearLayout) tabs.findViewById(unnamed.ResourceIds3.IdRes.container);
        View cursor = tabs.findViewById(unnamed.ResourceIds3.IdRes.cursor);
        int selectedColor = activity.getResources().getColor(unnamed.ResourceIds3.ColorRes.mui_c0);
        assertEquals(4, container.getChildCount());
        // The first tab starts selected, in mui_c0, before any tap.
        assertEquals(selectedColor, ((TextView) container.getChildAt(0)).getCurrentTextColor());

        container.getChildAt(2).performClick();
        // 500 ms of main-looper time lets the tap's posted work and the cursor movement finish
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // The list holds only 2, so setting the items did not report tab 0 to the listener, and
        // the tap reported once.
        assertEquals(Arrays.asList(2), selected);
        assertEquals(selectedColor, ((TextView) container.getChildAt(2)).getCurrentTextColor());
        assertNotEquals(selectedColor, ((TextView) container.getChildAt(0)).getCurrentTextColor());
        // A translation away from 0, beyond 0.01, shows the cursor has left the first tab.
        assertNotEquals(0f, cursor.getTranslationX(), 0.01f);
    }

    @Test
    public void loadingViewKeepsAnErrorShownBeforeItsSpinnerIsDue() {
        // on Wi-Fi the spinner is due 800 ms after showLoading
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile is registered disconnected and Wi-Fi connected, so only Wi-Fi reports a
        // connection. The type name is set by reflection so that getTypeName() answers "WIFI" or
        // "MOBILE" for these infos.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            boolean wifi = type == ConnectivityManager.TYPE_WIFI;
            NetworkInfo info = ShadowNetworkInfo.newInstance(wifi ? NetworkInfo.DetailedState.CONNECTED
                    : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
                    wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
            ReflectionHelpers.setField(info, "mTypeName", wifi ? "WIFI" : "MOBILE");
            shadowOf(cm).setNetworkInfo(type, info);
        }
        TMFlexibleLoadingView loading = new TMFlexibleLoadingView(activity);
        activity.setContentView(loading);
        loading.showLoading();
        // The error comes before the spinner is due, and a second of idling passes the 800 ms
        // mark. The retry button still being shown means the later spinner did not take the
        // error's place.
        loading.showDefaultError();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View retry = loading.findViewById(unnamed.ResourceIds3.IdRes.tm_empty_view_btn_action);
        assertTrue("the spinner replaced the error", retry != null && retry.isShown());
    }

    @Test
    public void selectedTabTakesTheFocusColor() {
        // defaultColor is red and focusColor is green. The first tab, selected from the start, is
        // drawn in 0xff00ff00 (the green with full alpha), with no layout needed.
        TMScrollTabView tabs = new TMScrollTabView(activity, Robolectric.buildAttributeSet()
                .addAttribute(com.tmall.wireless.R.attr.defaultColor, "#ff0000")
                .addAttribute(com.tmall.wireless.R.attr.focusColor, "#00ff00").build());
        tabs.setTabItems(Arrays.asList("All", "Women"));
        LinearLayout container = (LinearLayout) tabs.findViewById(unnamed.ResourceIds3.IdRes.container);
        assertEquals(0xff00ff00, ((TextView) container.getChildAt(0)).getCurrentTextColor());
    }
}

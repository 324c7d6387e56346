/*
 * Exercises SkuModel directly on the item parsed from gateway.json, together with SkuQuantityView
 * and SkuPropsView built on a bare parent or activity. A fresh model is built before every test,
 * with no options. getSelectedSku both looks up a SKU and records the choice, which the title bar,
 * control and quantity view then read. Choices are lists of property:value ids; in this data 1:10
 * and 1:11 are red and blue, and 2:20 and 2:21 are M and L.
 */
package com.taobao.tao.sku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.detail.domain.biz.ServiceInfo;
import com.taobao.tao.detail.model.SkuModel;
import com.taobao.tao.sku.ui.SkuItemView;
import com.taobao.tao.sku.uimodel.SkuTitleBarVO;
import com.taobao.wireless.detail.model.vo.sku.PropItemVO;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.DefaultMessageHub;
import unnamed.MessageHub;
import unnamed.MessageHubReceiver;
import unnamed.SkuMessage;
import unnamed.SkuPropsView;
import unnamed.SkuQuantityView;
import unnamed.TaoskuResources;

/**
 * The SKU rules on the item of detail/gateway.json (colour x size, one combination out of stock):
 * a missing choice gives no SKU, a full one gives its price and stock, a value whose combinations
 * are out of stock cannot be chosen, and the quantity stays within stock and limit; a preselected
 * SKU that the nested values miss, and an item without per-SKU services, are taken as they are;
 * values rendered again start without the earlier choice.
 */
@RunWith(RobolectricTestRunner.class)
public class SkuRulesTest {
    /**
     * Rebuilt by setUp for every test, because getSelectedSku leaves its choice in the model.
     */
    private SkuModel model;

    @Before
    public void setUp() throws Exception {
        model = new SkuModel(item(), new HashMap<String, String>());
    }

    /**
     * Takes only the mtop.detail.item.get answer from the resource and maps it to TBDetailResultVO
     * by serializing it and parsing it again with fastjson.
     */
    private TBDetailResultVO item() {
        InputStream in = getClass().getClassLoader().getResourceAsStream("detail/gateway.json");
        String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        JSONObject item = JSON.parseObject(text).getJSONObject("mtop.detail.item.get");
        return JSON.parseObject(item.toJSONString(), TBDetailResultVO.class);
    }

    @Test
    public void missingChoiceGivesNoSkuAndAsksForTheRest() {
        // A colour-only choice returns null and leaves the model unselected both before and after
        // the lookup.
        assertFalse(model.isSkuSelected());
        assertNull(model.getSelectedSku(Arrays.asList("1:10")));
        assertFalse(model.isSkuSelected());
        // The title still lists both properties as unchosen and shows the 59-79 range, so the
        // partial lookup recorded nothing.
        SkuTitleBarVO title = model.getSkuTitleBarVO();
        assertEquals("请选择 颜色 尺码", title.unSelectText);
        assertEquals("￥59-79", title.price);
    }

    @Test
    public void fullChoiceGivesPriceAndStockOfThatSku() {
        // The ids are given size first, yet they still map to 5003 (blue + M), so the order of the
        // list does not matter.
        assertEquals("5003", model.getSelectedSku(Arrays.asList("2:20", "1:11")));
        assertTrue(model.isSkuSelected());
        SkuTitleBarVO title = model.getSkuTitleBarVO();
        assertEquals("￥79", title.price);
        assertEquals("库存3件", title.quantityText);
        // The control's quantity is the chosen SKU's stock, 3.
        assertEquals(3, model.getControl().quantity);
    }

    @Test
    public void outOfStockCombinationCannotBeChosen() {
        // red + L (5002) has no stock; blue + L has.
        assertFalse(model.isSkuEnable(Arrays.asList("1:10"), "2:21"));
        assertTrue(model.isSkuEnable(Arrays.asList("1:11"), "2:21"));
        // the chosen value of the same property is replaced, not added
        assertTrue(model.isSkuEnable(Arrays.asList("1:10", "2:20"), "1:11"));
        // Putting red back in while L is chosen gives red + L again, which has no stock.
        assertFalse(model.isSkuEnable(Arrays.asList("1:11", "2:21"), "1:10"));
    }

    @Test
    public void quantityStaysWithinStockAndLimit() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        SkuQuantityView view = new SkuQuantityView(RuntimeEnvironment.getApplication(), parent);
        model.getSelectedSku(Arrays.asList("1:11", "2:20")); // stock 3, limit 5
        // The view's rows are placed into parent, which is why the lookups below search parent.
        view.bindSku(model, new HashMap<String, String>());
        TextView num = (TextView) parent.findViewById(TaoskuResources.Id.detail_sku_sn_numtv);
        android.view.View plus = parent.findViewById(TaoskuResources.Id.detail_sku_sn_plus);
        android.view.View minus = parent.findViewById(TaoskuResources.Id.detail_sku_sn_minus);
        // Starting at 1, minus is disabled, so the quantity cannot go below 1.
        assertEquals("1", num.getText().toString());
        assertFalse(minus.isEnabled());
        // Four clicks from 1 would reach 5, the limit, but they stop at the stock of 3. The
        // model's quantity follows the view, and the refused clicks show the range toast.
        for (int i = 0; i < 4; i++) {
            plus.performClick();
        }
        assertEquals("3", num.getText().toString());
        assertEquals(3, model.quantity);
        assertEquals("超出数量范围", ShadowToast.getTextOfLatestToast());
        minus.performClick();
        assertEquals("2", num.getText().toString());
        TextView tip = (TextView) parent.findViewById(TaoskuResources.Id.detail_sku_limit_count);
        // The tip still shows the item's limit of 5 even though the stock caps the quantity lower.
        assertEquals("(限购5件)", tip.getText().toString());
    }

    /**
     * Depth-first search for the first SkuItemView with the given label, returning null when none
     * has it.
     */
    private static View chip(View v, String name) {
        if (v instanceof SkuItemView && name.equals(((SkuItemView) v).getLabel())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = chip(((ViewGroup) v).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void valuesRenderedAgainStartWithoutTheEarlierChoice() {
        // Props and a recorder are registered on one DefaultMessageHub; the recorder keeps every
        // SkuMessage that the props view sends.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout box = new LinearLayout(activity);
        SkuPropsView props = new SkuPropsView(activity, box);
        final List<SkuMessage> sent = new ArrayList<SkuMessage>();
        MessageHub hub = new DefaultMessageHub();
        hub.register(props);
        hub.register(new MessageHubReceiver() {
            public boolean onEvent(int eventType, Object data) {
                if (data instanceof SkuMessage) {
                    sent.add((SkuMessage) data);
                }
                return false;
            }
        });
        props.renderSku(model, new HashMap<String, String>());
        chip(box, "红色").performClick();
        chip(box, "M").performClick();
        // Red + M produces SKU 5001 in the latest message.
        assertEquals("5001", sent.get(sent.size() - 1).skuId);
        // the page binds the item again, as after another delivery area is chosen
        props.renderSku(model, new HashMap<String, String>());
        // Had the red + M choice survived the second render, clicking blue would complete blue + M
        // and send 5003. A null skuId shows that only the colour is chosen.
        chip(box, "蓝色").performClick();
        assertNull("no size is chosen on the new values", sent.get(sent.size() - 1).skuId);
    }

    @Test
    public void preselectedSkuMissingFromTheNestedValuesEndsTheWalk() throws Exception {
        // The only property, colour, lists just blue, while the SKU map and the preselected skuId
        // 5001 point at red + M, values that the property list does not hold.
        PropItemVO blue = new PropItemVO();
        blue.propValue = "1:11";
        blue.propName = "蓝色";
        PropItemVO colour = new PropItemVO();
        colour.propId = "1";
        colour.propName = "颜色";
        colour.subValues = Arrays.asList(blue);
        final TBDetailResultVO vo = new TBDetailResultVO();
        vo.skuModel = new TBDetailResultVO.SkuInfo();
        vo.skuModel.skuProps = Arrays.asList(colour);
        vo.skuModel.ppathIdmap = new HashMap<String, String>();
        vo.skuModel.ppathIdmap.put("1:10;2:20", "5001");
        final HashMap<String, String> options = new HashMap<String, String>();
        options.put("skuId", "5001");
        final SkuModel[] built = new SkuModel[1];
        // The constructor runs on a daemon thread that is joined for at most ten seconds. A
        // constructor that never returns therefore fails the isAlive check instead of hanging the
        // run.
        Thread build = new Thread(new Runnable() {
            public void run() {
                built[0] = new SkuModel(vo, options);
            }
        });
        build.setDaemon(true);
        build.start();
        build.join(10000);
        assertFalse("the model is built", build.isAlive());
        // propTexts holds only the quoted property name and a trailing space, with no value text.
        assertEquals("\"颜色\" ", built[0].propTexts);
    }

    @Test
    public void itemWithoutPerSkuServicesHasNoServicesBeforeAChoice() {
        // An empty ServiceInfo gives the item no per-SKU services, and with nothing chosen
        // getServices returns null.
        TBDetailResultVO vo = item();
        vo.serviceInfo = new ServiceInfo();
        assertNull(new SkuModel(vo, new HashMap<String, String>()).getServices());
    }
}

/*
 * Checks that the intent IntentUtils.createPageIntent builds for the page taoSku resolves, through
 * the manifest's intent filters, to DetailSkuActivity. It also checks that ParameterModel reads
 * the item id and the query back out of that same intent, so the page receives what the caller put
 * in.
 */
package com.taobao.tao.sku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.IntentUtils;
import unnamed.ParameterModel;

/** The web page's Detail.Sku (TMDetail) opens the page "taoSku": the manifest routes it to the sku screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SkuPageRouteTest {

    @Test
    public void theDetailPluginsSkuPageIsTheSkuScreen() {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, String> params = new HashMap<String, String>(); // as TMDetail.execute("Sku", ...) builds it
        params.put("item_id", "100");
        params.put("type", "1");
        params.put("areaId", "330100");
        Intent intent = IntentUtils.createPageIntent(app, "taoSku", params);

        // resolveActivity with flags 0 returns null when no manifest entry matches the intent,
        // which the assert message then reports.
        ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no screen takes tmall://page.tm/taoSku", ri);
        assertEquals(DetailSkuActivity.class.getName(), ri.activityInfo.name);
        // item_id comes back through getId, while areaId stays available in the query map under
        // its own key.
        ParameterModel sku = ParameterModel.parseIntent(intent);
        assertEquals("100", sku.getId());
        assertEquals("330100", sku.getQuery().get("areaId"));
    }
}

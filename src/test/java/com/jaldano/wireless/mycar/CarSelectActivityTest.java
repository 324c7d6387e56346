/*
 * Tests the car picker flow against canned gateway answers held by GatewayStandIn. Each pick waits
 * until the current step's list shows a named entry, queues the answer the next step will load,
 * then taps the entry. setUp registers the content provider and resets the static CityLocation
 * flags before every test. The tests check results in three places: the picker's shadow result
 * intent, the record UserCarAgentImp caches, and the calls GatewayStandIn recorded.
 */
package com.jaldano.wireless.mycar;

import com.jaldano.wireless.CarGatewayTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.jaldano.wireless.carcommon.data.dto.CarAndManDTO;
import com.jaldano.wireless.carcommon.data.dto.CarModelDTO;
import com.jaldano.wireless.carcommon.db.JaldanoProvider;
import com.jaldano.wireless.mycar.ui.CarSelectActivity;
import com.jaldano.wireless.mycar.ui.MyActivity;
import com.tmall.wireless.R;

import java.util.Map;
import java.util.concurrent.Callable;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.CarDataStore;
import unnamed.CityLocation;
import unnamed.IntentUtils;
import unnamed.ListItem;
import unnamed.UserCarAgentImp;

/**
 * Choosing a car: the picker (tmall://page.tm/carList) steps brand, series, year and model, each
 * list from the gateway stand-in; the my-car page sends the picked car to the gateway and keeps
 * the record the gateway then gives back (and, when the gateway refuses a read, the kept one).
 */
@RunWith(RobolectricTestRunner.class)
public class CarSelectActivityTest extends CarGatewayTest {

    /**
     * Runs before each test so no provider registration or static flag carries over from an
     * earlier test.
     */
    @Before
    public void setUp() throws Exception {
        // Content-resolver calls to this authority, such as those made by the data store and the
        // cached-record reads below, are served by JaldanoProvider.
        Robolectric.setupContentProvider(JaldanoProvider.class, "com.jaldano.wireless.carcommon.provider");
        // These static flags outlive a single test in the same JVM; the chained assignment sets
        // all three back to false.
        CityLocation.seriesShown = CityLocation.yearShown = CityLocation.modelShown = false;
    }


    /** The gateway's car-model answer for the next step: one group of entries. */
    private static void nextAnswer(String entries) throws Exception {
        // The entries are spliced into the JSON text as they are, so they must be one or more
        // comma-separated JSON objects. They end up in the array under the "#" key of a successful
        // answer to the car-model map API.
        GatewayStandIn.start(0, JSON.parseObject("{\"mtop.jaldano.BaseCarModelService.getBaseCarModelMap\":"
                + "{\"errorCode\":0,\"object\":{\"#\":[" + entries + "]}}}"));
    }

    /** Waits for the step's list to show the name, sets the gateway's answer for the next step, then taps it. */
    private static void pick(Activity picker, int listId, String name, String nextEntries) throws Exception {
        // Checks both that the list view exists and that the name shows, since the step's list
        // view may not be in the tree yet and position needs a non-null list.
        waitFor(() -> picker.findViewById(listId) != null && position((ListView) picker.findViewById(listId), name) >= 0);
        // The model step passes null because no further list loads after it.
        if (nextEntries != null) {
            // Queued before the tap, so the request the tap starts finds this answer waiting.
            nextAnswer(nextEntries);
        }
        ListView list = (ListView) picker.findViewById(listId);
        // Looked up again after the wait, on the list that now holds the entry.
        int at = position(list, name);
        // The tap uses a null view and passes the position as the id as well.
        list.performItemClick(null, at, at);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A linear scan that returns the first matching index, or -1. The adapter is checked on every
     * pass, so a list with no adapter gives -1. Only ListItem entries that carry a CarModelDTO can
     * match, and the value name must be equal, so "北辰" does not match "北辰 S3".
     */
    private static int position(ListView list, String name) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ListItem && ((ListItem) item).data instanceof CarModelDTO
                    && name.equals(((CarModelDTO) ((ListItem) item).data).getValueName())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void aCarPickedStepByStepIsSentAndKept() throws Exception {
        MyActivity my = Robolectric.buildActivity(MyActivity.class,
                IntentUtils.createPageIntent(null, "myCar", null)).setup().get();
        // as the page's car entry does
        Intent toPicker = IntentUtils.createPageIntent(my, "carList", null);
        // The same intent object goes to receiveResult later, which ties the result to this
        // request code, 2000.
        my.startActivityForResult(toPicker, 2000);
        // The picker is built on its own from a copy of the same intent rather than launched by
        // the call above.
        CarSelectActivity picker = Robolectric.buildActivity(CarSelectActivity.class, new Intent(toPicker)).setup().get();

        // Each step queues the single entry the next step will show, forming the chain 北辰, then 北辰
        // S3, then 2014款, then 1.6L 手动.
        pick(picker, R.id.brand_select_list, "北辰", "{\"propertyId\":20001,\"valueId\":201,\"valueName\":\"北辰 S3\"}");
        pick(picker, R.id.series_select_list, "北辰 S3", "{\"propertyId\":20002,\"valueId\":301,\"valueName\":\"2014款\"}");
        pick(picker, R.id.year_select_list, "2014款", "{\"propertyId\":20003,\"valueId\":401,\"valueName\":\"1.6L 手动\"}");
        pick(picker, R.id.model_select_list, "1.6L 手动", null);

        // The result extras "brand" and "model" carry the picked entries as serialized
        // CarModelDTOs.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals("北辰", ((CarModelDTO) picked.getSerializableExtra("brand")).getValueName());
        assertEquals("1.6L 手动", ((CarModelDTO) picked.getSerializableExtra("model")).getValueName());

        // the gateway takes the car and answers the record it now holds
        GatewayStandIn.start(0, JSON.parseObject("{\"mtop.jaldano.BaseCarModelService.modCarAndMan\":{\"errorCode\":0,\"object\":true},"
                + "\"mtop.jaldano.BaseCarModelService.getCarAndMan\":{\"errorCode\":0,\"object\":"
                + "{\"brandName\":\"北辰\",\"carName\":\"北辰 S3\",\"cotyYearName\":\"2014款\",\"modelName\":\"1.6L 手动\"}}}"));
        // Both gateway answers must be in place before the result reaches MyActivity, which sends
        // the car and then reads the record back.
        shadowOf(my).receiveResult(toPicker, Activity.RESULT_OK, picked);
        // The cached record shows up asynchronously, so the test waits for it before reading it.
        waitFor(() -> new UserCarAgentImp().getCachedCarAndMan(my) != null);
        CarAndManDTO kept = new UserCarAgentImp().getCachedCarAndMan(my);
        assertEquals("北辰 S3", kept.getCarName());
        assertEquals("1.6L 手动", kept.getModelName());
        // The first recorded call is the send. The API name is compared in lower case so that
        // letter case does not matter.
        Map<String, String> sent = GatewayStandIn.get().getCalls().get(0);
        assertEquals("mtop.jaldano.basecarmodelservice.modcarandman", sent.get("api").toLowerCase());
        // The payload is the failure message, so a failing run shows what was sent.
        assertTrue(sent.get("data"), sent.get("data").contains("2014款") && sent.get("data").contains("1.6L 手动"));
    }

    @Test
    public void backFromTheModelStepLetsTheYearBePickedAgain() throws Exception {
        CarSelectActivity picker = Robolectric.buildActivity(CarSelectActivity.class,
                IntentUtils.createPageIntent(null, "carList", null)).setup().get();
        pick(picker, R.id.brand_select_list, "北辰", "{\"propertyId\":20001,\"valueId\":201,\"valueName\":\"北辰 S3\"}");
        pick(picker, R.id.series_select_list, "北辰 S3", "{\"propertyId\":20002,\"valueId\":301,\"valueName\":\"2014款\"}");
        pick(picker, R.id.year_select_list, "2014款", "{\"propertyId\":20003,\"valueId\":401,\"valueName\":\"1.6L 手动\"}");
        // Waits until the model step exists, so the back press leaves the model step and not an
        // earlier one.
        waitFor(() -> picker.findViewById(R.id.model_select_list) != null);

        picker.onBackPressed();   // back to the year step
        shadowOf(Looper.getMainLooper()).idle();
        // Picking the year again starts another model request, so its answer is queued once more.
        pick(picker, R.id.year_select_list, "2014款", "{\"propertyId\":20003,\"valueId\":401,\"valueName\":\"1.6L 手动\"}");
        pick(picker, R.id.model_select_list, "1.6L 手动", null);

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("1.6L 手动", ((CarModelDTO) shadowOf(picker).getResultIntent().getSerializableExtra("model")).getValueName());
    }

    @Test
    public void aRotationAtTheModelStepKeepsThePickerOpen() throws Exception {
        ActivityController<CarSelectActivity> c = Robolectric.buildActivity(CarSelectActivity.class,
                IntentUtils.createPageIntent(null, "carList", null)).setup();
        pick(c.get(), R.id.brand_select_list, "北辰", "{\"propertyId\":20001,\"valueId\":201,\"valueName\":\"北辰 S3\"}");
        pick(c.get(), R.id.series_select_list, "北辰 S3", "{\"propertyId\":20002,\"valueId\":301,\"valueName\":\"2014款\"}");
        pick(c.get(), R.id.year_select_list, "2014款", "{\"propertyId\":20003,\"valueId\":401,\"valueName\":\"1.6L 手动\"}");
        waitFor(() -> c.get().findViewById(R.id.model_select_list) != null);

        c.recreate();   // the system re-creates each step's fragment
        shadowOf(Looper.getMainLooper()).idle();
        // The re-created picker must not have finished itself while restoring its steps.
        assertFalse(c.get().isFinishing());
    }

    @Test
    public void aRefusedReadGivesTheStoredCar() throws Exception {
        CarAndManDTO stored = new CarAndManDTO();
        stored.setCarName("北辰 S3");
        // The stored record has only its car name set, which is the one field the assertion reads.
        new CarDataStore(RuntimeEnvironment.getApplication()).saveCarAndMan(stored);
        // A non-zero errorCode, unlike the 0 used for accepted answers, makes the read a refusal.
        GatewayStandIn.start(0, JSON.parseObject("{\"mtop.jaldano.BaseCarModelService.getCarAndMan\":{\"errorCode\":1}}"));
        // The fetch must fall back to the record saved above and return its car name.
        assertEquals("北辰 S3", new UserCarAgentImp().fetchCarAndMan(RuntimeEnvironment.getApplication(), 7L).getCarName());
    }
}

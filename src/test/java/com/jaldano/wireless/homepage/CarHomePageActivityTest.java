/*
 * Drives the car home activity and the city list against the car gateway and provider. openHome
 * builds the page from its app url and waits until every gateway row exists as a view. settle then
 * clears any activity starts the page made on its own, so each later getNext call sees only what
 * the test's click started. The city test hands the city list's result back to the home page. It
 * then follows the picked city into the urls of rows opened afterwards, including rows on a second
 * page opened in the same test.
 */
package com.jaldano.wireless.homepage;

import com.jaldano.wireless.CarGatewayTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldano.wireless.carcommon.data.dto.DivisionDTO;
import com.jaldano.wireless.carcommon.db.JaldanoProvider;
import com.jaldano.wireless.homepage.activity.CarHomePageActivity;
import com.jaldano.wireless.mycar.ui.CitySelectActivity;
import com.tmall.wireless.R;

import java.time.Duration;
import java.util.concurrent.Callable;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CarHomepageAdapter;
import unnamed.CityLocation;
import unnamed.IntentUtils;
import unnamed.ListItem;

/**
 * The car home page (first car tab) over the gateway stand-in (car/gateway.json): its rows are the
 * gateway's home modules, a signed-out tap on the maintenance row asks to sign in, and a city
 * picked in the city list is the city the rows then ask for.
 */
@RunWith(RobolectricTestRunner.class)
public class CarHomePageActivityTest extends CarGatewayTest {

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(JaldanoProvider.class, "com.jaldano.wireless.carcommon.provider");
        // This flag is static, so it is reset before each test to keep a pick from one test out of
        // the next.
        CityLocation.manualSelection = false;
    }


    private CarHomePageActivity openHome() throws Exception {
        CarHomePageActivity home = Robolectric.buildActivity(CarHomePageActivity.class,
                IntentUtils.createIntentForUrl(RuntimeEnvironment.getApplication(), "tmall://page.tm/carHome")).setup().get();
        final ListView list = (ListView) home.findViewById(R.id.homepage_list);
        // the bundled list has 2 rows; the gateway's home modules are 3 (its splash module is left out)
        waitFor(() -> list.getAdapter().getCount() == 3 && list.getChildCount() == 3);
        settle(home);
        return home;
    }

    /** The top bar's city button takes the focus, which the page treats as a press: drop what that
     * started and let the page's lock against a repeated start (1.2 s) run out. */
    private static void settle(Activity page) {
        // Idling first makes the starts caused by the focus get recorded before the queues are
        // drained.
        shadowOf(Looper.getMainLooper()).idle();
        // Each call pops one recorded start; the loops run until none remain.
        while (shadowOf(page).getNextStartedActivityForResult() != null) {
        }
        while (shadowOf(page).getNextStartedActivity() != null) {
        }
        // Advances the looper clock 1300 ms, past the 1.2 s lock, so the next tap is not
        // swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
    }

    @Test
    public void showsTheGatewayModulesAndAsksSignedOutUsersToSignIn() throws Exception {
        CarHomePageActivity home = openHome();
        ListView list = (ListView) home.findViewById(R.id.homepage_list);
        CarHomepageAdapter rows = (CarHomepageAdapter) list.getAdapter();
        // Row 2 is the third gateway module.
        assertEquals("上门服务", rows.getRow(2).getName());

        // Tapping row 0 expands its sub list, which shows the signed-out text.
        list.performItemClick(list.getChildAt(0), 0, 0);
        View row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.son_list).getVisibility());
        assertEquals("当前未登录", ((TextView) row.findViewById(R.id.my_name)).getText().toString());
        row.findViewById(R.id.my_item).performClick();
        // The sign-in page is started for a result.
        assertEquals("tmall://page.tm/login", shadowOf(home).getNextStartedActivityForResult().intent.getDataString());
    }

    @Test
    public void aPickedCityIsWhatTheRowsAskFor() throws Exception {
        CarHomePageActivity home = openHome();
        // This click starts the city list for a result. The same intent is reused below to build
        // that activity and to hand its result back.
        home.findViewById(R.id.btn_left).performClick();
        Intent toCities = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("tmall://page.tm/cityList", toCities.getDataString());

        CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, new Intent(toCities)).setup().get();
        final ListView cityList = (ListView) cities.findViewById(R.id.city_select_list);
        // The city list fills its data later, so the test waits until the city appears.
        waitFor(() -> position(cityList, "保定") >= 0);
        int baoding = position(cityList, "保定");
        // The position and id are both the city's index, and no row view is passed.
        cityList.performItemClick(null, baoding, baoding);
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
        Intent picked = shadowOf(cities).getResultIntent();
        // false marks a hand-picked city. The default of true makes this check fail if the extra
        // is missing.
        assertEquals(false, picked.getBooleanExtra("gps", true));

        // Delivers the pick to the home page as if the city list had finished. settle then clears
        // anything this started and waits out the lock.
        shadowOf(home).receiveResult(toCities, Activity.RESULT_OK, picked);
        settle(home);
        assertEquals("保定", ((TextView) home.findViewById(R.id.textview_city)).getText().toString());
        ListView list = (ListView) home.findViewById(R.id.homepage_list);
        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertNotNull(opened);
        // an http row opens the app's web page on the row's address with the picked city's code
        assertEquals("http://127.0.0.1/car/home?from=home&cityCode=130600", opened.getData().getQueryParameter("url"));

        // the pick is kept when the page is opened again
        CarHomePageActivity again = openHome();
        ListView rows = (ListView) again.findViewById(R.id.homepage_list);
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        assertEquals("http://127.0.0.1/car/parts?cityCode=130600",
                shadowOf(again).getNextStartedActivity().getData().getQueryParameter("url"));
    }

    private static int position(ListView list, String city) {
        // The adapter is checked on every turn because the list may not have one yet. No adapter
        // or no match gives -1, which waitFor treats as not ready.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Entries that are not a ListItem holding a DivisionDTO are passed over.
            if (item instanceof ListItem && ((ListItem) item).data instanceof DivisionDTO
                    && city.equals(((DivisionDTO) ((ListItem) item).data).getDivisionName())) {
                return i;
            }
        }
        return -1;
    }
}

/*
 * Opens the violation hot-spot activity with a simulated location fix and the car gateway running,
 * then waits for the nearest spot's shares to show. It checks the spot name and the share labels
 * and values in the detail list. It also checks that the first gateway request was the
 * nearby-violation api and that it carried the fix's latitude.
 */
package com.jaldano.wireless.discovery;

import com.jaldano.wireless.CarGatewayTest;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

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

/**
 * Violation hot spots (opened from the discovery page): with a location fix the spots around it
 * come from the gateway, the nearest is picked and its violation shares are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class PeccancyActivityTest extends CarGatewayTest {



    @Test
    public void listsTheSharesOfTheNearestSpot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The location permissions and the fix are put in place before the activity is built, so
        // they are already there when it first starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.2788);
        fix.setLongitude(120.1312);
        // The fix carries the current time.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        ActivityController<PeccancyActivity> c = Robolectric.buildActivity(PeccancyActivity.class).setup();
        try {
            final PeccancyActivity page = c.get();
            final ViewGroup shares = (ViewGroup) page.findViewById(R.id.peccancy_detail_list);
            // The list is filled after the gateway answers, so the test waits for the value at
            // child 2. Children 1 and 3 are labels, with a value between them.
            waitFor(() -> "62.5%".equals(((TextView) shares.getChildAt(2)).getText().toString()));
            assertEquals("文三路与学院路交叉口", ((TextView) page.findViewById(R.id.textUp)).getText().toString());
            assertEquals("违章停车占", ((TextView) shares.getChildAt(1)).getText().toString());
            assertEquals("闯红灯占", ((TextView) shares.getChildAt(3)).getText().toString());
            Map<String, String> asked = GatewayStandIn.get().getCalls().get(0);
            // The api name is compared in lower case, so its case does not matter; only the first
            // recorded call is checked.
            assertEquals("mtop.jaldano.battery.ithirdpartymtopservice.getnearbyviolation", asked.get("api").toLowerCase());
            assertEquals(true, asked.get("data").contains("30.2788"));
        } finally {
            // Pauses the activity whether or not the checks pass.
            c.pause();
        }
    }
}

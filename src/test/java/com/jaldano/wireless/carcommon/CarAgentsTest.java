/*
 * Calls the car agents directly against the gateway that CarGatewayTest starts, with the car
 * content provider registered so the agents can store results. Each test builds fresh agent
 * objects, so anything shared between calls has to travel through the provider or the gateway
 * data.
 */
package com.jaldano.wireless.carcommon;

import com.jaldano.wireless.CarGatewayTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.jaldano.wireless.carcommon.data.dto.CarModelDTO;
import com.jaldano.wireless.carcommon.data.dto.DivisionDTO;
import com.jaldano.wireless.carcommon.db.JaldanoProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CarModelAgentImpl;
import unnamed.DivisionAgentImp;
import unnamed.LimitNumAgentImp;

/**
 * The car agents over the gateway stand-in (car/gateway.json): brands and cities grouped by letter,
 * the brand list kept for when the gateway fails, and a refused answer giving
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CarAgentsTest extends CarGatewayTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Runs after the base class has started the gateway, and registers the provider under its
        // authority for this test.
        Robolectric.setupContentProvider(JaldanoProvider.class, "com.jaldano.wireless.carcommon.provider");
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void brandsAreGroupedAndKeptForAFailingGateway() throws Exception {
        Map<String, List<CarModelDTO>> brands = new CarModelAgentImpl().getBrands(context);
        // The keys come back in letter order, A before B.
        assertEquals(new ArrayList<String>(brands.keySet()).toString(), "[A, B]");
        assertEquals("北辰", brands.get("B").get(0).getValueName());

        // With the gateway stopped, a new agent still returns brands, which can only come from
        // what the first call kept.
        GatewayStandIn.stop();
        Map<String, List<CarModelDTO>> kept = new CarModelAgentImpl().getBrands(context);
        assertEquals("奥驰", kept.get("A").get(0).getValueName());
    }

    @Test
    public void citiesAreGroupedByFirstLetter() {
        Map<String, List<DivisionDTO>> cities = new DivisionAgentImp().getDivisions(context);
        // Group B holds two cities in the gateway data.
        assertEquals(2, cities.get("B").size());
        assertEquals("杭州", cities.get("H").get(0).getDivisionName());
    }

    @Test
    public void refusedLimitNumberGivesNothing() {
        // The gateway data refuses this call, so the agent returns null. The second line shows
        // that nothing was stored either.
        assertNull(new LimitNumAgentImp().getLimitNum(context, "杭州"));
        assertNull(new LimitNumAgentImp().getCachedLimitNum(context));
    }
}

/*
 * Base class that gives each car test a running GatewayStandIn, loaded from the car data file and
 * stopped after the test, plus a polling helper. JUnit runs these @Before and @After methods
 * around those of the subclasses.
 */
package com.jaldano.wireless;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;

/** The car tests' gateway: the stand-in answers from src/test/resources/car/gateway.json during each test. */
public abstract class CarGatewayTest {

    @Before
    public void startGateway() throws Exception {
        // The property is set before startFromSettings runs, so the gateway starts with it in
        // place.
        System.setProperty(GatewayStandIn.PROPERTY_DATA, "classpath:car/gateway.json");
        GatewayStandIn.startFromSettings();
    }

    @After
    public void stopGateway() {
        GatewayStandIn.stop();
    }

    /** Runs the main looper until the condition holds (at most about 5 s). */
    protected static void waitFor(Callable<Boolean> cond) throws Exception {
        // 200 turns of idle plus a 25 ms sleep give about 5 s. The condition is checked after each
        // idle, and running out of turns ends in an AssertionError.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("condition not reached");
    }
}

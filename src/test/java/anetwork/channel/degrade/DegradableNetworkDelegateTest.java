/*
 * Runs the degradable delegate against a local GatewayStandIn server that serves answers from
 * net/gateway.json, with HTTP-DNS turned off. The first test sends to a host without a strategy
 * and expects the HTTP delegate's answer. The second feeds a dispatch answer that gives the host a
 * strategy and sends asynchronously. It then checks that the body still arrived and that the host
 * is now avoided. tearDown resets the process-wide strategy and degrade state.
 */
package anetwork.channel.degrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableRequest;
import mtopsdk.mtop.standin.GatewayStandIn;

import anet.channel.strategy.StrategyCenter;
import anet.channel.strategy.dispatch.DispatchEvent;

import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.ParcelableHeader;
import anetwork.channel.aidl.ParcelableObject;
import anetwork.channel.util.CommonNetworkListener;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DegradableNetwork;
import unnamed.DispatchCenter;
import unnamed.HttpDnsConfig;
import unnamed.HttpRequestImpl;

/**
 * A host with no spdy strategy is degraded to the HTTP delegate, which answers the request; a host
 * whose dispatch answer gives a spdy port is sent by spdy, which fails here, and degraded to HTTP.
 */
@RunWith(RobolectricTestRunner.class)
public class DegradableNetworkDelegateTest {
    private GatewayStandIn gateway;

    @Before
    public void setUp() throws Exception {
        // Turned off before the server starts or any request is built, so no HTTP-DNS step takes
        // part in these runs.
        HttpDnsConfig.getInstance().setEnabled(false);
        // The property names the answer file that startFromSettings reads, so it has to be set
        // before that call.
        System.setProperty(GatewayStandIn.PROPERTY_DATA, "classpath:net/gateway.json");
        gateway = GatewayStandIn.startFromSettings();
    }

    @After
    public void tearDown() {
        GatewayStandIn.stop();
        // the strategies and degrade records are the process's: leave none for other tests
        StrategyCenter.getInstance().switchEnv(DispatchCenter.getInstance().getEnv());
        DegradableNetwork.clearDegradeCache();
        DegradableNetwork.setForceDegrade(false);
    }

    @Test
    public void hostWithoutSpdyPortGoesByHttp() throws Exception {
        DegradableNetworkDelegate delegate = new DegradableNetworkDelegate(RuntimeEnvironment.getApplication());
        HttpRequestImpl request = new HttpRequestImpl("http://127.0.0.1:" + gateway.getPort()
                + "/gw/mtop.test.limited/1.0/?data=%7B%7D");

        // syncSend blocks until the answer. A 200 status with FAIL_BIZ_LIMIT in the body means the
        // transport worked and the API itself returned a business error.
        NetworkResponse response = delegate.syncSend(new ParcelableRequest(request));

        assertEquals(200, response.getStatusCode());
        assertTrue(new String(response.getBytedata(), "UTF-8").contains("FAIL_BIZ_LIMIT"));
    }

    @Test
    public void failedSpdyDegradesToHttp() throws Exception {
        // The strategy center is initialized first so it is ready to take the dispatch event fired
        // next.
        StrategyCenter.getInstance().initialize();
        // the dispatch (HTTP-DNS) answer gives the host a spdy strategy
        DispatchCenter.getInstance().fireEvent(new DispatchEvent(DispatchEvent.EventType.DNSSUCCESS, new JSONObject(
                "{\"dns\":[{\"host\":\"127.0.0.1\",\"strategies\":[{\"ip\":\"127.0.0.1\",\"port\":"
                        + gateway.getPort() + ",\"type\":\"Common\"}]}]}")));
        URL url = new URL("http://127.0.0.1:" + gateway.getPort() + "/gw/mtop.test.splash.get/1.0/?data=%7B%7D");
        // With that strategy in place the URL is not degraded yet, so the request first goes by
        // spdy.
        assertFalse(DegradableNetwork.shouldDegrade(url, false));

        final int[] status = {0};
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        final CountDownLatch finished = new CountDownLatch(1);
        // A listener with a null argument; the flags set in initFlags decide which callbacks are
        // delivered.
        CommonNetworkListener listener = new CommonNetworkListener(null) {
            @Override
            protected void initFlags() {
                flags = 1 | 2 | 4; // finish, data, response code
            }

            @Override
            public boolean onResponseCode(int code, ParcelableHeader header, ParcelableObject context) {
                status[0] = code;
                return true;
            }

            @Override
            public void onDataReceived(int index, int total, byte[] data, ParcelableObject context) {
                // Every chunk is appended. The body is read only after onFinished has released the
                // latch.
                body.write(data, 0, data.length);
            }

            @Override
            public void onFinished(DefaultFinishEvent event, ParcelableObject context) {
                // Releases the test thread waiting below, since the answer arrives on another
                // thread.
                finished.countDown();
            }
        };
        new DegradableNetworkDelegate(RuntimeEnvironment.getApplication())
                .asyncSend(new ParcelableRequest(new HttpRequestImpl(url.toString())), listener);

        // Waits up to 15 seconds, because the answer comes only after the spdy attempt fails and
        // HTTP sends again.
        assertTrue("no answer", finished.await(15, TimeUnit.SECONDS));
        assertEquals(200, status[0]);
        // The splash body with status 200 shows HTTP answered after spdy failed.
        assertTrue(new String(body.toByteArray(), "UTF-8").contains("Spring sale"));
        // the host now goes by HTTP
        assertTrue(DegradableNetwork.isAvoidedHost(url));
    }
}

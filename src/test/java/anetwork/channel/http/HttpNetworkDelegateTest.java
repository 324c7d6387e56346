/*
 * Sends real requests from the HTTP delegate to a local GatewayStandIn server loaded from
 * net/gateway.json. The first test checks the status, the body and the API name the server
 * recorded. The second aims at port 1, where nothing is expected to listen, and expects a negative
 * status code in place of an exception.
 */
package anetwork.channel.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableRequest;
import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HttpDnsConfig;
import unnamed.HttpRequestImpl;

/** The HTTP delegate sends through the app's connection code and hands back status and body. */
@RunWith(RobolectricTestRunner.class)
public class HttpNetworkDelegateTest {
    private GatewayStandIn gateway;

    @Before
    public void setUp() throws Exception {
        // The HTTP-DNS prefetch would go to the fixed servers the code names; runs keep it off.
        HttpDnsConfig.getInstance().setEnabled(false);
        // The answer file has to be named before startFromSettings reads it.
        System.setProperty(GatewayStandIn.PROPERTY_DATA, "classpath:net/gateway.json");
        gateway = GatewayStandIn.startFromSettings();
    }

    @After
    public void tearDown() {
        GatewayStandIn.stop();
    }

    @Test
    public void getIsAnsweredWithStatusAndBody() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HttpNetworkDelegate delegate = new HttpNetworkDelegate(app);
        HttpRequestImpl request = new HttpRequestImpl("http://127.0.0.1:" + gateway.getPort()
                + "/gw/mtop.test.splash.get/1.0/?data=%7B%7D");

        // syncSend blocks until status and body are both available.
        NetworkResponse response = delegate.syncSend(new ParcelableRequest(request));

        assertEquals(200, response.getStatusCode());
        assertTrue(new String(response.getBytedata(), "UTF-8").contains("Spring sale"));
        // getCalls lists the requests the server received. Entry 0 is this test's only call, and
        // its api equals the path segment after /gw/.
        assertEquals("mtop.test.splash.get", gateway.getCalls().get(0).get("api"));
    }

    @Test
    public void refusedConnectionGivesANegativeStatus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Port 1 normally has no listener, so the connection is refused.
        HttpRequestImpl request = new HttpRequestImpl("http://127.0.0.1:1/gw/x/1.0/");

        NetworkResponse response = new HttpNetworkDelegate(app).syncSend(new ParcelableRequest(request));

        // The status is passed as the message, so a failure shows the code that came back.
        assertTrue(String.valueOf(response.getStatusCode()), response.getStatusCode() < 0);
    }
}

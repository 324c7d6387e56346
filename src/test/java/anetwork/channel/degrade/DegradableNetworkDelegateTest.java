package anetwork.channel.degrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** A host with no spdy strategy is degraded to the HTTP delegate, which answers the request. */
@RunWith(RobolectricTestRunner.class)
public class DegradableNetworkDelegateTest {
    private GatewayStandIn gateway;

    @Before
    public void setUp() throws Exception {
        HttpDnsConfig.getInstance().setEnabled(false);
        System.setProperty(GatewayStandIn.PROPERTY_DATA, "classpath:net/gateway.json");
        gateway = GatewayStandIn.startFromSettings();
    }

    @After
    public void tearDown() {
        GatewayStandIn.stop();
    }

    @Test
    public void hostWithoutSpdyPortGoesByHttp() throws Exception {
        DegradableNetworkDelegate delegate = new DegradableNetworkDelegate(RuntimeEnvironment.getApplication());
        HttpRequestImpl request = new HttpRequestImpl("http://127.0.0.1:" + gateway.getPort()
                + "/gw/mtop.test.limited/1.0/?data=%7B%7D");

        NetworkResponse response = delegate.syncSend(new ParcelableRequest(request));

        assertEquals(200, response.getStatusCode());
        assertTrue(new String(response.getBytedata(), "UTF-8").contains("FAIL_BIZ_LIMIT"));
    }
}

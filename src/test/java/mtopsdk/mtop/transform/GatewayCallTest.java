package mtopsdk.mtop.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import mtopsdk.mtop.common.MtopCallback;
import mtopsdk.mtop.common.MtopFinishEvent;
import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.standin.GatewayStandIn;
import mtopsdk.mtop.util.MtopConvert;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Gateway calls through the app's transform, the HTTP network proxy and the loopback stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GatewayCallTest {

    /**
     * The private upper-case fields give the API name and version (the recorded call shows "api"
     * as API_NAME); only the public field city appears in the sent data.
     */
    public static class SplashRequest implements IMTOPDataObject {
        private String API_NAME = "mtop.test.splash.get";
        private String VERSION = "1.0";
        private boolean NEED_ECODE = false;
        private boolean NEED_SESSION = false;
        public String city = "hz";
    }

    public static class Item {
        public String name;
    }

    public static class SplashData implements IMTOPDataObject {
        public String title;
        public int count;
        public List<Item> items;
    }

    /**
     * Typed output class for mtopResponseToOutputDO; getData and setData give it a SplashData
     * field.
     */
    public static class SplashResponse extends BaseOutDo {
        private SplashData data;

        @Override
        public SplashData getData() {
            return data;
        }

        public void setData(SplashData data) {
            this.data = data;
        }
    }

    private GatewayStandIn gateway;

    @Before
    public void setUp() throws Exception {
        // The property must be set before startFromSettings reads it.
        System.setProperty(GatewayStandIn.PROPERTY_DATA, "classpath:net/gateway.json");
        gateway = GatewayStandIn.startFromSettings();
    }

    @After
    public void tearDown() {
        // Runs after every test, including the one that already stops the gateway itself.
        GatewayStandIn.stop();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void syncCallIsSentAndParsedIntoTheOutputClass() {
        MtopResponse response = Mtop.instance(app()).build(new SplashRequest(), "ttid-test")
                .reqMethod(MethodEnum.POST).syncRequest();

        // The retCode is the assertion message, so a failed call shows its code.
        assertTrue(response.getRetCode(), response.isApiSuccess());
        assertEquals(200, response.getResponseCode());
        assertEquals("Spring sale", response.getDataJsonObject().optString("title"));
        // The response JSON is converted into SplashResponse; items.get(1) is the second item of
        // the data list.
        SplashResponse out = MtopConvert.mtopResponseToOutputDO(response, SplashResponse.class);
        assertEquals(3, out.getData().count);
        assertEquals("cup", out.getData().items.get(1).name);

        Map<String, String> call = gateway.getCalls().get(0);
        assertEquals("mtop.test.splash.get", call.get("api"));
        // Only the public field city is serialized into the data JSON.
        assertEquals("{\"city\":\"hz\"}", call.get("data"));
        assertEquals("ttid-test", call.get("ttid"));
    }

    @Test
    public void unknownApiAndBusinessErrorGiveTheirRetCodes() {
        MtopRequest unknown = new MtopRequest();
        unknown.setApiName("mtop.test.nothing");
        unknown.setVersion("1.0");
        MtopResponse r1 = Mtop.instance(app()).build(unknown, null).syncRequest();
        assertFalse(r1.isApiSuccess());
        assertEquals("FAIL_SYS_API_NOT_FOUNDED", r1.getRetCode());

        MtopRequest limited = new MtopRequest();
        limited.setApiName("mtop.test.limited");
        limited.setVersion("1.0");
        MtopResponse r2 = Mtop.instance(app()).build(limited, null).syncRequest();
        // A business error keeps both the code and the message from the gateway's data.
        assertEquals("FAIL_BIZ_LIMIT", r2.getRetCode());
        assertEquals("too many calls", r2.getRetMsg());
    }

    @Test
    public void gatewayDownGivesNetworkErrorAndIllegalRequestIsNotSent() {
        // The gateway is stopped and mtop.gateway is pointed at port 1 of loopback, where the
        // assertion below expects no answer.
        GatewayStandIn.stop();
        System.setProperty("mtop.gateway", "127.0.0.1:1");
        MtopRequest request = new MtopRequest();
        request.setApiName("mtop.test.splash.get");
        request.setVersion("1.0");
        MtopResponse down = Mtop.instance(app()).build(request, null).syncRequest();
        assertTrue(down.isNetworkError());

        MtopRequest noApi = new MtopRequest();
        // A request without an API name is stopped before sending with the context init error
        // rather than a network error.
        MtopResponse illegal = Mtop.instance(app()).build(noApi, null).syncRequest();
        assertEquals("ANDROID_SYS_MTOPCONTEXT_INIT_ERROR", illegal.getRetCode());
        // Removes the override set above.
        System.clearProperty("mtop.gateway");
    }

    @Test
    public void asyncCallReportsToTheFinishListener() throws Exception {
        // The latch and the reference carry the response from the listener's thread to the test
        // thread.
        final AtomicReference<MtopResponse> result = new AtomicReference<MtopResponse>();
        final CountDownLatch done = new CountDownLatch(1);
        Mtop.instance(app()).build(new SplashRequest(), null).addListener(new MtopCallback.MtopFinishListener() {
            @Override
            public void onFinished(MtopFinishEvent event, Object context) {
                result.set(event.getMtopResponse());
                done.countDown();
            }
        }).asyncRequest();
        // The wait is bounded to 10 seconds so that a listener that never fires fails the test
        // instead of hanging it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNotNull(result.get());
        assertTrue(result.get().isApiSuccess());
    }
}

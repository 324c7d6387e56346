/*
 * Sends one synchronous request through the ACCS delegate to a local address on port 9. No session
 * strategy exists for that host, so the asserted answer is the status -14 rather than a transport
 * result.
 */
package anetwork.channel.accs;

import static org.junit.Assert.assertEquals;

import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HttpRequestImpl;

/** A request on the ACCS channel for a host with no session strategy ends with -14 (no strategy). */
@RunWith(RobolectricTestRunner.class)
public class AccsDelegateTest {

    @Test
    public void hostWithoutStrategyEndsWithNoStrategy() throws Exception {
        AccsDelegate delegate = new AccsDelegate(RuntimeEnvironment.getApplication());

        NetworkResponse response = delegate.syncSend(new ParcelableRequest(new HttpRequestImpl("http://127.0.0.1:9/accs")));

        assertEquals(-14, response.getStatusCode());
    }
}

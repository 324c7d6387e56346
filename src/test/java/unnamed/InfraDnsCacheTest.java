/*
 * Robolectric tests of the http dns host cache singleton, the IPv4 check and what
 * HttpDnsManager2.init sets up. HostCache keeps its state across tests in the same JVM, so each
 * test uses host names of its own (q1, r1, e1) to avoid meeting another test's entries. A host
 * moves from pending to resolved when updateOrigin gives it an answer, and back to pending when
 * removeHostFromOrigin drops it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.spdu.httpdns.NetworkType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The http dns cache's rules: which hosts get queued, how an answer moves a host from pending to
 * resolved, and how hosts without an answer are kept out.
 */
@RunWith(RobolectricTestRunner.class)
public class InfraDnsCacheTest {

    @Test
    public void onlyValidNewHostNamesAreQueued() {
        HostCache cache = HostCache.getInstance();
        assertTrue(cache.addHostToQuery("q1.dns.test"));
        assertFalse("queued twice", cache.addHostToQuery("q1.dns.test"));
        assertFalse("an ip is not a host", cache.addHostToQuery("10.0.0.1"));
        assertFalse("bad characters", cache.addHostToQuery("bad_host.dns.test"));
        assertFalse(cache.addHostToQuery(""));
        assertEquals(1, cache.addHostsToQuery(new ArrayList<String>(Arrays.asList("q1.dns.test", "q2.dns.test", "1.2.3.4"))));
        assertTrue(cache.getPendingHosts().containsAll(Arrays.asList("q1.dns.test", "q2.dns.test")));
    }

    @Test
    public void answerResolvesHostAndRemovalRequeuesIt() {
        HostCache cache = HostCache.getInstance();
        assertTrue(cache.addHostToQuery("r1.dns.test"));
        DnsRecord spdy = new DnsRecord("127.0.0.5", 80, 443, 300, true, 0);
        // Answering the host moves it from pending to the valid hosts and records the record's IP.
        cache.updateOrigin("r1.dns.test", new ArrayList<DnsRecord>(Arrays.asList(spdy)), 0);
        assertEquals("127.0.0.5", cache.getOrigin("r1.dns.test").getIp());
        assertTrue(cache.getValidHosts().contains("r1.dns.test"));
        // getPendingHosts may return null, so the check is guarded.
        assertFalse(cache.getPendingHosts() != null && cache.getPendingHosts().contains("r1.dns.test"));
        assertTrue("spdy ips are remembered", cache.isOriginIp("127.0.0.5"));
        assertFalse("a resolved host is not queued again", cache.addHostToQuery("r1.dns.test"));

        // Removing the answer puts the host back in the pending list.
        assertTrue(cache.removeHostFromOrigin("r1.dns.test"));
        assertNull(cache.getOrigin("r1.dns.test"));
        assertTrue(cache.getPendingHosts().contains("r1.dns.test"));
    }

    @Test
    public void hostWithoutAnswerIsKeptOut() {
        HostCache cache = HostCache.getInstance();
        assertTrue(cache.addHostToQuery("e1.dns.test"));
        // Dropping a host from the query list leaves it out for good: it is not pending and cannot
        // be queued again.
        cache.removeHostFromQuery("e1.dns.test");
        assertFalse(cache.getPendingHosts() != null && cache.getPendingHosts().contains("e1.dns.test"));
        assertFalse(cache.addHostToQuery("e1.dns.test"));
    }

    @Test
    public void ipv4Rule() {
        // The accepted form is four dot-separated parts, each digits only, from 0 to 255, with no
        // leading zero.
        assertTrue(HttpDnsResolver.isIpv4("192.168.1.255"));
        assertFalse(HttpDnsResolver.isIpv4("256.1.1.1"));
        assertFalse(HttpDnsResolver.isIpv4("01.2.3.4"));
        assertFalse(HttpDnsResolver.isIpv4("a.b.c.d"));
    }

    @Test
    public void initLetsTheStoreKeepResults() {
        // HTTP DNS is switched off in the shared config before init; the test then checks only
        // that the result store saves and reads back a result.
        HttpDnsConfig.getInstance().setEnabled(false);
        HttpDnsManager2.init(RuntimeEnvironment.getApplication());
        assertTrue(DnsResultStore.getInstance().saveResult("{\"dns\":[]}"));
        assertEquals("{\"dns\":[]}", DnsResultStore.getInstance().readResult());
    }

    @Test
    public void initLetsTheMonitorSeeTheNetwork() {
        HttpDnsConfig.getInstance().setEnabled(false);
        HttpDnsManager2.init(RuntimeEnvironment.getApplication());
        // After init the monitor must detect a connected network type and give an info string
        // other than the unknown one.
        assertNotEquals(NetworkType.HTTPDNS_NOTCONNECT, NetworkTypeMonitor.getInstance().detectNetworkType());
        assertNotEquals("net=-1&info=-1", NetworkTypeMonitor.getInstance().buildNetworkInfoString());
    }
}

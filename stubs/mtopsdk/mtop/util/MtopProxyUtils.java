/*
 * Stand-in (gateway SDK of the app maker's group): helpers of the transform - the apis never
 * flow-limited, and the network listener of an asynchronous call.
 */
package mtopsdk.mtop.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import mtopsdk.mtop.MtopProxy;
import mtopsdk.mtop.common.NetworkListenerAdapter;

public class MtopProxyUtils {
    private static final Set<String> API_WHITE_LIST = Collections.unmodifiableSet(new HashSet<String>());

    public static Set<String> getApiWhiteList() {
        return API_WHITE_LIST;
    }

    /** The adapter that reports to the call's listener; null when the call has no listener. */
    public static NetworkListenerAdapter convertCallbackListener(MtopProxy mtopProxy) {
        if (mtopProxy == null || mtopProxy.getCallback() == null) {
            return null;
        }
        return new NetworkListenerAdapter(mtopProxy);
    }
}

/*
 * Network proxy that passes the context and the DEGRADE instance type to NetworkProxy.
 */
package unnamed;

import android.content.Context;

import anetwork.channel.aidl.adapter.NetworkProxy;

/**
 * 可降级网络代理类
 */
public class DegradableNetworkProxy extends NetworkProxy {
    public DegradableNetworkProxy(Context context) {
        super(context, NetworkProxy.NetworkInstanceType.DEGRADE);
    }
}

/*
 * Binds the NetworkProxy adapter to the HTTP instance type for a given Android context.
 */
package unnamed;

import android.content.Context;

import anetwork.channel.aidl.adapter.NetworkProxy;

public class HttpNetworkProxy extends NetworkProxy {

    public HttpNetworkProxy(Context context) {
        super(context, NetworkInstanceType.HTTP);
    }

}

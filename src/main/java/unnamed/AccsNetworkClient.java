/*
 * A NetworkProxy fixed to the HTTP instance type, so every call made through it takes the plain
 * HTTP path.
 */
package unnamed;

import android.content.Context;

import anetwork.channel.aidl.adapter.NetworkProxy;

/**
 * Network client for gateway calls whose domain type is the ACCS server. The ACCS channel itself
 * is not present in this build, so these calls go the plain HTTP way.
 */
public class AccsNetworkClient extends NetworkProxy {
    public AccsNetworkClient(Context context) {
        super(context, NetworkInstanceType.HTTP);
    }
}

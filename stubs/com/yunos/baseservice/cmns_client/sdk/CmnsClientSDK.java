// Stand-in for the outside device push service's client interface (bound service, AIDL style):
// b() gives the device token. Stub.a(binder) gives the interface when the bound service lives in
// this process (its binder's local interface), else null: no remote push service runs here.
package com.yunos.baseservice.cmns_client.sdk;

import android.os.IBinder;
import android.os.IInterface;

public interface CmnsClientSDK extends IInterface {

    String DESCRIPTOR = "com.yunos.baseservice.cmns_client.sdk.CmnsClientSDK";

    String b();

    abstract class Stub {
        public static CmnsClientSDK a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof CmnsClientSDK ? (CmnsClientSDK) local : null;
        }
    }
}

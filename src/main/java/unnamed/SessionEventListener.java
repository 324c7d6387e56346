/*
 * Callback that a stream object implements to receive the session events forwarded by
 * SessionCallbackDispatcher.
 */
package unnamed;

import anetwork.channel.anet.ASessionCallbackParam;

public interface SessionEventListener {

    void onCallback(ASessionCallbackParam param);

}

/*
 * Service contract for sending a message or receiving data with timeouts, reporting events to an
 * NfcTransferListener and returning a TMSonicRet, plus a call to stop the transfer.
 */
package unnamed;

import com.tmall.wireless.bridge.tminterface.sonic.TMSonicRet;

@ImplementedBy(className = "com.tmall.wireless.bridge.tminterface.sonic.TMSonicNFC")
public interface NfcTransferService {
    public TMSonicRet startSendData(String msg, int timeout, int startWindowTimeout, NfcTransferListener listener);

    public TMSonicRet startReceiveData(int lruCacheSize, int timeout, NfcTransferListener listener);

    public void stop();
}

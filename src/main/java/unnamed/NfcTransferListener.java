/*
 * Callback for a data transfer: received data, a failure code, a timeout, or invalid data.
 */
package unnamed;

public interface NfcTransferListener {

    public void onReceived(String data);

    public void onFailed(int errCode);

    public void onTimeOut();

    public void invalidData();
}

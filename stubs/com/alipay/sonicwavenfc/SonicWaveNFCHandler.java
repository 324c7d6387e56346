// Stand-in for the outside sound-wave pairing SDK's callback (com.alipay.sonicwavenfc): what a
// receive or a send reports, written from TMSonicNFC's use.
package com.alipay.sonicwavenfc;

public interface SonicWaveNFCHandler {

    void onDataReceived(String data);

    void onReceiveDataFailed(int errorCode);

    void onReceiveDataInfo(String info);

    void onReceiveDataStarted();

    void onReceiveDataTimeout();

    void onSendDataFailed(int errorCode);

    void onSendDataInfo(String info);

    void onSendDataStarted();

    void onSendDataTimeout();
}

// Stand-in for the maker's sound-wave pairing SDK (outside code, com.alipay.sonicwavenfc), a plain
// device stand-in written from its callers.
package com.alipay.sonicwavenfc;

public class SonicWaveNFC {
    private static SonicWaveNFC instance;

    public static synchronized SonicWaveNFC getInstance() {
        if (instance == null) {
            instance = new SonicWaveNFC();
        }
        return instance;
    }

    // The device part (used by TMSonicNFC), a sound loopback: data sent while a receive is
    // running is heard by it; a receive that hears nothing within its timeout (ms) times out,
    // and a send ends with its timeout.
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    private SonicWaveNFCHandler receiver;
    private SonicWaveNFCHandler sender;
    private final Runnable receiveTimeout = new Runnable() {
        public void run() {
            SonicWaveNFCHandler r = receiver;
            receiver = null;
            if (r != null) r.onReceiveDataTimeout();
        }
    };
    private final Runnable sendTimeout = new Runnable() {
        public void run() {
            SonicWaveNFCHandler s = sender;
            sender = null;
            if (s != null) s.onSendDataTimeout();
        }
    };

    public void initSonicWaveNFC(android.content.Context context) {
    }

    public void startReceiveData(int timeout, int volume, android.content.Context context, SonicWaveNFCHandler h) {
        receiver = h;
        h.onReceiveDataStarted();
        handler.removeCallbacks(receiveTimeout);
        handler.postDelayed(receiveTimeout, timeout);
    }

    public void startSendData(String data, int timeout, int major, int minor, android.content.Context context, SonicWaveNFCHandler h) {
        sender = h;
        h.onSendDataStarted();
        SonicWaveNFCHandler r = receiver;
        if (r != null) {
            receiver = null;
            handler.removeCallbacks(receiveTimeout);
            r.onDataReceived(data);
        }
        handler.removeCallbacks(sendTimeout);
        handler.postDelayed(sendTimeout, timeout);
    }

    public boolean isReceiverSoincWave() {
        return receiver != null;
    }

    public boolean isSendSoincWave() {
        return sender != null;
    }

    public void stopReceiveData() {
        receiver = null;
        handler.removeCallbacks(receiveTimeout);
    }

    public void stopSendData() {
        sender = null;
        handler.removeCallbacks(sendTimeout);
    }
}

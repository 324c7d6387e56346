// Stand-in for the maker's sound-wave pairing SDK (outside code, com.alipay.sonicwavenfc), written
// from its callers: a receive runs the app's own recorder and decoder (com.alipay.audio.decode) on
// the microphone; a send is heard by a receive that runs (loopback).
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
            stopReceiveData();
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

    // Listens for headsets being plugged and unplugged (the app's HeadsetDetector).
    public void initSonicWaveNFC(android.content.Context context) {
        com.alipay.cache.HeadsetDetector.getInstance().registerReceiver(context);
    }

    /**
     * What the sound-wave decoder (com.alipay.audio.decode, in the app) reports while a receive
     * runs; it hands each report to the receive's handler on the main thread.
     */
    public interface ReceiveDataHandler {
        void onReceiveDataStarted();

        void onDataReceived(byte[] data, int length, boolean secondary, float energy);

        void onReceiveDataTimeout();
    }

    private final ReceiveDataHandler decoded = new ReceiveDataHandler() {
        public void onReceiveDataStarted() {
        }

        public void onDataReceived(byte[] data, int length, boolean secondary, float energy) {
            final String text = new String(data, 0, length);
            handler.post(new Runnable() {
                public void run() {
                    SonicWaveNFCHandler r = receiver;
                    stopReceiveData();
                    if (r != null) r.onDataReceived(text);
                }
            });
        }

        public void onReceiveDataTimeout() {
            handler.post(receiveTimeout);
        }
    };

    public ReceiveDataHandler getReceiveDataHandler() {
        return receiver == null ? null : decoded;
    }

    // A receive records from the microphone (AudioRecord) through the app's decoder for timeout ms.
    public void startReceiveData(int timeout, int volume, android.content.Context context, SonicWaveNFCHandler h) {
        receiver = h;
        h.onReceiveDataStarted();
        com.alipay.audio.decode.RecordController.getInstance().start();
        com.alipay.audio.decode.AudioDecoder.getInstance().start(Math.max(1, timeout / 1000));
    }

    public void startSendData(String data, int timeout, int major, int minor, android.content.Context context, SonicWaveNFCHandler h) {
        sender = h;
        h.onSendDataStarted();
        SonicWaveNFCHandler r = receiver;
        if (r != null) {
            stopReceiveData();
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
        com.alipay.audio.decode.RecordController.getInstance().stop();
        com.alipay.audio.decode.AudioDecoder.getInstance().stop();
    }

    public void stopSendData() {
        sender = null;
        handler.removeCallbacks(sendTimeout);
    }
}

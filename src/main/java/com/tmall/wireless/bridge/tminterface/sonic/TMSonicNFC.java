/*
 * Sends and receives short text codes over sound through the SonicWaveNFC library, behind the
 * NfcTransferService interface. A code is "tm", then two hex digits for a module id, then the
 * business data; the static helpers parse that layout and startSendData builds it. Each start
 * method first calls stop and checks the audio hardware on the calling thread. It then posts the
 * library work to the main thread and returns at once, and later results reach the
 * NfcTransferListener through a library handler. create and getInstance return one shared
 * instance, and mSonicWaveNFC is set only inside the posted main-thread tasks.
 */
package com.tmall.wireless.bridge.tminterface.sonic;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sonicwavenfc.SonicWaveNFC;
import com.alipay.sonicwavenfc.SonicWaveNFCHandler;

import unnamed.NfcTransferService;
import unnamed.NfcTransferListener;
import unnamed.AccountService;

/**
 *
 * SonicWave implementation
 *
 */
public class TMSonicNFC implements NfcTransferService {

	public static TMSonicNFC create(){
		return SingletonHolder.instance;
	}

	public static synchronized TMSonicNFC getInstance() {
		return SingletonHolder.instance;}

	/**
	 * The holder class builds the single instance on the first call to create or getInstance.
	 */
	static final class SingletonHolder {
		public static final TMSonicNFC instance = new TMSonicNFC();
	}

	/**
	 * Check whether sonic string is valid, whether is tm***, *** means protocol value
	 * */
	public static boolean isValidSonicString(String code){
		// Only the prefix and the length are checked, so the two protocol characters may still
		// fail to parse as hex.
		if(code != null && code.length() >= 4
				&& code.startsWith("tm")) {
			return true;
		}
		return false;
	}

	/**
	 * Extract sonic protocol
	 * */
	public static int getSonicProtocol(String code){
		int protocol = 0;
		if(code != null && code.length() >= 4) {
			// Example: "tm1fabc" gives "1f", which parses as 31; non-hex characters leave the
			// result at 0.
			String val = code.substring(2,4);
			try {
				protocol = Integer.parseInt(val, 16);
			} catch (NumberFormatException nfe) {}
		}
		return protocol;
	}

	/**
	 * Extract sonic business data
	 * */
	public static String getBusinessData(String code){
		if(code != null && code.length() >= 4) {
			// For "tm1fabc" this returns "abc"; a code of exactly four characters gives an empty
			// string.
			return code.substring(4, code.length());
		}
		return null;
	}

	private SonicWaveNFC mSonicWaveNFC;

	/**
	 * Check whether a wired headset or a Bluetooth A2DP device is connected
	 * */
	private boolean isHeadSetOn(){
		// Either kind of connected output counts, and both start methods refuse to run while one
		// is on.
		AudioManager audioManager = (AudioManager) AccountService.get().getContext().getSystemService(Context.AUDIO_SERVICE);
		return audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn();
	}

	private boolean isMicrophoneExcception(){
		// Stays true unless every MediaRecorder setup step succeeds, so any exception marks the
		// microphone as unavailable.
		boolean exe = true;
		try {
			MediaRecorder mRecorder = new MediaRecorder();
			mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
			mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			mRecorder.release();
			exe = false;
		} catch (Exception e){
		}
		return exe;
	}

	/**
	 * Stops any previous transfer before starting to receive.
	 *@return ERR_HEADSET_CONNECTED ERR_NO_MICROPHONE_AUTO SUCCESS
	 */
	@Override
	public TMSonicRet startReceiveData(final int moduleId, final int timeout, final NfcTransferListener listener) {
		// stop posts its work to the main looper before the start task below is posted, so on that
		// looper the old transfer is stopped first.
		stop();
		if(isHeadSetOn())
			return TMSonicRet.ERR_HEADSET_CONNECTED;
		if(isMicrophoneExcception())
			return TMSonicRet.ERR_NO_MICROPHONE_AUTO;
		final SonicWaveNFCHandler mSonicWaveNFCHandler = new SonicWaveNFCHandler() {
			@Override
			public void onDataReceived(String tid) {
				if (TMSonicNFC.isValidSonicString(tid) &&
						TMSonicNFC.getSonicProtocol(tid) == moduleId) { // Receive valid tid
					String businessData = TMSonicNFC.getBusinessData(tid);
					if(listener!= null)
						listener.onReceived(businessData);
				} else { // invalid sonic string
					if(listener != null)
						listener.invalidData();
				}
			}

			@Override
			public void onReceiveDataFailed(int errorCode) {
				if(listener != null)
					listener.onFailed(errorCode);
			}

			@Override
			public void onReceiveDataInfo(String info) {
			}

			@Override
			public void onReceiveDataStarted() {
			}

			@Override
			public void onReceiveDataTimeout() {
				if(listener != null)
					listener.onTimeOut();
			}

			@Override
			public void onSendDataFailed(int errorCode) {
			}

			@Override
			public void onSendDataInfo(String info) {
			}

			@Override
			public void onSendDataStarted() {
			}

			@Override
			public void onSendDataTimeout() {
			}
		};

		// The SUCCESS returned below only means the task was queued; failures and timeouts arrive
		// later through the listener.
		Handler uiHandler = new Handler(Looper.getMainLooper());
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				final Context ctx = AccountService.get().getContext();
				mSonicWaveNFC = SonicWaveNFC.getInstance();
				mSonicWaveNFC.initSonicWaveNFC(ctx);
				mSonicWaveNFC.startReceiveData(timeout, 20, ctx, mSonicWaveNFCHandler);
			}
		});
		return TMSonicRet.SUCCESS;
	}

	@Override
	public TMSonicRet startSendData(final String businessData, final int moduleId,
									final int timeout, final NfcTransferListener listener) {
		stop();
		if(isHeadSetOn())
			return TMSonicRet.ERR_HEADSET_CONNECTED;
		final SonicWaveNFCHandler mSonicWaveNFCHandler = new SonicWaveNFCHandler() {
			@Override
			public void onDataReceived(String data) {
			}

			@Override
			public void onReceiveDataFailed(int errorCode) {
			}

			@Override
			public void onReceiveDataInfo(String info) {
			}

			@Override
			public void onReceiveDataStarted() {
			}

			@Override
			public void onReceiveDataTimeout() {
			}

			@Override
			public void onSendDataFailed(int errorCode) {
				if(listener != null)
					listener.onFailed(errorCode);
			}

			@Override
			public void onSendDataInfo(String info) {
			}

			@Override
			public void onSendDataStarted() {
			}

			@Override
			public void onSendDataTimeout() {
				if(listener != null)
					listener.onTimeOut();
			}
		};
		Handler uiHandler = new Handler(Looper.getMainLooper());
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				final Context ctx = AccountService.get().getContext();
				mSonicWaveNFC = SonicWaveNFC.getInstance();
				mSonicWaveNFC.initSonicWaveNFC(ctx);
				String hexSonicStr = "";
				int major = 2;
				int minor = 80;
				try {
					// The module id is written as two lowercase hex digits, so only ids 0 to 255
					// come back intact through getSonicProtocol on the receiving side.
					hexSonicStr = "tm"+String.format("%02x", moduleId)+businessData;
					mSonicWaveNFC.startSendData(hexSonicStr, timeout, major, minor, ctx, mSonicWaveNFCHandler);
				} catch (Exception e) {
					// A failure here is only printed, and the listener gets no callback for it.
					e.printStackTrace();
				}
			}
		});
		return TMSonicRet.SUCCESS;
	}

	@Override
	public void stop(){
		Handler uiHandler = new Handler(Looper.getMainLooper());
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				final Context ctx = AccountService.get().getContext();
				mSonicWaveNFC = SonicWaveNFC.getInstance();
				mSonicWaveNFC.initSonicWaveNFC(ctx);
				// Each direction is stopped only when the library reports it as running.
				if (mSonicWaveNFC.isReceiverSoincWave()) {
					mSonicWaveNFC.stopReceiveData();
				}
				if (mSonicWaveNFC.isSendSoincWave()) {
					mSonicWaveNFC.stopSendData();
				}
			}
		});
	}

}

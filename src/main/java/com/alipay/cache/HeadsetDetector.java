/*
 * Tracks whether a headset is plugged in, using one shared instance made on first use.
 * registerReceiver ties a HeadsetReceiver to a context for headset-plug broadcasts, and that
 * receiver writes headsetPlugged on this detector. detectHeadset checks Bluetooth A2DP first, then
 * queries the wired state once. Most failures are swallowed, so the flag keeps its last value.
 */
package com.alipay.cache;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * 有线耳机和蓝牙耳机检测类
 */
public final class HeadsetDetector {

	/**
	 * 单例模式
	 */
	private static HeadsetDetector instance = null;
	/**
	 * 有线耳机广播接收器
	 */
	private HeadsetReceiver receiver = null;
	/**
	 * 是否已有线检测过
	 */
	private boolean wiredQueried = false;
	/**
	 * 有线耳机广播注册的上下文
	 */
	private Context context = null;
	/**
	 * 有线耳机插入标示
	 */
	public boolean headsetPlugged = false;

	/**
	 * 使用单例模式
	 */
	public static HeadsetDetector getInstance() {
		// The instance is made on the first call; later calls return the same object, so every
		// caller shares one flag and receiver.
		if (instance == null) {
			instance = new HeadsetDetector();
		}
		return instance;
	}

	/**
	 * 检测是否插入了耳机（包含有线，蓝牙）
	 * 
	 * @return 耳机插入的FLAG
	 */
	private boolean detectHeadset(Context context) {
		boolean isOk = false;

		AudioManager audioManager = null;
		try {
			// 检测蓝牙耳机
			audioManager = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);
			// If A2DP is on, the method counts a headset as plugged and returns at once, without
			// checking the wired state.
			isOk = audioManager.isBluetoothA2dpOn();
			if (isOk) {
				System.out.println("检测蓝牙耳机被插入");
				headsetPlugged = true;
				return headsetPlugged;
			}
		} catch (Exception e) {
		}
		// 否则有线耳机
		if (!wiredQueried) {
			try {
				audioManager = (AudioManager) context
						.getSystemService(Context.AUDIO_SERVICE);
				headsetPlugged = audioManager.isWiredHeadsetOn();
				wiredQueried = true;
			} catch (Exception e) {
			}
		}

		return headsetPlugged;
	}

	/**
	 * 注销有线耳机检测
	 */
	private void unregisterReceiver() {
		if (context != null) {
			try {
				// context is cleared only when unregistering succeeds.
				context.unregisterReceiver(receiver);
				context = null;
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 注册有线耳机检测
	 * 
	 * @param context
	 */
	public void registerReceiver(Context context) {
		// Any earlier registration is dropped first; if that throws, the error is ignored and the
		// new registration still goes ahead.
		if (this.context != null) {
			try {
				this.context.unregisterReceiver(receiver);
				this.context = null;
			} catch (Exception e) {
			}
		}
		try {
			this.context = context;
			// A new receiver is made on each call; it holds this detector so it can write
			// headsetPlugged.
			this.receiver = new HeadsetReceiver(this);
			IntentFilter headsetFilter = new IntentFilter();
			headsetFilter.addAction("android.intent.action.HEADSET_PLUG");
			this.context.registerReceiver(receiver, headsetFilter);
		} catch (Exception e) {
		}
	}
}

/*
 * Receives headset-plug broadcasts and copies the plugged state into the detector that created it.
 */
package com.alipay.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 耳机检测广播接收器
 */
public final class HeadsetReceiver extends BroadcastReceiver {

	private HeadsetDetector detector;

	protected HeadsetReceiver(HeadsetDetector detector) {
		this.detector = detector;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// An intent with no state extra leaves the flag unchanged; state 0 means unplugged, and
		// any other value, such as 1, means plugged.
		if (intent.hasExtra("state")) {
			if (intent.getIntExtra("state", 0) == 0) {
				detector.headsetPlugged = false;
				System.out.println("检测耳机被拔出");
			} else {
				detector.headsetPlugged = true;
				System.out.println("检测耳机被插入");
			}
		}

	}
}

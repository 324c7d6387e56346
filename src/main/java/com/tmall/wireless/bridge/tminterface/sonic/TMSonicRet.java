/*
 * Result codes for sound transfers, each paired with the integer that value returns.
 */
package com.tmall.wireless.bridge.tminterface.sonic;

public enum TMSonicRet {

	ERR_TIME_OUT(1),
	SUCCESS(0),
	ERR_HEADSET_CONNECTED(-1),
	ERR_NO_MICROPHONE_AUTO(-2),
	ERR_UNKNOWN(-3),
	ERR_INVALID_DATA(-4);

	private int value;

	TMSonicRet(int val) {
		this.value = val;
	}
	
	public int value() {
		return this.value;	
	}
}

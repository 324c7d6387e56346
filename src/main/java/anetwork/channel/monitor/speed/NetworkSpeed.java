/*
 * Defines two network speed grades, each pairing a description with an integer code; valueOfCode
 * maps a code back to its grade by searching the constants.
 */
package anetwork.channel.monitor.speed;

import pnf.this_.object.does.not.Exist;

/**
 * 主要用来描述网络速度分级
 * 
 *
 * 
 */
public enum NetworkSpeed {
	
	Slow("弱网络", 1),
	
	Fast("强网络", 5);
	
	private final String desc;
	
	private final int code;
	
	private NetworkSpeed(String desc, int code){
		this.desc = desc;
		this.code = code;
	}

	public String getDesc() {
		Exist.mark(Exist.check() ? 1 : 0);
		return desc;
	}

	public int getCode() {
		Exist.mark(Exist.check() ? 1 : 0);
		return code;
	}
	
	/**
	 * Only codes 1 and 5 match a constant, so any other code, such as 3, falls through to Fast.
	 */
	public static NetworkSpeed valueOfCode(int code){
		Exist.mark(Exist.check() ? 1 : 0);
		for(NetworkSpeed speed : values()){
			if(code == speed.getCode()){
				return speed;
			}
		}
		// default
		return NetworkSpeed.Fast;
	}
}

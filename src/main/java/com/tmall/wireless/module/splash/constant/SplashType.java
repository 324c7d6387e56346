/*
 * Integer codes for the splash kinds: built-in, static image, GIF and guide pages.
 */
package com.tmall.wireless.module.splash.constant;

public class SplashType {
	/**闪屏类型为：内置闪屏**/
	public static final int LOCAL = 0;
	/**闪屏类型为：静态图**/
	public static final int STATIC = 1;
	/**闪屏类型为：动态图（GIF）**/
	public static final int GIF = 2;
	/**闪屏类型为：引导页**/
	public static final int GUIDE = 3;
}

/*
 * Stores one service class in a static field; a later registration replaces the earlier one.
 */
package android.taobao.windvane.jsbridge.api;

/** Keeps the service class that uploads the photos a page takes through the hybrid layer. */
public class WVCamera {

	private static Class<?> uploadService;

	public static void registerUploadService(Class<?> service) {
		uploadService = service;
	}
}

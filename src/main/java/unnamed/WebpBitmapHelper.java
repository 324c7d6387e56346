/*
 * Decodes WebP image bytes into Bitmaps. A static initializer loads a native WebP library matching
 * the device ABI and, if it loads and reports availability, enables native decoding. On API levels
 * above 17, WebP counts as supported anyway, and decoding falls back to the system decoder. decode
 * prefers the native path and serializes decoding on threads other than the main thread.
 */
package unnamed;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.taobao.util.SoInstallMgrSdk;
import android.taobao.util.TaoLog;

import com.taobao.statistic.TBS;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 
 * 负责webp图片的解码
 * 
 */
public class WebpBitmapHelper {
	static boolean soLoaded = false;
	static boolean webpSupported = false;
	static boolean nativeWebpEnabled = false;

	static{
		// Without an Application the native library is not loaded, leaving only the API-level
		// check below to enable support.
		Application app = currentApplication();
		SoInstallMgrSdk.init(app);
		if(app!=null){
			if ("armeabi-v7a".equals(android.os.Build.CPU_ABI)) {
				android.taobao.util.TaoLog.Logd("WebPBitmapHelper", "load armeabi-v7a webp so lib");
				soLoaded = SoInstallMgrSdk.initSo("webp-v7a", 4);
			} else {
				soLoaded = SoInstallMgrSdk.initSo("webp", 4);
			}
			
			if(soLoaded){
				nativeWebpEnabled = webpSupported = WebpDecoder.isAvailable();
			}
		}
		
		// System decoding is allowed above JELLY_BEAN_MR1 even when the native library failed to
		// load.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1){
			webpSupported = true;
		}
	}
	
	public static boolean isWebpSupported(){
		return webpSupported ;
	}

	/**
	 * True only for a non-null URL whose bytes are neither PNG nor JPEG and whose path, cut at the
	 * first "#" or else at the first "?", ends in ".webp"; for example, "a.webp?w=10" passes.
	 */
	public static boolean isWebpUrl(byte[] data, String url) {

		if (null != url && !DefaultBitmapDecoder.isPngData(data) && !DefaultBitmapDecoder.isJpegData(data)) {
			String oUrl = url;
			int temp = 0;
			if ((temp = url.indexOf("#")) > 0) {
				oUrl = url.substring(0, temp);
			} else if ((temp = url.indexOf("?")) > 0) {
				oUrl = url.substring(0, temp);
			}
			return oUrl.endsWith(".webp");
		}
		return false;
	}
	
	private synchronized static Bitmap decodeSync(byte[] binary){
		return decodeBitmap(binary);
	}

	private static Bitmap decodeBitmap(byte[] binary) {
		Bitmap bm = null;
		// Empty input, or WebP being unsupported, returns null without decoding.
		if (null == binary || binary.length == 0 || !webpSupported) {
		} else if (nativeWebpEnabled) {
			// 使用webp lib中的decode
			try {
				bm = WebpDecoder.decode(binary);
			} catch(Exception e){
				e.printStackTrace();
				TBS.Adv.onCaughException(e);
			}catch(UnsatisfiedLinkError e){
				e.printStackTrace();
				TBS.Adv.onCaughException(e);
			}catch(Error e){
				e.printStackTrace();
				TBS.Adv.onCaughException(e);
			}
		} else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// 系统自带的解码
			TaoLog.Logd("TaoSdk.ImgPool", "system decode to bitmap");
			bm = DefaultBitmapDecoder.decode(binary);
		
		}
		return bm;
	}

	/**
	 * The main thread decodes directly without the class lock, while other threads take the lock
	 * in decodeSync, so background decodes run one at a time.
	 */
	public static Bitmap decode(byte[] binary) {
		// 判断当前线程是否为主线程。
		if(Thread.currentThread().getId() ==
			Looper.getMainLooper().getThread().getId()){
			return decodeBitmap(binary);
		}else{
			return decodeSync(binary);
		} 
	}
	
	/**
	 * Reads the initial Application from the framework's ActivityThread by reflection; any failure
	 * returns null.
	 */
	private static Application currentApplication(){
		Application app = null;
		try{
			Class activitythread = Class.forName("android.app.ActivityThread");
			Method m_currentActivityThread = activitythread.getDeclaredMethod("currentActivityThread");
			Field f_mInitialApplication = activitythread.getDeclaredField("mInitialApplication");
			f_mInitialApplication.setAccessible(true);
			Object currentActivityThread = m_currentActivityThread.invoke(null);
			Object obj_mInitialApplication = f_mInitialApplication.get(currentActivityThread);
			app = (Application)obj_mInitialApplication;
		}catch(Exception e){
			e.printStackTrace();
		}
		return app;
	}
}

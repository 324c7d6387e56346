/*
 * Loads the native library once, when the class is initialized, and declares two methods
 * implemented in native code.
 */
package unnamed;

public class MobisecNative {
		static {
			System.loadLibrary("mobisec");
		}
		
		public static native byte[] constByteEncrypt_native(byte[] bytes
			,int source_appkey , int client_flag);
		
		//decrypt
		public static native String decrypt_native(String text, int type);
		}

/*
 * Writes debug log lines, joining message pieces and defaulting to the SDK tag when the tag is
 * null. Output happens only while DebugUtil reports the app debuggable, and that check is repeated
 * on every call.
 */
package unnamed;

import android.util.Log;

public class WeAppLog {
	
	private static final String TAG = "WE_APP_SDK";
	
	public static void logDebug(String log) {
		logWithTag(TAG, log);
	}
	
	public static void logWithTag(String tag, String... log) {
		if(tag == null) {
			tag = TAG;
		}
		if(DebugUtil.isDebuggable()) {
			String msg = joinMessages(log);
			Log.d(tag, msg);
		}
	}

	/**
	 * 打印异常
	 * @param e
	 */
	public static void logException(Exception e){
		if(DebugUtil.isDebuggable()){
			if(e.getCause()!=null){
				e.printStackTrace();
				// Only the cause's message is logged; the full trace goes to standard error.
				logDebug("exception! you can find detail in sys error logs :" + e.getCause().getLocalizedMessage());
			}else{
				e.printStackTrace();
			}
		}
	}

	protected static String joinMessages(String...msg) {
		// A null array gives an empty string, and null pieces are skipped, so ("a", null, "b")
		// gives "ab".
		if(msg == null) {
			return "";
		}
		StringBuffer log = new StringBuffer();
		for(String temp : msg) {
			if(temp != null) {
				log.append(temp);
			}
		}
		
		return log.toString();
	}
}

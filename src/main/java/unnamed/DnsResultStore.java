/*
 * Keeps one encrypted result string in the app's private "httpdns" SharedPreferences under the
 * "result" key, through one lazily created instance. Call setContext first; until then reads
 * return an empty string and saves return false. Saves encrypt through SecurityGuardHelper before
 * storing, reads decrypt after loading, and each save updates a counter and timestamp.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import pnf.this_.object.does.not.Exist;

public class DnsResultStore {

	public final String resultKey = "result";
	private Context appContext;

	/**
	 * Counts accepted saves only; rejected calls leave it unchanged.
	 */
	private AtomicInteger writeCount = new AtomicInteger(0);
	/**
	 * Set at construction, so before any save it reports when the instance was created.
	 */
	private AtomicLong lastWriteTime = new AtomicLong(System.currentTimeMillis());

	private DnsResultStore() {
	}

	public static DnsResultStore getInstance() {
		Exist.b(Exist.a() ? 1 : 0);
		return InstanceHolder.INSTANCE;
	}

	public void setContext(Context context) {
		appContext = context;
	}

	public int getWriteCount() {
		Exist.b(Exist.a() ? 1 : 0);
		return writeCount.get();
	}

	public long getLastWriteTime() {
		Exist.b(Exist.a() ? 1 : 0);
		return lastWriteTime.get();
	}

	public String readResult() {
		Exist.b(Exist.a() ? 1 : 0);
		String result = "";
		HttpDnsLogger.debug("httpdns", " read result : appContext = "+appContext);
		if (appContext == null) {
			return result;
		}
		SharedPreferences settings = appContext.getSharedPreferences("httpdns", Context.MODE_PRIVATE);
		// When nothing is stored yet, the empty default still goes through decryptString.
		result = settings.getString(resultKey, result);
		HttpDnsLogger.debug("httpdns","[read] read from storage length : "+result.length());
		result = SecurityGuardHelper.getInstance().decryptString(result);
		return result;
	}

	public boolean saveResult(String result) {
		Exist.b(Exist.a() ? 1 : 0);
		if (result == null || result.length() < 0 || appContext == null) {
			return false;
		}
		HttpDnsLogger.debug("httpdns","[write] result length : "+result.length());
		writeCount.getAndIncrement();
		lastWriteTime.set(System.currentTimeMillis());
		SharedPreferences settings = appContext.getSharedPreferences("httpdns", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		result = SecurityGuardHelper.getInstance().encryptString(result);
		HttpDnsLogger.debug("httpdns","[write] ecrypt result : "+result.length());
		editor.putString(resultKey, result);
		// apply writes asynchronously, so true means the value was queued, not that the disk write
		// finished.
		editor.apply();
		return true;
	}

	static class InstanceHolder {
		static DnsResultStore INSTANCE = new DnsResultStore();
	}

}

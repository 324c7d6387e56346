/*
 * Static helpers for building requests. They read the active network's HTTP proxy, convert between
 * seconds and microseconds, hex-format the SHA-1 of the app's first signing certificate, sort
 * query parameters, and append a timestamp and signature. appendSignature calls getTimestamp, then
 * computeSignature, which joins AuthConfig's key, the shortened timestamp and the parameters
 * before hashing them with HashUtils.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

public class NetworkUtils {

	static float[] matrixValues = new float[9];

	/**
	 * 获取当前代理
	 */
	public static Proxy getProxy(Context activity) {
		// On Wi-Fi this reads the context's proxy, otherwise the default proxy. It returns null
		// when there is no active network or no host. A port such as -1 makes InetSocketAddress
		// throw IllegalArgumentException, which is caught and leaves null.
		Proxy proxy = null;
		try {
			ConnectivityManager mConnectivity = (ConnectivityManager) activity
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo network = mConnectivity.getActiveNetworkInfo();
			if (network != null) {
				String host = "";
				int port = -1;
				// 判断wifi或者运营商
				if (network.getType() == ConnectivityManager.TYPE_WIFI) {
					host = android.net.Proxy.getHost(activity);
					port = android.net.Proxy.getPort(activity);
				} else {
					host = android.net.Proxy.getDefaultHost();
					port = android.net.Proxy.getDefaultPort();
				}
				if (host != null) {
					proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port));
				}
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return proxy;
	}

	public static long secondsToMicros(double seconds) {
		// The cast truncates toward zero: 1.5 seconds becomes 1500000.
		return (long) (seconds * 1000000.0);
	}

	public static double microsToSeconds(long micros) {
		return micros / 1000000.0;
	}
	private static String signatureCache = null;
	/**
	 * 获取签名sha1值(key)
	 *
	 * @param context
	 * @return
	 */
	public static String getSignatureSha1(Context context) {

		try {
			PackageManager pm = context.getPackageManager();
			String pn = context.getPackageName();
			PackageInfo pi = pm.getPackageInfo(pn,
					PackageManager.GET_SIGNATURES);

			// Only the first signature is hashed.
			byte[] sign = pi.signatures[0].toByteArray();

			MessageDigest md = MessageDigest.getInstance("SHA1");
			byte[] digestValue = md.digest(sign);
			StringBuffer strBuffer = new StringBuffer();
			for (int i = 0; i < digestValue.length; i++) {
				// Each byte is masked to 0–255 and padded to two uppercase hex digits with a
				// trailing colon, so byte 0x0A gives "0A:" and the whole result ends with a colon.
				String temp = Integer
						.toHexString(digestValue[i] & 0x000000FF).toUpperCase(
								Locale.US);
				if (temp.length() == 1) {
					strBuffer.append("0");
				}
				strBuffer.append(temp).append(":");
			}
			return strBuffer.toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 参数排序算法
	 *
	 * @param param
	 * @return
	 */
	public static String sortParams(String param) {
		// Sorts the whole "key=value" pieces as strings and rejoins them with &: "b=2&a=1" becomes
		// "a=1&b=2". If the joined text is at most one character long, the input is returned
		// unchanged.
		String[] arrs = param.split("&");
		Arrays.sort(arrs);
		StringBuffer result = new StringBuffer();
		for (String s : arrs) {
			result.append(s).append("&");
		}
		String values = result.toString();
		if (values.length() > 1) {
			values = (String) values.subSequence(0, (values.length() - 1));
		} else {
			values = param;
		}
		return values;
	}

	/**
	 * 拼接签名
	 *
	 * @param param
	 * @return
	 */
	public static String appendSignature(String param) {
		StringBuffer sf = new StringBuffer();
		sf.append(param);
		// The same timestamp is appended as ts and fed into the signature.
		String ts = getTimestamp();
		sf.append("&ts=" + ts);
		sf.append("&scode=" + computeSignature(ts, param));
		return sf.toString();
	}

	/**
	 * 获取时间戳（倒数第二位固定为1）
	 */
	public static String getTimestamp() {
		String curTime = String.valueOf(System.currentTimeMillis());
		int length = curTime.length();
		// Replaces the second-to-last digit of the millisecond clock with 1: "1234567890123"
		// becomes "1234567890113".
		return curTime.substring(0, length - 2) + "1"
				+ curTime.substring(length - 1);
	}

	/**
	 * 计算请求的签名值
	 *
	 * @param timestamp
	 * @param url
	 * @return
	 */
	public static String computeSignature(String timestamp, String url) {
		// 待签名的字串
		StringBuffer sf = new StringBuffer();

		// Signs "key:timestamp-minus-last-three-characters:url"; for ts "1234567890113", the
		// middle part is "1234567890".
		sf.append(AuthConfig.getInstance((Context) null).getKey() + ":"
				+ timestamp.substring(0, timestamp.length() - 3) + ":" + url);
		return HashUtils.hash(sf.toString());
	}
}

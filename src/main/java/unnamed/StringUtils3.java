/*
 * String helpers for joining lists, choosing image URLs through the image URL strategy with debug
 * logging, and stripping trailing decimal zeros from prices.
 */
package unnamed;

import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.taobao.tao.util.TBImageUrlStrategy;

import java.util.List;

public class StringUtils3 {
	/**
	 * Each item is wrapped in ms and preceded by the separator, and the first separator is then
	 * cut off: ["a","b"] with ms "'" and separator "," gives "'a','b'".
	 */
	public static String join(List<String> list, String ms, String spitChar) {
		if (list == null || list.isEmpty()) {
			return "";
		}
		if (ms == null) {
			ms = "";
		}
		final StringBuffer info = new StringBuffer();
		for (String s : list) {
			info.append(spitChar).append(ms).append(s).append(ms);
		}
		return info.substring(spitChar.length());
	}

	public static String decideImageUrl(String url, int id, int type) {
		final String res = TBImageUrlStrategy.a().a(url, id, TBImageUrlStrategy.a_2.b, type);
		if (TaoLog.getLogStatus()) {
			TaoLog.Logd("Detail_Image_DecideUrl", url + "|" + id + "|" + type + "|" + res);
		}

		return res;
	}

	/**
	 * Only a dot followed solely by zeros is removed: "12.00" becomes "12", while "12.50" stays
	 * unchanged.
	 */
	public static String trimPriceZeros(String price) {
		return !TextUtils.isEmpty(price) ? price.replaceAll("\\.0+$", "") : price;
	}
}

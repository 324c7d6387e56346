/*
 * Lenient conversions: parsers fall back to a default, and string helpers turn null or an empty
 * list into "".
 */
package unnamed;

import java.util.List;

public class ValueUtils {

	/**
	 * A null, empty or non-integer text such as "1.5" gives defVal; "12" gives 12.
	 */
	public static int parseIntOr(String val, int defVal) {
		int result = defVal;
		if (!isBlank(val)) {
			try {
				result = Integer.valueOf(val);
			} catch (Exception ex) {
			}
		}
		return result;
	}

	private static boolean isBlank(String val) {
		return EmptyChecks.isEmptyString(val);
	}

	public static double parseDoubleOr(String val, double defVal) {
		double result = defVal;
		if (!isBlank(val)) {
			try {
				result = Double.valueOf(val);
			} catch (Exception ex) {
			}
		}
		return result;
	}

	public static String toStr(Object nul) {
		return nul == null ? "" : String.valueOf(nul);
	}

	/**
	 * Prefixes every item with split and then strips the first one: ["a","b"] with "," gives
	 * ",a,b" and then "a,b".
	 */
	public static String join(List<String> lst, String split) {
		if (lst == null || lst.size() == 0) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (String it : lst) {
			sb.append(split).append(it);
		}
		return sb.substring(split.length());
	}

}

/*
 * Sorts colon-prefixed property strings by their leading integer and joins them with semicolons,
 * the comparator reading each priority through parsePriority and extractPropName.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PropertyUtils {

	/**
	 * Sorts propList in place by the integer before each entry's first colon: "2:b", "1:a" gives
	 * "1:a;2:b".
	 */
	public static String sortAndJoin(List<String> propList) {
		Collections.sort(propList, new Comparator<String>() {
			@Override
			public int compare(String x, String y) {
				return comparePriority(x, y);
			}

			public int comparePriority(String x, String y) {
				return parsePriority(x) - parsePriority(y);
			}

		});
		StringBuilder sb = new StringBuilder();
		for (String prop : propList) {
			sb.append(";").append(prop);
		}
		// Each entry is preceded by a semicolon, so the first character is dropped; an empty list
		// yields an empty string.
		return sb.length() == 0 ? "" : sb.substring(1);
	}

	public static int parsePriority(String prop) {
		return Integer.valueOf(extractPropName(prop));
	}

	public static String extractPropName(String prop) {
		// An entry with no colon makes indexOf return -1, and substring then throws.
		return prop.substring(0, prop.indexOf(":"));
	}

}

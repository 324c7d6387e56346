/*
 * Reports click events to the track adapter obtained once when the class loads, merging a
 * parameter map and extra entries into one string array. Calls are dropped when no adapter is
 * available.
 */
package unnamed;

import com.alibaba.taodetail.base.adapter.optional.ITrackAdapter;
import com.alibaba.taodetail.base.track.TrackType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrackUtils {
	private static ITrackAdapter trackAdapter = TrackAdapterProvider.getTrackAdapter();

	/**
	 * 上报点击事件
	 */
	public static void trackClick(TrackType trackType, String pointer, Map<String, String> params, String... kvs) {
		if (trackAdapter != null) {
			trackAdapter.ctrlClickedOnPage(null, trackType, pointer, mergeParams(params, kvs));
		}
	}

	/**
	 * Varargs entries come first, then each map entry as "key=value". Null is returned only when
	 * both are null; for example, kvs {"a=1"} and map {b:2} give ["a=1","b=2"].
	 */
	private static String[] mergeParams(Map<String, String> params, String... kvs) {
		if (params == null && kvs == null) {
			return null;
		}
		final List<String> strings = new ArrayList<String>();
		if (kvs != null) {
			for (String kv : kvs) {
				strings.add(kv);
			}
		}
		if (params != null) {
			for (String key : params.keySet()) {
				strings.add(key + "=" + params.get(key));
			}
		}
		return strings.toArray(new String[strings.size()]);
	}
}

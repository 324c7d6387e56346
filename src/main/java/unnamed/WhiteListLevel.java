/*
 * Turns a JSON object of levels, each mapping host names to values, into a list of levels whose
 * entries record host, value and level name. A null object gives an empty list. A level whose
 * value is not a JSON object keeps hosts null but is still added, and getWhiteListItem skips it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class WhiteListLevel {
	public static ArrayList<WhiteListLevel> parse(JSONObject jsonObject) {
		ArrayList<WhiteListLevel> whiteList = new ArrayList<WhiteListLevel>();
		
		if(jsonObject != null) {
			final Iterator<String> levels = jsonObject.keys();

			while (levels.hasNext()) {
				final String level = levels.next();
				final WhiteListLevel whiteListLevel = new WhiteListLevel();
				whiteListLevel.level = level;

				final JSONObject hostObjs = jsonObject.optJSONObject(level);
				if(hostObjs != null) {
					final Iterator<String> subhosts = hostObjs.keys();
					final ArrayList<WhiteListHost> items = new ArrayList<WhiteListHost>();
					
					while (subhosts.hasNext()) {
						final String host = subhosts.next();
						final WhiteListHost item = new WhiteListHost();
						item.host = host;
						// optString turns a non-string value such as a number into its text.
						item.value = hostObjs.optString(host);
						item.level = level;
						items.add(item);
					}
					whiteListLevel.hosts = items;
				}
				whiteList.add(whiteListLevel);
			}
		}

		return whiteList;
	}

	public String level;
	public ArrayList<WhiteListHost> hosts;
}

/*
 * Parses a string into a JSON object and records the outcome on the same instance, returning it
 * for chaining.
 */
package unnamed;

import org.json.JSONObject;

/** Reads a downloaded config (cache rules): success when the text is a JSON object, which json then holds. */
public class ResponseParser {

	public boolean success;

	public JSONObject json;

	public ResponseParser parse(String content) {
		// Any failure, including null or non-object text, clears json and sets success false, so a
		// reused parser never keeps an earlier result.
		try {
			json = new JSONObject(content);
			success = true;
		} catch (Exception e) {
			json = null;
			success = false;
		}
		return this;
	}
}

/*
 * Shares one Parser through a single static factory: getDefault always returns the same instance
 * and getParser the same Parser. The Parser has no fields and makes a new tokener per call, so
 * concurrent parse calls do not interfere.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Gives the JSON parser that turns a response body into a document (JSONObject, JSONArray or a
 * plain value) for JsonPathUtil to read from.
 */
public class JsonParserFactory {

    private static final JsonParserFactory DEFAULT = new JsonParserFactory();

    private final Parser parser = new Parser();

    public static JsonParserFactory getDefault() {
        return DEFAULT;
    }

    public Parser getParser() {
        return parser;
    }

    public static class Parser {
        /** The parsed document, or null when the text is not JSON. */
        public Object parse(String json) {
            if (json == null) {
                return null;
            }
            try {
                // nextValue reads only the first value, so text after it is not checked, and only
                // a JSONException is turned into null.
                return new JSONTokener(json).nextValue();
            } catch (JSONException e) {
                return null;
            }
        }
    }
}

/*
 * Base type of data objects, with default JSON and row forms that return null until a subclass
 * overrides them.
 */
package unnamed;

import android.content.ContentValues;

import org.json.JSONObject;

/**
 * Common base of the app's data objects (configs, records, bundle infos) that renderers and
 * parsers take as one type.
 */
public class DataBase {

    /** The object as JSON; null for data that has no JSON form. */
    public JSONObject toJson() {
        return null;
    }

    /** The text, or "" for null (JSON fields are always written as text). */
    protected static String getNoneNullString(String s) {
        // Example: null gives "", and "abc" comes back as "abc".
        return s == null ? "" : s;
    }

    /** The object as a database row; null for data that is not stored. */
    public ContentValues toContentValues() {
        return null;
    }
}

/*
 * Holds one string key and its string value in public mutable fields.
 */
package unnamed;

/**
 * 名/值对象
 */
public class KeyValuePair {
    public String key;
    public String value;
}

/*
 * Mutable holder for one string key and its string value.
 */
package unnamed;

public class KeyValuePair2 {
	public String key;
	public String value;
}

/*
 * Pairs an arbitrary key object with a string value, both fixed in the constructor.
 */
package unnamed;

public class KeyValue {
	private Object key;
	private String value;
	
	public KeyValue(Object key, String value) {
		this.key = key;
		this.value = value;
	}
	
	public Object getKey() {
		return key;
	}
	
	public String getValue() {
		return value;
	}
}

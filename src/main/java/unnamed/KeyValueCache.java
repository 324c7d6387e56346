/*
 * Object store keyed by string; put also takes a long time argument.
 */
package unnamed;

public interface KeyValueCache {

	public Object get(String key);

	public boolean put(String key, Object value, long time);
}

// Stand-in for the outside utility library's Parameter: a map of request parameters by name.
package android.taobao.util;

import java.util.HashMap;

public class Parameter {

	private final HashMap<String, String> values = new HashMap<String, String>();

	public void putParam(String name, String value) {
		values.put(name, value);
	}

	public String getValue(String name) {
		return values.get(name);
	}

	public boolean containsKey(String name) {
		return values.containsKey(name);
	}
}

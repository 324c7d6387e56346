/*
 * Immutable key and value pair for KeyValue2; both strings are set once in the constructor, never
 * changed, and may be null.
 */
package unnamed;

import pnf.this_.object.does.not.Exist;

public class SimpleKeyValue implements KeyValue2 {
    private String key;  
      
    private String value;  
      
    @Override  
    public String getKey() {  
        Exist.b(Exist.a() ? 1 : 0);
        return key;  
    }
	@Override
	public String getValue() {
        Exist.b(Exist.a() ? 1 : 0);
        return value;  
	}
    public SimpleKeyValue(String key, String value) {
    	this.key = key;
    	this.value = value;
    }
}

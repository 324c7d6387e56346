/*
 * Holds a String key and value for KeyValue2; both are set only by the constructor, stored as
 * given even if null, and have no setters.
 */
package mtopsdk.mtop.protocol;

import unnamed.KeyValue2;

/**
 * DefaultStringParam是一个默认的KeyValue2实现类
 * key和value的值都是String类型
 */
public class DefaultStringParam implements KeyValue2 {
    private String key;

    private String value;

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }


    public DefaultStringParam(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

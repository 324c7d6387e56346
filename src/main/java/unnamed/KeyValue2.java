/*
 * A read-only pair shape; implementations supply both strings.
 */
package unnamed;

/**
 * One request parameter: a key and its value, both strings.
 */
public interface KeyValue2 {
    String getKey();

    String getValue();
}

/*
 * Turns a RequestParams into a single encoded string.
 */
package unnamed;

public interface ParamEncoder {
    String encode(RequestParams params);
}

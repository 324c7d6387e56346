/*
 * Null-safe emptiness check: true for null or zero-length strings, so whitespace counts as
 * content.
 */
package unnamed;

/**
 * 针对string常用方法的扩展
 * 
 *
 */
public class StringUtils2 {
	public static boolean isEmpty(String src) {
		return (src == null || src.length() == 0);
	}
}

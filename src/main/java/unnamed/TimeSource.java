/*
 * Supplies the current time as a long.
 */
package unnamed;

/**
 * 时间系统
 */
public interface TimeSource {

	long getTime();
}

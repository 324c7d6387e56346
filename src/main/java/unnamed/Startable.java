/*
 * Declares a start and stop pair for components whose lifecycle begins and ends on demand.
 */
package unnamed;

/**
 * 启动和停止接口.
 */
public interface Startable {
    public void start();
    public void stop();
}

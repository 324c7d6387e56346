/*
 * A pair of callbacks, onPause and onResume, for pausing and resuming a component.
 */
package unnamed;

/**
 * 周期性组件的生命周期控制
 */
public interface ViewLifecycle {

	public void onPause();

	public void onResume();
}

package unnamed;

/***

 * 功能：生命周期接口，可用于和各个组件的生命周期绑定
 *
 */
public interface Lifecycle {
	/**
	 * start的回调
	 */
	void onStart();

	/**
	 * stop的回调
	 */
	void onStop();

}

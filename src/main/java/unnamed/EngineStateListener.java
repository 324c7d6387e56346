/*
 * Callbacks for a page controller's lifecycle: parse start and end, render start, finish, pause,
 * destroy, view creation, and errors reported with a state, a message and whether cached content
 * exists.
 */
package unnamed;

import android.view.View;

import com.taobao.weapp.WeAppStateEnum;

public interface EngineStateListener {
	void onParseStart(WeAppPageController engine);

	void onParseEnd(WeAppPageController engine);

	void onRenderStart(WeAppPageController engine);

	void onFinish(WeAppPageController engine);

	void onError(WeAppPageController engine, WeAppStateEnum exceptionState, String detailExceptionMsg, boolean hasCache);

	void onPause(WeAppPageController engine);

	void onDestroy(WeAppPageController engine);

	void onViewCreated(WeAppPageController engine, View view);
}

// Stand-in for the outside canvas engine's result channel: the engine reports each action's
// outcome through onResult and may ask to run script in the page through onCallJS; the activity
// is the one results are delivered on.
package com.taobao.gcanvas;

import android.app.Activity;

public abstract class GCanvasResult {

    public enum ResultCode {
        OK,
        ERROR
    }

    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    protected abstract void onResult(ResultCode resultCode, Object resultMessage);

    protected abstract void onCallJS(String callbackScript);
}

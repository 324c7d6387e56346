/*
 * setRootView attaches a one-shot global layout listener to the root view. On the first layout
 * pass the listener detaches itself and sets finished. It then calls onFinishRender(NORMOL) on
 * each registered component, and after that onHardRenderFinished on the controller. The finished
 * flag keeps this to once per manager, even if a new root view is set later. destroy detaches the
 * listener and drops the observers and the controller.
 */
package com.taobao.weapp.render;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.taobao.weapp.component.WeAppComponent;

import java.util.ArrayList;
import java.util.List;

import unnamed.WeAppPageController;

/**
 * Watches the page's root view until the system has laid it out the first time, then tells the
 * registered components (onFinishRender) and the page controller that rendering finished.
 */
public class WeAppHardwareRenderManager {

    public enum RenderState {
        NORMOL, ERROR
    }

    protected Activity activity;
    protected WeAppPageController engine;
    protected View rootView;
    protected final List<WeAppComponent> observers = new ArrayList<WeAppComponent>();
    protected boolean finished;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (rootView != null) {
                // Removing the listener inside the callback stops later layout passes from calling
                // back. It is removed from the current rootView, which is the view it was added
                // to.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            if (!finished) {
                finished = true;
                notifyRenderFinishObserver(RenderState.NORMOL);
                if (engine != null) {
                    engine.onHardRenderFinished();
                }
            }
        }
    };

    public WeAppHardwareRenderManager(Activity activity, WeAppPageController engine) {
        this.activity = activity;
        this.engine = engine;
    }

    public void setRootView(View root) {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        rootView = root;
        if (root != null) {
            root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    public void registerRenderFinishObserver(WeAppComponent component) {
        if (component != null && !observers.contains(component)) {
            observers.add(component);
        }
    }

    public void notifyRenderFinishObserver(RenderState state) {
        // Iterates over a copy, so a component may register others during onFinishRender without
        // causing a ConcurrentModificationException.
        for (WeAppComponent c : new ArrayList<WeAppComponent>(observers)) {
            c.onFinishRender(state);
        }
    }

    public void destroy() {
        setRootView(null);
        observers.clear();
        engine = null;
    }
}

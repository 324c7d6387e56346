/*
 * render makes a full-size FrameLayout and records the depth of the component description. It
 * builds the root component into that frame through WeAppComponentFactory and hands a scroll-view
 * root to the controller. Components call registerComponent as they are built; it counts each
 * instance once and indexes it by id for findViewById. showErrorView adds a full-size tip over the
 * content on first use. destroy tears down the root component and clears both indexes.
 */
package com.taobao.weapp.render;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.component.WeAppComponentFactory;
import com.taobao.weapp.component.defaults.WeAppScrollView;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.protocol.WeAppProtocol;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ColorUtil;
import unnamed.WeAppPageController;

/**
 * Builds a page's view tree from its description: the root component goes into a frame, which also
 * holds the error tip. Components register here by id, so actions and forms find them.
 */
public class WeAppSoftRenderManager {

    /**
     * Number of distinct component instances registered. Instances are counted by identity, so
     * registering the same object again does not add to it.
     */
    public int componentCount;
    /**
     * Depth of the description tree as computed by depth; a lone root gives 1.
     */
    public int maxLevel;

    protected Activity activity;
    protected WeAppProtocol protocol;
    protected FrameLayout rootLayout;
    protected WeAppComponent rootComponent;
    protected TextView errorView;
    protected final Map<String, WeAppComponent> components = new HashMap<String, WeAppComponent>();
    /**
     * Identity-keyed set of every registered component. It is kept apart from components so that
     * instances without an id, or replaced under a shared id, are still counted.
     */
    protected final Map<WeAppComponent, Boolean> all = new IdentityHashMap<WeAppComponent, Boolean>();

    public WeAppSoftRenderManager(Activity activity, WeAppProtocol protocol) {
        this.activity = activity;
        this.protocol = protocol;
    }

    public void render(Activity activity, WeAppComponentDO viewDO, WeAppPageController engine) {
        rootLayout = new FrameLayout(activity);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        maxLevel = depth(viewDO);
        rootComponent = WeAppComponentFactory.newInstance(activity, viewDO, rootLayout, engine, null);
        if (rootComponent != null && rootComponent.getView() != null) {
            // The view is only added when the factory returned a component that has one. Otherwise
            // the frame stays empty, and showErrorView can still use it.
            rootLayout.addView(rootComponent.getView());
            if (rootComponent instanceof WeAppScrollView) {
                engine.setScrollView((WeAppScrollView) rootComponent);
            }
        }
    }

    /**
     * Counts levels through both subViews and the cell description, taking the deepest branch plus
     * one. Example: a root whose subViews hold one leaf, and whose cell has one child of its own,
     * gives max(1, 2) + 1 = 3.
     */
    private static int depth(WeAppComponentDO viewDO) {
        if (viewDO == null) {
            return 0;
        }
        int max = 0;
        List<WeAppComponentDO> subs = viewDO.subViews;
        if (subs != null) {
            for (WeAppComponentDO sub : subs) {
                max = Math.max(max, depth(sub));
            }
        }
        max = Math.max(max, depth(viewDO.cell));
        return max + 1;
    }

    public View getRootLayout() {
        return rootLayout;
    }

    public WeAppComponent getRootComponent() {
        return rootComponent;
    }

    /** Keeps the component under its id (a later one with the same id wins) and counts it. */
    public void registerComponent(WeAppComponent component) {
        if (component == null) {
            return;
        }
        if (!all.containsKey(component)) {
            all.put(component, Boolean.TRUE);
            componentCount++;
        }
        WeAppComponentDO d = component.getConfigurableViewDO();
        if (d != null && !TextUtils.isEmpty(d.id)) {
            components.put(d.id, component);
        }
    }

    public WeAppComponent findViewById(Object id) {
        // Keys are String ids, so any id object is matched by its toString; null gives null.
        return id == null ? null : components.get(id.toString());
    }

    /** Shows the page's error tip over the content. */
    public void showErrorView() {
        if (rootLayout == null) {
            return;
        }
        if (errorView == null) {
            errorView = new TextView(activity);
            // Zero is never a valid Android resource id, so the text is set only for a nonzero one
            // and the tip stays empty otherwise.
            int textId = ColorUtil.getResourceId("string", "weapp_page_error");
            if (textId != 0) {
                errorView.setText(textId);
            }
            errorView.setGravity(Gravity.CENTER);
            errorView.setBackgroundColor(0xFFF0F0F0);
            errorView.setTextColor(0xFF333333);
            // The tip is added after the root component's view, so it draws above that view in the
            // frame.
            rootLayout.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        errorView.setVisibility(View.VISIBLE);
    }

    public void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /** Binds the whole tree again. */
    public void refresh() {
        if (rootComponent != null) {
            rootComponent.refreshView();
        }
    }

    public void destroy() {
        if (rootComponent != null) {
            rootComponent.destroy();
            rootComponent = null;
        }
        components.clear();
        all.clear();
        rootLayout = null;
    }
}

/*
 * Component that builds its subViews into a linear layout and keeps them as children. Each child
 * goes through WeAppComponentFactory and is added only if it has a view. addChildren feeds the
 * description's subViews to addSubViews, which calls addSubView once per entry. The second
 * addSubViews overload places components as a list's header or footer. refreshView and destroy
 * pass down to every child in children. Subclasses change how many children are added by
 * overriding addSubViews.
 */
package com.taobao.weapp.component;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.view.WeBasicLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DimenUtil;
import unnamed.WeAppPageController;

/**
 * A component holding others: a linear layout (orientation and gravity from its style) to which the
 * components of its subViews are added.
 */
public class WeAppContainer extends WeAppComponent {

    /**
     * Only children whose view was actually attached are held here. refreshView and destroy walk
     * this list.
     */
    protected List<WeAppComponent> children = new ArrayList<WeAppComponent>();
    /** Components shown as a list's header and footer. */
    protected WeAppComponent headerView;
    protected WeAppComponent footerView;
    /**
     * Set only after addChildren found a non-empty subViews list and handed it on.
     */
    protected boolean isAddChildren;

    public WeAppContainer(Activity context, WeAppComponentDO configurableViewDO, View parentView,
                          WeAppPageController engine, Map<String, Object> initData) {
        super(context, configurableViewDO, parentView, engine, initData);
    }

    @Override
    protected void init() {
        // Recreates the list if it is still null, so super.init and the adding methods always have
        // a list to write into.
        if (children == null) {
            children = new ArrayList<WeAppComponent>();
        }
        super.init();
    }

    @Override
    protected void initView() {
        view = new WeBasicLinearLayout(context);
    }

    @Override
    protected void bindingCSS() {
        super.bindingCSS();
        // Orientation always comes from the style. Gravity is applied only when the style gives a
        // positive value, so 0 leaves the layout's default gravity.
        if (view instanceof LinearLayout && mStyleManager != null) {
            ((LinearLayout) view).setOrientation(mStyleManager.getRealOrientation());
            if (mStyleManager.getGravity() > 0) {
                ((LinearLayout) view).setGravity(mStyleManager.getRealGravity());
            }
        }
    }

    /** The view the children go into. */
    public ViewGroup getRealView() {
        // Null when a subclass set a view that is not a ViewGroup. addSubViews then returns
        // without adding anything.
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    @Override
    protected void addChildren() {
        // With no subViews, isAddChildren stays false.
        if (configurableViewDO == null || configurableViewDO.subViews == null || configurableViewDO.subViews.isEmpty()) {
            return;
        }
        addSubViews(context, configurableViewDO, getRealView(), configurableViewDO.subViews, engine, initData);
        isAddChildren = true;
    }

    /**
     * Makes the components of subViews and adds their views to parent; a description the library
     * can't make is left out.
     */
    protected void addSubViews(Activity context, WeAppComponentDO parentDO, View parent,
                               List<WeAppComponentDO> subViews, WeAppPageController engine, Map<String, Object> initData) {
        if (subViews == null || !(parent instanceof ViewGroup)) {
            return;
        }
        // Iterates over a copy, so if subViews changes while children are being built, the loop
        // does not throw ConcurrentModificationException.
        for (WeAppComponentDO sub : new ArrayList<WeAppComponentDO>(subViews)) {
            addSubView(context, sub, (ViewGroup) parent, engine, initData);
        }
    }

    protected WeAppComponent addSubView(Activity context, WeAppComponentDO sub, ViewGroup parent,
                                        WeAppPageController engine, Map<String, Object> initData) {
        if (sub == null) {
            return null;
        }
        // Inside a list cell, the child's description receives the cell's row index so its data
        // binding reads that row. Note that this writes to the shared sub description.
        if (configurableViewDO != null && configurableViewDO.isFromList()) {
            sub.setListIndex(configurableViewDO.getListIndex());
        }
        WeAppComponent child = WeAppComponentFactory.newInstance(context, sub, parent, engine, initData);
        // A child with no view is still returned to the caller but is neither attached nor kept in
        // children.
        if (child != null && child.getView() != null) {
            parent.addView(child.getView());
            children.add(child);
        }
        return child;
    }

    /**
     * Header or footer of a list: the component is added to the list as its header (isHead) or
     * footer view.
     */
    protected void addSubViews(Activity context, WeAppComponentDO parentDO, View parent,
                               List<WeAppComponentDO> subViews, WeAppPageController engine, boolean isHead,
                               Map<String, Object> initData) {
        // Unlike the other overload, parent may be any View here. A parent that is neither a
        // ListView nor a ViewGroup leaves the child unattached, though it is still recorded.
        if (subViews == null || parent == null) {
            return;
        }
        for (WeAppComponentDO sub : subViews) {
            WeAppComponent child = WeAppComponentFactory.newInstance(context, sub, parent, engine, initData);
            if (child == null || child.getView() == null) {
                continue;
            }
            // A ListView takes headers and footers through its own API. A plain ViewGroup gets the
            // header inserted at index 0 and the footer appended at the end.
            if (parent instanceof ListView) {
                if (isHead) {
                    ((ListView) parent).addHeaderView(child.getView());
                } else {
                    ((ListView) parent).addFooterView(child.getView());
                }
            } else if (parent instanceof ViewGroup) {
                if (isHead) {
                    ((ViewGroup) parent).addView(child.getView(), 0);
                } else {
                    ((ViewGroup) parent).addView(child.getView());
                }
            }
            // When several descriptions are given, headerView and footerView keep the last one
            // built.
            if (isHead) {
                headerView = child;
            } else {
                footerView = child;
            }
            children.add(child);
        }
    }

    /** Whether lazy loading goes on when the container sends no request. */
    protected boolean lazyLoadOnNotSendRequest() {
        return true;
    }

    /** Height a lazily loading container fills before it stops adding children. */
    public int getLazyLoadRecommendHeight() {
        // Uses the screen height once it is known (positive). Before that it falls back to the
        // constant.
        return DimenUtil.screenHeight > 0 ? DimenUtil.screenHeight : DimenUtil.LAZY_LOAD_RECOMMEND_HEIGHT;
    }

    public void removeView(View v) {
        ViewGroup real = getRealView();
        if (real != null && v != null) {
            real.removeView(v);
        }
    }

    @Override
    public void refreshView() {
        super.refreshView();
        // Iterates over a copy, so children added or removed during a child's refresh do not break
        // the loop.
        for (WeAppComponent child : new ArrayList<WeAppComponent>(children)) {
            child.refreshView();
        }
    }

    @Override
    public void refreshView(int index) {
        // A negative index keeps the current row and only refreshes.
        if (configurableViewDO != null && index >= 0) {
            configurableViewDO.setListIndex(index);
        }
        refreshView();
    }

    @Override
    public List<WeAppComponent> getChildren() {
        return children;
    }

    @Override
    public void destroy() {
        if (children != null) {
            // Children are destroyed and the list is cleared before the container's own destroy
            // runs.
            for (WeAppComponent child : children) {
                child.destroy();
            }
            children.clear();
        }
        super.destroy();
    }
}

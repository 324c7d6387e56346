/*
 * A node of the page tree as parsed from JSON, holding its own children and the row and foreach
 * positions it renders at. clone gives each list cell its own bindings and child tree, and
 * setListIndex marks a whole subtree with one row. Bindings hold literals or data pool keys that
 * are resolved at render time.
 */
package com.taobao.weapp.data.dataobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One component of a page description: its type (the name the component library maps to a
 * class), id, bindings, events, conditions, children and the templates of list-like components.
 * listIndex and foreachIndex are set while a list or foreach renders the component.
 */
public class WeAppComponentDO implements Serializable, Cloneable {
    public String id;
    public String type;
    /** Empty when the description gives none: the style reads some keys (fontName) unguarded. */
    public WeAppStyleBindingDO styleBinding = new WeAppStyleBindingDO();
    public WeAppDataBindingDO dataBinding;
    public List<WeAppEventDO> events;
    public List<WeAppConditionDO> conditions;
    public List<WeAppFormValidateDO> validates;
    public WeAppPagingApiDO pagingApi;
    public List<WeAppComponentDO> subViews;
    public WeAppComponentDO cell;
    public WeAppComponentDO selectedCell;
    public WeAppComponentDO headerView;
    public WeAppComponentDO footerView;
    public WeAppComponentDO indicatorView;
    public String emptyMsg;
    public boolean unScroll;
    public boolean needNextPage;
    public boolean needDownRefresh;
    public boolean isLazyLoadOpen;
    public boolean isRecycleImage;
    public boolean isListContainForeach;
    public int lazyQutaHeight;

    /**
     * -1 means the component is not in a list; row numbers start at 0.
     */
    protected int listIndex = -1;
    protected int foreachIndex = 0;

    /**
     * Only subViews are followed; cell, header, footer and indicator templates keep their own
     * index.
     */
    public void setListIndex(int listIndex) {
        this.listIndex = listIndex;
        // children of a list cell read the same row
        if (subViews != null) {
            for (WeAppComponentDO sub : subViews) {
                if (sub != null) {
                    sub.setListIndex(listIndex);
                }
            }
        }
    }

    public int getListIndex() {
        return listIndex;
    }

    public boolean isFromList() {
        return listIndex >= 0;
    }

    public void setForeachIndex(int foreachIndex) {
        this.foreachIndex = foreachIndex;
    }

    /** 1-based position inside a foreach; 0 when the component is not repeated by one. */
    public int getForeachIndex() {
        return foreachIndex;
    }

    public boolean isFromForEach() {
        return foreachIndex > 0;
    }

    /** Data pool key a form element keeps its value under: its "value" binding. */
    public String getFormElementValueKey() {
        // Null without a data binding or without a "value" entry.
        return dataBinding == null ? null : dataBinding.getString("value");
    }

    /**
     * A copy whose bindings, lists and child components are copies too, so list cells made from one
     * template can carry their own indexes and bindings.
     */
    @Override
    public WeAppComponentDO clone() {
        // super.clone copies every field, including listIndex, foreachIndex and the flags; the
        // steps below then give the copy its own containers.
        WeAppComponentDO c;
        try {
            c = (WeAppComponentDO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        // New maps hold the same values as the original, so nested objects inside a binding are
        // shared.
        if (styleBinding != null) {
            c.styleBinding = new WeAppStyleBindingDO();
            c.styleBinding.putAll(styleBinding);
        }
        if (dataBinding != null) {
            c.dataBinding = new WeAppDataBindingDO();
            c.dataBinding.putAll(dataBinding);
        }
        if (pagingApi != null) {
            c.pagingApi = new WeAppPagingApiDO();
            c.pagingApi.putAll(pagingApi);
        }
        if (events != null) {
            // The list is new but the event objects are shared, and validates is not copied at
            // all.
            c.events = new ArrayList<WeAppEventDO>(events);
        }
        if (conditions != null) {
            // Condition objects are shared, so lastExeResult set through one copy shows in every
            // copy.
            c.conditions = new ArrayList<WeAppConditionDO>(conditions);
        }
        if (subViews != null) {
            c.subViews = new ArrayList<WeAppComponentDO>(subViews.size());
            for (WeAppComponentDO sub : subViews) {
                // Children are cloned in turn, so the whole subtree is duplicated; null entries
                // stay null.
                c.subViews.add(sub == null ? null : sub.clone());
            }
        }
        c.cell = cell == null ? null : cell.clone();
        c.selectedCell = selectedCell == null ? null : selectedCell.clone();
        c.headerView = headerView == null ? null : headerView.clone();
        c.footerView = footerView == null ? null : footerView.clone();
        c.indicatorView = indicatorView == null ? null : indicatorView.clone();
        return c;
    }

    @Override
    public String toString() {
        return type + "#" + id;
    }
}

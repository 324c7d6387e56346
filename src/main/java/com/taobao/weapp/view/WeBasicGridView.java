/*
 * Holds two flags set by its owner: a() reports needNextPage and b() reports loading. Nothing in
 * the grid itself reads them.
 */
package com.taobao.weapp.view;

import android.content.Context;
import android.widget.GridView;

/**
 * Grid of a page list. a(): it loads further pages; b(): a page is being loaded.
 */
public class WeBasicGridView extends GridView {
    /**
     * Both flags start false, so a new grid reports no further pages and no load in progress.
     */
    protected boolean needNextPage;
    protected boolean loading;

    public WeBasicGridView(Context context) {
        super(context);
    }

    public void setNeedNextPage(boolean needNextPage) {
        this.needNextPage = needNextPage;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean a() {
        return needNextPage;
    }

    public boolean b() {
        return loading;
    }
}

/*
 * Image component whose source is the bound URL. bindingData loads it through setImage and
 * remembers the URL in the view's tag. When isRecycleImage is set, initView also registers the
 * component with the page's recycle image manager.
 */
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.util.Map;

import unnamed.StringUtil;
import unnamed.WeAppPageController;

/**
 * Image whose URL is the bound value, loaded through the page's image adapter. The URL is kept as
 * the view's tag, where the recycle manager reads it; with isRecycleImage the image is loaded and
 * released as it scrolls in and out of sight.
 */
public class WeAppImageView extends WeAppComponent {

    public WeAppImageView(Activity context, WeAppComponentDO configurableViewDO, View parentView,
                          WeAppPageController engine, Map<String, Object> initData) {
        super(context, configurableViewDO, parentView, engine, initData);
    }

    @Override
    protected void initView() {
        ImageView image = new ImageView(context);
        // Center crop fills the view's bounds and trims the image to fit.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view = image;
        // Registration happens once, at view creation, and only when isRecycleImage is set and
        // there is an engine.
        if (configurableViewDO != null && configurableViewDO.isRecycleImage && engine != null) {
            engine.getRecycleImageManager().addImage(this);
        }
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        if (view instanceof ImageView && mDataManager != null) {
            String url = mDataManager.getValueFromDataBinding();
            // An empty URL leaves whatever image is already shown. A URL equal to the tag skips
            // reloading on refresh.
            if (StringUtil.isEmpty(url) || url.equals(view.getTag())) {
                return;
            }
            // The tag is set before loading starts, so a refresh that arrives during the load sees
            // the same URL and returns early.
            view.setTag(url);
            setImage((ImageView) view, url);
        }
    }
}

/*
 * Holds the built-in table from type names to the component classes the factory builds. Each
 * constant's name is the type string it answers to, and its class is what getType hands back. The
 * enum implements RegistryEntry so that Registry.get can search these defaults after the
 * registered classes.
 */
package com.taobao.weapp.component;

import com.taobao.weapp.component.defaults.WeAppAutoplayView;
import com.taobao.weapp.component.defaults.WeAppBanner;
import com.taobao.weapp.component.defaults.WeAppButton;
import com.taobao.weapp.component.defaults.WeAppCountDownTimerView;
import com.taobao.weapp.component.defaults.WeAppEditText;
import com.taobao.weapp.component.defaults.WeAppGridView;
import com.taobao.weapp.component.defaults.WeAppImageView;
import com.taobao.weapp.component.defaults.WeAppLabel;
import com.taobao.weapp.component.defaults.WeAppListView;
import com.taobao.weapp.component.defaults.WeAppMultiTagList;
import com.taobao.weapp.component.defaults.WeAppRelativeLayout;
import com.taobao.weapp.component.defaults.WeAppScrollView;
import com.taobao.weapp.component.defaults.WeAppSingleTagList;
import com.taobao.weapp.component.defaults.WeAppWaterfallView;
import com.taobao.weapp.component.defaults.WeAppWebView;

import unnamed.RegistryEntry;

/**
 * The component library's default entries: the type name a page description gives and the class
 * that draws it.
 */
public enum WeAppComponentType implements RegistryEntry<Class<? extends WeAppComponent>> {
    /**
     * The constant names are the exact type strings matched by isEqualTo, so renaming a constant
     * changes which descriptions map to it. The type "view" gives the plain linear container.
     */
    view(WeAppContainer.class),
    relativeLayout(WeAppRelativeLayout.class),
    scrollView(WeAppScrollView.class),
    label(WeAppLabel.class),
    image(WeAppImageView.class),
    button(WeAppButton.class),
    input(WeAppEditText.class),
    countDownTimer(WeAppCountDownTimerView.class),
    webView(WeAppWebView.class),
    listView(WeAppListView.class),
    gridView(WeAppGridView.class),
    waterfallView(WeAppWaterfallView.class),
    banner(WeAppBanner.class),
    autoplayView(WeAppAutoplayView.class),
    singleTagList(WeAppSingleTagList.class),
    multiTagList(WeAppMultiTagList.class);

    /**
     * The class the factory instantiates through its five-argument constructor.
     */
    private final Class<? extends WeAppComponent> componentClass;

    WeAppComponentType(Class<? extends WeAppComponent> componentClass) {
        this.componentClass = componentClass;
    }

    @Override
    public boolean isEqualTo(String ref) {
        // Exact, case-sensitive match against the constant's name, so "Label" does not match
        // label. A null ref gives false.
        return name().equals(ref);
    }

    @Override
    public Class<? extends WeAppComponent> getType() {
        // Returns the class fixed at declaration; it is the same for every lookup.
        return componentClass;
    }
}

/*
 * Turns a component description into a built component. newInstance lets the page controller
 * resolve the description first, then maps its type to a class through the shared componentClasses
 * map and WeAppComponentType. It builds the component through a fixed five-argument constructor,
 * runs init, and registers the result with the page. Any step that cannot complete returns null
 * rather than throwing.
 */
package com.taobao.weapp.component;

import android.app.Activity;
import android.view.View;

import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import unnamed.Logger2;
import unnamed.Registry;
import unnamed.WeAppPageController;

/**
 * The component library: maps a description's type to a component class (registered classes
 * first, then WeAppComponentType) and makes the component. A type it can't map gives null, and the
 * caller leaves that component out.
 */
public class WeAppComponentFactory extends Registry {

    /**
     * Classes added through registerComponent, keyed by type name. The map is static, so every
     * page in the process shares it, and getComponentClass passes it to Registry.get together with
     * the enum defaults.
     */
    protected static Map<String, Class<? extends WeAppComponent>> componentClasses = new HashMap<String, Class<? extends WeAppComponent>>();

    public static boolean registerComponent(String type, Class<? extends WeAppComponent> clazz) {
        // Hands the map to Registry.register under the label "component"; the returned boolean
        // comes from that call.
        return register("component", componentClasses, type, clazz);
    }

    public static Class<? extends WeAppComponent> getComponentClass(String type) {
        return get(componentClasses, type, WeAppComponentType.values());
    }

    public static boolean isKnownType(String type) {
        // True exactly when getComponentClass finds a class. No component is built.
        return getComponentClass(type) != null;
    }

    /**
     * Makes and builds the component of componentDO (after the page's component library resolved
     * types it doesn't know), and registers it with the page; null when the type has no class or
     * building failed.
     */
    public static WeAppComponent newInstance(Activity context, WeAppComponentDO componentDO, View parentView,
                                             WeAppPageController engine, Map<String, Object> initData) {
        if (componentDO == null) {
            return null;
        }
        // Without an engine the description is used as given. If resolveComponent returns null,
        // the component is dropped before any type lookup.
        WeAppComponentDO resolved = engine != null ? engine.resolveComponent(componentDO) : componentDO;
        if (resolved == null) {
            return null;
        }
        Class<? extends WeAppComponent> clazz = getComponentClass(resolved.type);
        if (clazz == null) {
            Logger2.logError("no component for type " + resolved.type + ", id " + resolved.id + " is left out");
            return null;
        }
        WeAppComponent component;
        try {
            // Every component class needs a public constructor taking exactly (Activity,
            // WeAppComponentDO, View, WeAppPageController, Map). A class without one throws
            // NoSuchMethodException here, is logged, and yields null.
            Constructor<? extends WeAppComponent> c = clazz.getConstructor(Activity.class, WeAppComponentDO.class,
                    View.class, WeAppPageController.class, Map.class);
            component = c.newInstance(context, resolved, parentView, engine, initData);
            // init runs inside the try block, so an exception thrown while building the view also
            // drops the component instead of crashing the page.
            component.init();
        } catch (Exception e) {
            Logger2.logError("can not make component " + resolved.type);
            Logger2.logException(e);
            return null;
        }
        // The component is registered only when there is an engine and it has a soft render
        // manager; otherwise it is returned unregistered.
        if (engine != null && engine.getSoftRenderManager() != null) {
            engine.registerComponent(component);
        }
        return component;
    }
}

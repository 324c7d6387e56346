/*
 * Resolves page components whose type is not built in against a module library held by a cache
 * adapter, and keeps that library current through the engine's network layer. updateLibrary sends
 * the stored check value and remembers the request type the engine hands back. onSuccess accepts
 * only the answer with that type and passes the parsed modules to the adapter. getFromLibrary
 * reads modules from the same adapter while pages render. After destroy both adapter and engine
 * are null, so later calls return early or give the component back unchanged.
 */
package com.taobao.weapp.component.library;

import android.text.TextUtils;

import com.taobao.weapp.component.WeAppComponentFactory;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.data.network.WeAppRequest;
import com.taobao.weapp.data.network.WeAppRequestListener;
import com.taobao.weapp.data.network.WeAppResponse;

import java.util.HashMap;
import java.util.Map;

import unnamed.JsonFormatter;
import unnamed.Logger2;
import unnamed.WeAppConfig;
import unnamed.WeAppPageController;

/**
 * The page's component library beyond the built-in types: modules (component descriptions) that
 * the gateway sends and the app keeps in its store. A component whose type is no built-in type is
 * replaced by the module of that name, keeping its id and bindings; with no such module it stays
 * as it is and the factory leaves it out.
 */
public class WeAppComponentLibraryManager implements WeAppRequestListener {

    public interface WeAppComponentQueryListener {
        void querySuccess(WeAppComponentLibraryManager manager, String page);

        void queryFailed(WeAppComponentLibraryManager manager, String errMsg);
    }

    protected WeAppPageController engine;
    protected WeAppComponentLibraryCacheAdapter cacheAdapter;
    /**
     * Request type of the last update sent, -1 before any. A later updateLibrary overwrites it, so
     * only the newest request's answer is stored.
     */
    protected int updateRequestType = -1;

    public WeAppComponentLibraryManager(WeAppPageController engine) {
        this.engine = engine;
        this.cacheAdapter = new WeAppComponentLibraryCacheSqliteAdapter(engine);
    }

    /** Check value of the stored library, sent with requests so the gateway knows what we have. */
    public String getVerify() {
        return cacheAdapter == null ? null : cacheAdapter.getVerifyFromCache(engine);
    }

    public WeAppComponentDO getFromLibrary(WeAppComponentDO component) {
        if (component == null || TextUtils.isEmpty(component.type) || WeAppComponentFactory.isKnownType(component.type)
                || cacheAdapter == null) {
            return component;
        }
        // The module text is looked up by the component's type name; when parsing yields no
        // component, the original is returned as it was.
        String module = cacheAdapter.findModuleFromLibCache(engine, component.type);
        WeAppComponentDO moduleDO = JsonFormatter.parseObject(module, WeAppComponentDO.class);
        if (moduleDO == null) {
            return component;
        }
        // The module takes the component's place in the tree, so it takes over its id. In the
        // bindings the component's entries win on equal keys: module {value: $a, apiName: x} plus
        // component {value: $b} gives {value: $b, apiName: x}.
        moduleDO.id = component.id;
        if (component.dataBinding != null) {
            if (moduleDO.dataBinding == null) {
                // Here the module holds the component's own map object, not a copy, so a later
                // change to one shows in the other.
                moduleDO.dataBinding = component.dataBinding;
            } else {
                moduleDO.dataBinding.putAll(component.dataBinding);
            }
        }
        if (component.styleBinding != null) {
            if (moduleDO.styleBinding == null) {
                moduleDO.styleBinding = component.styleBinding;
            } else {
                moduleDO.styleBinding.putAll(component.styleBinding);
            }
        }
        if (component.events != null) {
            // Events are replaced as a whole, not merged; the module's conditions and children
            // stay as parsed.
            moduleDO.events = component.events;
        }
        if (component.isFromList()) {
            // A component rendered as a list row hands its row to the module, and setListIndex
            // passes it on to the module's children.
            moduleDO.setListIndex(component.getListIndex());
        }
        return moduleDO;
    }

    /** Asks the gateway for the modules changed since the stored library. */
    public void updateLibrary() {
        if (engine == null) {
            return;
        }
        WeAppRequest request = new WeAppRequest();
        request.apiName = WeAppConfig.moduleLibApiName;
        request.apiVersion = WeAppConfig.moduleLibApiVersion;
        Map<String, String> params = new HashMap<String, String>();
        String verify = getVerify();
        if (!TextUtils.isEmpty(verify)) {
            params.put("verify", verify);
        }
        request.paramMap = params;
        request.requestContext = this;
        updateRequestType = engine.sendRequest(this, request);
    }

    @Override
    public void onSuccess(int requestType, Object requestContext, WeAppResponse response) {
        // Answers to other requests that reach this listener are told apart by their type and
        // ignored. After destroy, the null adapter drops a late answer.
        if (requestType != updateRequestType || response == null || cacheAdapter == null) {
            return;
        }
        WeAppComponentLibraryUpdateResponse libResponse = JsonFormatter.parseObject(response.getJsonData(),
                WeAppComponentLibraryUpdateResponse.class);
        cacheAdapter.updateLibCache(engine, libResponse);
    }

    @Override
    public void onError(int requestType, Object requestContext, WeAppResponse response) {
        // Logs any failed request whatever its type; the stored library is left as it was.
        Logger2.logError("component library update failed");
    }

    public void destroy() {
        if (cacheAdapter != null) {
            cacheAdapter.destroy();
            cacheAdapter = null;
        }
        engine = null;
    }
}

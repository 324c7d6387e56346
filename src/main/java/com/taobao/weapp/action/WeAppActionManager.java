/*
 * Executes a component's action descriptions one by one. excute maps the action's type text to a
 * WeAppActionType and dispatches to the matching branch. Each branch reads its parameters through
 * param, which resolves strings through the component's data manager, and target picks the
 * component named by viewId. Page-wide effects go through the component's page controller. Every
 * branch reports false instead of throwing when it lacks what it needs.
 */
package com.taobao.weapp.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppActionDO;
import com.taobao.weapp.data.dataobject.WeAppFormDO;
import com.taobao.weapp.data.network.WeAppRequest;
import com.taobao.weapp.data.network.WeAppRequestListener;
import com.taobao.weapp.data.network.WeAppResponse;
import com.taobao.weapp.form.WeAppForm;

import java.util.List;
import java.util.Map;

import unnamed.Logger2;
import unnamed.WeAppPageController;

/**
 * Runs the actions of events and request answers for a component (see WeAppActionType). Parameter
 * values starting with "$" are read from the data pool first.
 */
public class WeAppActionManager {

    /**
     * Results are ignored, so a failing action never stops the ones after it; actions run in list
     * order.
     */
    public static void executeAll(WeAppComponent component, List<WeAppActionDO> actions) {
        if (component == null || actions == null) {
            return;
        }
        for (WeAppActionDO action : actions) {
            excute(component, action);
        }
    }

    /** Runs one action; false when it is unknown or can't run. */
    public static boolean excute(WeAppComponent component, WeAppActionDO action) {
        if (component == null || action == null || TextUtils.isEmpty(action.type)) {
            return false;
        }
        WeAppActionType type;
        try {
            // The type text must equal a constant name exactly, including case. "OpenURL" is
            // logged as unknown and returns false.
            type = WeAppActionType.valueOf(action.type);
        } catch (IllegalArgumentException e) {
            Logger2.logError("unknown action " + action.type);
            return false;
        }
        WeAppPageController engine = component.getEngine();
        switch (type) {
            case openURL:
                return openURL(component, param(component, action, "url"));
            case sendRequest: {
                WeAppComponent target = target(component, action);
                if (target == null) {
                    return false;
                }
                // Sent as a refresh rather than a creating request, so the data manager is always
                // asked to fetch again.
                target.sendRequest(false, null);
                return true;
            }
            case refresh: {
                // Without a viewId the whole page rebinds through the controller. With one, only
                // the target rebinds its current data, without a new request.
                if (action.param == null || action.param.get("viewId") == null) {
                    if (engine == null) {
                        return false;
                    }
                    engine.refresh();
                    return true;
                }
                WeAppComponent target = target(component, action);
                if (target == null) {
                    return false;
                }
                target.refreshView();
                return true;
            }
            case setData: {
                String key = param(component, action, "key");
                if (engine == null || TextUtils.isEmpty(key)) {
                    return false;
                }
                // Unlike param, the value is not turned into text, so lists and maps reach the
                // data pool as they are.
                Object value = action.param.get("value");
                if (value instanceof String && component.getDataManager() != null) {
                    value = component.getDataManager().getObjectFromDataPool((String) value);
                }
                engine.putData(key, value);
                // The whole page rebinds, so every component bound to this key shows the new
                // value.
                engine.refresh();
                return true;
            }
            case submitForm:
                return submitForm(component, param(component, action, "formId"));
            case toast: {
                String msg = param(component, action, "msg");
                if (TextUtils.isEmpty(msg) || component.getContext() == null) {
                    return false;
                }
                Toast.makeText(component.getContext(), msg, Toast.LENGTH_SHORT).show();
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Gives null when there is no parameter map, no such name, or the data pool resolves it to
     * null. Non-string values are kept and turned into text, so 5 becomes "5".
     */
    private static String param(WeAppComponent component, WeAppActionDO action, String name) {
        if (action.param == null) {
            return null;
        }
        Object raw = action.param.get(name);
        if (raw == null) {
            return null;
        }
        Object value = raw;
        if (raw instanceof String && component.getDataManager() != null) {
            value = component.getDataManager().getObjectFromDataPool((String) raw);
        }
        return value == null ? null : value.toString();
    }

    private static WeAppComponent target(WeAppComponent component, WeAppActionDO action) {
        Object id = action.param == null ? null : action.param.get("viewId");
        if (id == null) {
            // A missing viewId means the acting component itself; a missing page controller gives
            // null.
            return component;
        }
        return component.getEngine() == null ? null : component.getEngine().findComponent(id);
    }

    private static boolean openURL(WeAppComponent component, String url) {
        Activity activity = component.getContext();
        if (activity == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Restricted to this app's package; a URL no activity here handles throws, which is logged
        // and returns false.
        intent.setPackage(activity.getPackageName());
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger2.logError("can not open " + url);
            return false;
        }
    }

    private static boolean submitForm(final WeAppComponent component, final String formId) {
        final WeAppPageController engine = component.getEngine();
        if (engine == null || engine.getEventManager() == null || TextUtils.isEmpty(formId)) {
            return false;
        }
        WeAppForm form = engine.getEventManager().validate(formId);
        if (form == null) {
            Logger2.logError("no form " + formId);
            return false;
        }
        if (!form.isValidateSuccess) {
            // All failed rule messages are shown in one toast, one per line, and the action
            // returns false.
            if (form.validateErrorMsgs != null && !form.validateErrorMsgs.isEmpty() && component.getContext() != null) {
                Toast.makeText(component.getContext(), TextUtils.join("\n", form.validateErrorMsgs), Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        WeAppFormDO formDO = form.formDO;
        if (formDO == null || TextUtils.isEmpty(formDO.apiName)) {
            // A form without an API counts as submitted once validation passes.
            return true;
        }
        WeAppRequest request = new WeAppRequest();
        request.apiName = formDO.apiName;
        request.apiVersion = formDO.apiVersion;
        request.needLogin = formDO.needLogin;
        request.paramMap = form.params;
        request.requestContext = component;
        engine.sendRequest(new WeAppRequestListener() {
            @Override
            public void onSuccess(int requestType, Object requestContext, WeAppResponse response) {
                // The answer's data map, or null when there is none, replaces what the pool held
                // under the form id before the page rebinds.
                Map<String, Object> data = response == null ? null : response.getData();
                engine.putData(formId, data);
                engine.refresh();
            }

            @Override
            public void onError(int requestType, Object requestContext, WeAppResponse response) {
                // A rejected form is only logged: nothing is shown and the data pool is left as it
                // was.
                Logger2.logError("form " + formId + " was not accepted: "
                        + (response == null ? "" : response.getErrorMsg()));
            }
        }, request);
        // True as soon as the request is handed to the controller, before any answer.
        return true;
    }

}

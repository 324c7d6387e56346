/*
 * Lets callers implement accessibility virtual-node callbacks with AccessibilityNodeInfoCompat
 * while the platform receives a provider object of its own type. A strategy chosen once by SDK
 * level builds that object. On KitKat and later, and on Jelly Bean, a bridge forwards platform
 * callbacks to this instance's overridable methods and unwraps each returned compat node with
 * getInfo(). Below Jelly Bean no provider is made. Subclasses override createNodeInfo,
 * performAction, findNodesByText and findFocus; the defaults return null or false.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;
import java.util.List;

import pnf.this_.object.does.not.Exist;

/**
 * Compatibility wrapper around a platform accessibility node provider.
 */
public class NodeProviderCompat {
    /**
     * Picked once when the class loads and shared by every instance.
     */
    private static ProviderImpl impl;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            impl = new KitKatImpl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            impl = new JellyBeanImpl();
        } else {
            impl = new BaseImpl();
        }
    }

    /**
     * Platform provider object, or null when built by the default constructor below Jelly Bean.
     */
    private final Object provider;

    public NodeProviderCompat() {
        // Hands this instance to the strategy so the bridge can route later platform calls back to
        // its overridable methods.
        provider = impl.newProvider(this);
    }

    /**
     * Wraps an already built provider object; no bridge is created, so the overridable methods are
     * not wired to it here.
     */
    public NodeProviderCompat(Object provider) {
        this.provider = provider;
    }

    /**
     * May return null on platforms older than Jelly Bean.
     */
    public Object getProvider() {
        Exist.record(Exist.isSet() ? 1 : 0);
        return provider;
    }

    /**
     * The default null is passed to the platform as null.
     */
    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        Exist.record(Exist.isSet() ? 1 : 0);
        return null;
    }

    /**
     * The default false is what the bridges return for every action.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        Exist.record(Exist.isSet() ? 1 : 0);
        return false;
    }

    /**
     * The default returns null, which the bridges pass to the platform as null. The bridges read a
     * returned list by index and unwrap each element with getInfo(), so every element must be
     * non-null.
     */
    public List<AccessibilityNodeInfoCompat> findNodesByText(String text,
            int virtualViewId) {
        Exist.record(Exist.isSet() ? 1 : 0);
        return null;
    }

    /**
     * Only the KitKat bridge forwards this; on Jelly Bean it is never called by the platform.
     */
    public AccessibilityNodeInfoCompat findFocus(int focus) {
        Exist.record(Exist.isSet() ? 1 : 0);
        return null;
    }

    /**
     * Per-SDK strategy that builds the platform-side provider for one compat instance.
     */
    interface ProviderImpl {
        Object newProvider(NodeProviderCompat compat);

    }

    /**
     * Below Jelly Bean there is no platform provider, so null is returned.
     */
    static class BaseImpl implements ProviderImpl {
        @Override
        public Object newProvider(NodeProviderCompat compat) {
            Exist.record(Exist.isSet() ? 1 : 0);
            return null;
        }

    }

    /**
     * Its bridge forwards performAction, findNodeInfosByText and createNodeInfo, but not
     * findFocus.
     */
    static class JellyBeanImpl extends BaseImpl {
        @Override
        public Object newProvider(final NodeProviderCompat compat) {
            Exist.record(Exist.isSet() ? 1 : 0);
            return NodeProviderFactory.createNodeProvider(
                    new NodeProviderFactory.NodeProviderBridge() {
                        @Override
                        public boolean performAction(int virtualViewId, int action,
                                Bundle arguments) {
                            Exist.record(Exist.isSet() ? 1 : 0);
                            return compat.performAction(virtualViewId, action, arguments);
                        }

                        @Override
                        public List<Object> findNodeInfosByText(String text,
                                int virtualViewId) {
                            Exist.record(Exist.isSet() ? 1 : 0);
                            List<AccessibilityNodeInfoCompat> compatInfos = compat.findNodesByText(
                                    text, virtualViewId);
                            // A null result from the compat method is passed on as null rather
                            // than as an empty list.
                            if (compatInfos == null) {
                                return null;
                            }
                            List<Object> infos = new ArrayList<Object>();
                            int infoCount = compatInfos.size();
                            // Copies in order, unwrapping each compat node into the platform node
                            // object.
                            for (int i = 0; i < infoCount; i++) {
                                AccessibilityNodeInfoCompat infoCompat = compatInfos.get(i);
                                infos.add(infoCompat.getInfo());
                            }
                            return infos;
                        }

                        @Override
                        public Object createNodeInfo(int virtualViewId) {
                            Exist.record(Exist.isSet() ? 1 : 0);
                            AccessibilityNodeInfoCompat compatInfo = compat.createNodeInfo(virtualViewId);
                            return (compatInfo == null) ? null : compatInfo.getInfo();
                        }

                    });
        }

    }

    /**
     * Same forwarding as the Jelly Bean bridge plus findFocus, through the KitKat callback type.
     */
    static class KitKatImpl extends BaseImpl {
        @Override
        public Object newProvider(final NodeProviderCompat compat) {
            Exist.record(Exist.isSet() ? 1 : 0);
            return KitKatBridge.createProvider(new KitKatBridge.KitKatCallback() {
                @Override
                public boolean performAction(int virtualViewId, int action, Bundle arguments) {
                    Exist.record(Exist.isSet() ? 1 : 0);
                    return compat.performAction(virtualViewId, action, arguments);
                }

                @Override
                public List<Object> findNodeInfosByText(String text, int virtualViewId) {
                    Exist.record(Exist.isSet() ? 1 : 0);
                    List<AccessibilityNodeInfoCompat> compatInfos = compat.findNodesByText(text, virtualViewId);
                    if (compatInfos == null) {
                        return null;
                    }
                    List<Object> infos = new ArrayList<Object>();
                    int infoCount = compatInfos.size();
                    for (int i = 0; i < infoCount; i++) {
                        AccessibilityNodeInfoCompat infoCompat = compatInfos.get(i);
                        infos.add(infoCompat.getInfo());
                    }
                    return infos;
                }

                @Override
                public Object createNodeInfo(int virtualViewId) {
                    Exist.record(Exist.isSet() ? 1 : 0);
                    AccessibilityNodeInfoCompat compatInfo = compat.createNodeInfo(virtualViewId);
                    return (compatInfo == null) ? null : compatInfo.getInfo();
                }

                @Override
                public Object findFocus(int focus) {
                    Exist.record(Exist.isSet() ? 1 : 0);
                    // A null focus result is passed to the platform as null.
                    AccessibilityNodeInfoCompat compatInfo = compat.findFocus(focus);
                    return (compatInfo == null) ? null : compatInfo.getInfo();
                }

            });
        }

    }

}

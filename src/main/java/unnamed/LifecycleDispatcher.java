/*
 * Relays the four lifecycle events to classes named in LifecycleConfig: process start and end go
 * to the process list, app enter and exit to the app list. For each event a new thread walks the
 * list, gets each object through its static no-argument create() method using reflection, and
 * calls start, stop, onAppEnter or onAppExit. Reading a list can block the thread that raised the
 * event for up to 1.5 seconds while the config loads.
 */
package unnamed;

import com.tmall.wireless.lifecycle.event.Event;

import java.lang.reflect.Method;
import java.util.List;

class LifecycleDispatcher implements LifecycleEventListener{
    private LifecycleDispatcher() {
    }

    public static LifecycleDispatcher getInstance() {
        return InstanceHolder.instance;
    }

    public void register() {
        LifecycleEventRegistry.addListener(Event.AppProcessStartEvent, this);
        LifecycleEventRegistry.addListener(Event.AppProcessEndEvent, this);
        LifecycleEventRegistry.addListener(Event.AppEnterEvent, this);
        LifecycleEventRegistry.addListener(Event.AppExitEvent, this);
    }

    @Override public void onEvent(Event event) {
        switch (event) {
            case AppProcessStartEvent:
                List<String> listeners = LifecycleConfig.getInstance().getProcessClasses();
                dispatch(listeners, event);
                break;
            case AppProcessEndEvent:
                listeners = LifecycleConfig.getInstance().getProcessClasses();
                dispatch(listeners, event);
                break;
            case AppEnterEvent:
                listeners = LifecycleConfig.getInstance().getAppClasses();
                dispatch(listeners, event);
                break;
            case AppExitEvent:
                listeners = LifecycleConfig.getInstance().getAppClasses();
                dispatch(listeners, event);
                break;
        }
    }

    /**
     * An empty list starts no thread. Classes are handled in list order on one thread per event,
     * so a slow create() or callback delays the rest.
     */
    private void dispatch(final List<String> listeners,final Event event) {
        if (listeners.size() > 0) {
            new Thread() {
                @Override public void run() {
                    for (String className : listeners) {
                        try {
                            switch (event) {
                                case AppProcessStartEvent:
                                    // create() is called again for each event, and its result is
                                    // cast on assignment. A class that lacks the expected
                                    // interface throws ClassCastException, which is printed and
                                    // skipped.
                                    Startable listener = instantiate(className);
                                    listener.start();
                                    break;
                                case AppProcessEndEvent:
                                    listener = instantiate(className);
                                    listener.stop();
                                    break;
                                case AppEnterEvent:
                                    AppStateListener appLifeCycleListener = instantiate(className);
                                    appLifeCycleListener.onAppEnter();
                                    break;
                                case AppExitEvent:
                                    appLifeCycleListener = instantiate(className);
                                    appLifeCycleListener.onAppExit();
                                    break;
                            }
                        } catch (final Throwable e) {
                            // A missing create() is rethrown, which ends this thread and leaves
                            // later classes in the list unhandled. Any other failure is printed,
                            // and the loop moves on.
                            if(e instanceof NoSuchMethodException) {
                                throw new RuntimeException(e + " you need  static create method for class");
                            }else{
                                e.printStackTrace();
                            }
                        }
                    }

                }
            }.start();
        }
    }

    /**
     * Finds create() declared on the class itself; getDeclaredMethod does not see inherited
     * methods. It is invoked with a null receiver, so it must be static. setAccessible lets a
     * private create() be called.
     */
    private <T> T instantiate(String className) throws Exception {
        Class<T> clz = (Class<T>) AppContext2.classLoader.loadClass(className);
        Method method = clz.getDeclaredMethod("create");
        method.setAccessible(true);
        return (T) method.invoke(null);
    }

    public static class InstanceHolder {
        public static LifecycleDispatcher instance = new LifecycleDispatcher();
    }
}

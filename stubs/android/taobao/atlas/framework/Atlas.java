// Stand-in for the bundle framework host (outside code, android.taobao.atlas), a plain stand-in
// written from its callers. Here every screen and service is in the app's own package, so there
// are no bundles to install: init keeps the application, startup records its properties and
// starts the framework, and classes load through the application's own class loader.
package android.taobao.atlas.framework;

import android.app.Application;
import android.taobao.atlas.runtime.ClassNotFoundInterceptorCallback;
import android.taobao.atlas.util.IMonitor;
import android.util.Log;

import java.util.Properties;

public class Atlas {
    private static final Atlas INSTANCE = new Atlas();

    private Application application;
    private Properties properties;
    private IMonitor monitor;
    private ClassNotFoundInterceptorCallback interceptor;
    private boolean started;

    public static Atlas getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        this.application = app;
    }

    public void startup(Properties props) {
        if (application == null) {
            throw new IllegalStateException("Atlas.init was not called");
        }
        this.properties = props;
        started = true;
        Log.i("Atlas", "framework started, no bundles to install");
    }

    public void setMonitor(IMonitor m) {
        this.monitor = m;
    }

    public void setClassNotFoundInterceptorCallback(ClassNotFoundInterceptorCallback callback) {
        this.interceptor = callback;
    }

    public ClassLoader getDelegateClassLoader() {
        return application != null ? application.getClassLoader() : Atlas.class.getClassLoader();
    }
}

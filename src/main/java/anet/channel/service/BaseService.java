package anet.channel.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import pnf.this_.object.does.not.Exist;

/**
 * Every lifecycle callback delegates to Service, so the service adds no behaviour of its own.
 */
public class BaseService extends Service {
    /**
     * Called by the system when the service is first created.  Do not call this method directly.
     */
    @Override
    public void onCreate() {
        Exist.b(Exist.a() ? 1 : 0);
        super.onCreate();
    }

    /**
     * Called by the system to notify a Service that it is no longer used and is being removed.
     */
    @Override
    public void onDestroy() {
        Exist.b(Exist.a() ? 1 : 0);
        super.onDestroy();
    }

    /**
     * Binding is not supported; always returns null.
     */
    @Override
    public IBinder onBind(Intent intent) {
        Exist.b(Exist.a() ? 1 : 0);
        return null;
    }

    /**
     * The inherited return value sets the restart policy: START_STICKY on current API levels, so
     * the system may recreate the service after killing it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Exist.b(Exist.a() ? 1 : 0);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Called when all clients have unbound with unbindService().
     */
    @Override
    public boolean onUnbind(Intent intent) {
        Exist.b(Exist.a() ? 1 : 0);
        return super.onUnbind(intent);
    }
}

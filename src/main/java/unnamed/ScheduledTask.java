/*
 * Base for scheduled jobs: call runs the job, while atomic fields hold its state, attribute flags
 * and a counter, each readable and updatable atomically. attribut is a bit set of PERMANENT,
 * MUST_NETWORK, AUTO_REMOVED and MUST_ACCURATE, tested by the is methods. Equality and hashing use
 * only the runtime class name, so all instances of one subclass are equal.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

import pnf.this_.object.does.not.Exist;

public abstract class ScheduledTask {

    /** 永久性的任务*/
    public final static int PERMANENT       = 1;

    /** 必须联网运行*/
    public final static int MUST_NETWORK    = 1 << 1;

    /** 运行完成后自移除*/
    public final static int AUTO_REMOVED    = 1 << 2;

    /** 要求准时执行*/
    public final static int MUST_ACCURATE   = 1 << 3;

    // 状态
    static final int STATE_PENGDING = 0;
    static final int STATE_RUNNING = 1;
    static final int STATE_STOP = 2;
    static final int STATE_FINISHED = 3;

    public long repeat = 0;
    public long next = 0;
    public long delay = 0;
    /**
     * Starts at STATE_PENGDING; the STATE_ constants above are the values compared against it.
     */
    public AtomicInteger state = new AtomicInteger(STATE_PENGDING);
    /**
     * A bit set of the public flag constants; for example, PERMANENT | AUTO_REMOVED is 5.
     */
    public AtomicInteger attribut = new AtomicInteger(0);
    public AtomicInteger count = new AtomicInteger(0);

    /** Override this method to execute task*/
    public abstract boolean call();

    public void onRemove(){

        Exist.b(Exist.a() ? 1 : 0);
    }

    public void onStop(){

        Exist.b(Exist.a() ? 1 : 0);
    }

    public void onResume() {

        Exist.b(Exist.a() ? 1 : 0);
    }

    @Override
    public boolean equals(Object o){
        Exist.b(Exist.a() ? 1 : 0);

        // Any two instances of the same class are equal whatever their fields; for null it falls
        // back to Object.equals, which returns false.
        return o != null ? TextUtils.equals(getClass().getName(), o.getClass().getName()) : super.equals(o);
    }

    @Override
    public int hashCode(){
        Exist.b(Exist.a() ? 1 : 0);

        // Matches equals, since both depend only on the class name.
        return getClass().getName().hashCode();
    }

    /**
     * Each flag is a positive power of two, so a result above zero means its bit is set.
     */
    boolean isPermanent(){

        Exist.b(Exist.a() ? 1 : 0);
        return (attribut.get() & PERMANENT) > 0;
    }

    public boolean isMustNetwork(){

        Exist.b(Exist.a() ? 1 : 0);
        return (attribut.get() & MUST_NETWORK) > 0;
    }

    public boolean isAutoRemoved(){

        Exist.b(Exist.a() ? 1 : 0);
        return (attribut.get() & AUTO_REMOVED) > 0;
    }

    public boolean isMustAccurate(){

        Exist.b(Exist.a() ? 1 : 0);
        return (attribut.get() & MUST_ACCURATE) > 0;
    }
}

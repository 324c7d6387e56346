/*
 * Implements Lock by running a subclass hook for each operation while an internal ReentrantLock is
 * held, and releases that lock in a finally block even when the hook throws. The real lock state
 * lives in the subclass. The internal lock only makes the hooks run one thread at a time.
 * Conditions are unsupported.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Lock whose acquire/release work is delegated to subclass hooks,
 * which run while the internal reentrant lock is held.
 */
public abstract class HookedLock implements Lock {
    /**
     * Held only while a hook runs.
     */
    protected final ReentrantLock reentrantLock = new ReentrantLock();

    @Override
    public void lock() {
        // While onLocked blocks, other threads' hook calls, unlock() included, wait on this
        // internal lock.
        this.reentrantLock.lock();
        try {
            this.onLocked();
        } finally {
            this.reentrantLock.unlock();
        }
    }

    @Override
    public void lockInterruptibly() throws InterruptedException {
        this.reentrantLock.lockInterruptibly();
        // The hook is skipped when the thread already held the internal lock before this call, as
        // when called from inside a hook.
        if(this.reentrantLock.getHoldCount() <= 1) {
            try {
                this.acquireInterruptibly();
            } finally {
                // The internal lock is released once the hook returns or throws, as in lock().
                this.reentrantLock.unlock();
            }
        }
    }

    protected abstract void acquireInterruptibly() throws 
InterruptedException;

    @Override
    public boolean tryLock() {
        // This waits for the internal lock, so only the hook's attempt decides the result.
        this.reentrantLock.lock();
        boolean acquired;
        try {
            acquired = this.tryAcquire();
        } finally {
            this.reentrantLock.unlock();
        }

        return acquired;
    }

    protected abstract boolean tryAcquire();

    @Override
    public boolean tryLock(long timeout, TimeUnit unit) throws InterruptedException {
        boolean isSucceed = true;
        // The count is read before locking. A call from inside a hook sees 1 and still runs the
        // hook. Deeper nesting skips it and returns the default true.
        if(this.reentrantLock.getHoldCount() <= 1) {
            // Example: a timeout of 2 with TimeUnit.SECONDS reaches the hook as 2000000000. With a
            // null unit, the raw timeout is passed and read as nanoseconds.
            this.reentrantLock.lock();
            try {
                // The hook always receives the timeout in nanoseconds.
                isSucceed = this.tryAcquireTimed(unit != null ? unit.toNanos(timeout) : timeout, 
TimeUnit.NANOSECONDS);
            } finally {
                this.reentrantLock.unlock();
            }
        }

        return isSucceed;
    }

    protected abstract boolean tryAcquireTimed(long 
 timeout, TimeUnit unit) throws InterruptedException;

    @Override
    public void unlock() {
        this.reentrantLock.lock();
        try {
            this.onUnlocked();
        } finally {
            this.reentrantLock.unlock();
        }

    }

    @Override
    public Condition newCondition() {
        throw new UnsupportedOperationException();
    }

    protected abstract void onLocked();

    protected abstract void onUnlocked();
}

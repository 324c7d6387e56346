/*
 * Base of a request task: the constructor builds a NetStatsTracker and a FinishEventListener from
 * the RequestConfig and stamps a creation time. Tasks order themselves by priority and age through
 * compareTo. buildTaskId names them from one shared counter.
 */
package anetwork.channel.entity;

import android.os.Handler;

import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableObject;

import java.security.InvalidParameterException;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.FinishEventListener;
import unnamed.NetStatsTracker;
import unnamed.RequestConfig;

public class Task implements Comparable {

    /**
     * Shared by all tasks, so ids built in any task draw from a single increasing sequence.
     */
    private static AtomicInteger sequence = new AtomicInteger(0);

    protected RequestConfig config;
    protected NetStatsTracker requestHolder;
    protected FinishEventListener listenerContext;

    protected final long createTime;
    protected TaskPriority priority = TaskPriority.normal;

    @Override
    public int compareTo(Object o) {

        return comparePriority((Task) o);
    }

    public Task(RequestConfig config, ParcelableObject context, Handler callbackHandler, ParcelableNetworkListener listener) {
        // A null config is rejected before the tracker and listener are built from it.
        if (config == null) {
            throw new InvalidParameterException("request is null");
        }
        this.config = config;

        requestHolder = new NetStatsTracker(config);
        listenerContext = new FinishEventListener(context, callbackHandler, listener, config);

        this.createTime = System.currentTimeMillis();
    }

    public enum TaskPriority {
        /**
         * 前台<br>
         */
        normal,
        /**
         * 后台<br>
         */
        background;
    }

    public void setPriority(TaskPriority priority) {
        this.priority = priority;
    }

    /**
     * normal sorts before background; within one priority the newer task sorts first, e.g. this
     * created at 1000 and another at 1500 gives 500, placing this after another.
     */
    public int comparePriority(Task another) {
        if (priority != another.priority) {
            return priority == TaskPriority.normal ? -1 : 1;
        } else {
            return (int) (another.createTime - createTime);
        }
    }

    /**
     * For orgSeqNo "s1", taskType "http" and counter 5, the result is "s1.http5"; with a null
     * taskType the counter is not advanced and the result is "s1." or empty.
     */
    public String buildTaskId(String orgSeqNo, String taskType) {
        StringBuilder sb = new StringBuilder();
        if (orgSeqNo != null) {
            sb.append(orgSeqNo).append(".");
        }
        if (taskType != null) {
            // The mask keeps the suffix non-negative once the counter wraps past
            // Integer.MAX_VALUE.
            sb.append(taskType).append(sequence.incrementAndGet() & 0x7fffffff);
        }
        return sb.toString();
    }
}

/*
 * Stand-in (network SDK of the app maker's group): the handles of the requests the network
 * service is running. Removing one cancels its request.
 */
package anetwork.channel.aidl.adapter;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RemoteGetterHelper {
    private static final Set<FutureResponse> TASKS = Collections.synchronizedSet(new HashSet<FutureResponse>());

    public static void addTask(FutureResponse task) {
        if (task != null) {
            TASKS.add(task);
        }
    }

    public static boolean containsTask(FutureResponse task) {
        return task != null && TASKS.contains(task);
    }

    /** Drops the handle and cancels its request; false when it was not kept. */
    public static boolean removeTask(FutureResponse task) {
        if (task == null || !TASKS.remove(task)) {
            return false;
        }
        if (task.getFuture() != null) {
            task.getFuture().cancel(true);
        }
        return true;
    }
}

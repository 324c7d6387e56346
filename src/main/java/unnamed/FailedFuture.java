/*
 * An already-complete Future for a request that fails before sending: its result is a
 * NetworkResponse built with status -1, and when it is given a listener it reports the failure
 * while it is being constructed.
 */
package unnamed;

import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.statist.StatisticData;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FailedFuture implements Future<NetworkResult> {
	NetworkResponse response = null;

    @Override
    public NetworkResult get() throws InterruptedException, ExecutionException {
        return getResult();
    }

    @Override
    public NetworkResult get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return awaitResult(timeout, unit);
    }

    public FailedFuture(int errorCode, FinishEventListener listenerContext, NetStatsTracker sessionStats) {
		response = new NetworkResponse(-1);

        // 有些情况下可能需要本地构造response来进行callback，比如网络错误时
		if (listenerContext != null) {
			StatisticData statisticData = null;
			if (sessionStats != null) {
				sessionStats.reportError("NO_NET");
				statisticData = sessionStats.getStatData();
			}
			listenerContext.onFinished(new DefaultFinishEvent(errorCode, statisticData));
		}
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancel always fails, and both get forms return the same response at once, ignoring any
        // timeout.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    public NetworkResult getResult() throws InterruptedException, ExecutionException {
		return response;
	}

    public NetworkResult awaitResult(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return response;
	}
}

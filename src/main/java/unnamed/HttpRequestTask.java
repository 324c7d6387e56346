/*
 * Runs one HTTP request synchronously as a Callable, looping over redirects and retries until
 * there is a final response, and ends it after a timeout if needed. A caller submits the task to
 * an executor and passes the returned Future to scheduleTimeout. The pool then calls call, which
 * logs the queue wait and runs executeWithRetries. The shared finished flag lets either the normal
 * path or the 20-second timeout end the task, and only the first of them notifies the request
 * holder and the listener.
 */
package unnamed;

import android.os.Handler;

import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableObject;
import anetwork.channel.entity.Task;
import anetwork.channel.http.NetworkStatusHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import mtopsdk.common.util.TBSdkLog;

public class HttpRequestTask extends Task implements Callable {
    /**
     * Set when the task starts running and compared with enterQueueTime to log how long the task
     * waited.
     */
    private volatile long executeTime;
    private volatile long enterQueueTime;
    /**
     * Flips once from false to true in finish; the retry loop also stops on it, so a timeout
     * prevents further attempts.
     */
    private AtomicBoolean finished = new AtomicBoolean(false);
    private DelayTask timeoutTask = null;

    private final String logTag;

    @Override
    public Object call() throws Exception {
        return executeAndLog();
    }

    public HttpRequestTask(RequestConfig config, ParcelableObject originData, Handler notifyHandler, ParcelableNetworkListener l) {
        super(config, originData, notifyHandler, l);

        logTag = buildTaskId(config.getSeqNo(), "HttpTask");
        requestHolder.setSeqNo(logTag);
        listenerContext.setLogTag(logTag);
    }

    public void scheduleTimeout(final Future future) {
        // Recorded before the timeout is armed; executeAndLog logs the wait time only when this is
        // nonzero, so this call is what enables that log.
        enterQueueTime = System.currentTimeMillis();
        if (future != null) {
            timeoutTask = new DelayTask(new Runnable() {

                @Override
                public void run() {
                    // After 20000 ms, a future still queued or running is cancelled (interrupted
                    // if running) and the task finishes with status -5; if finish already ran, its
                    // compareAndSet makes this call do nothing.
                    if (!future.isDone()) {
                        future.cancel(true);
                        finish(-5);
                    }
                }
            });
            DelayTaskScheduler.schedule(timeoutTask, 20000L);
        }
    }

    public void recordExecuteTime() {
        executeTime = System.currentTimeMillis();
    }

    /**
     *
     * Response for common http web request, synchronized execution.
     */
    public NetworkResponse executeWithRetries() {
        NetworkResponse3 result = new NetworkResponse3();
        boolean shouldReset = false;

        // Each pass sends the request once: a redirect on the first pass sets shouldReset and adds
        // one to the redirect count, and a 200 on the second pass leaves shouldReset false and
        // breaks.
        while (!finished.get()) {

            result = ConnectionHelper.sendRequest(config, listenerContext, requestHolder);
 

            shouldReset = false;
            
            if (config.isFollowRedirects()) {
				if(config.canRedirect() && result.redirected){
					shouldReset = true;
					config.incrementRedirectTimes();
				}
			}
            // Retry is considered only when this pass did not already redirect; the retry count is
            // copied into the statistics even when shouldRetry refuses another attempt.
            if( !shouldReset && result.needRetry){
        		if (config.shouldRetry()) {
                    shouldReset = true;
                    // The next attempt goes out with IP requests turned off.
                    config.setIpRequest(false);
                    config.incrementCurrentRetryTimes();
                }
                if (requestHolder.getStatData() != null) {
                    requestHolder.getStatData().retryTime = config.getCurrentRetryTimes();
                }
        	}
            
            // A forced retry loops again no matter what the redirect and retry counters say.
            if(result.forceRetry){
            	shouldReset = true;
                TBSdkLog.i("ANet.HttpTask", logTag, "[sync]ip\u8bf7\u6c42\u5f02\u5e38\uff0c\u81ea\u52a8\u964d\u7ea7\u5230\u57df\u540d\u91cd\u8bd5");
            }

        	// Any repeat made on a mobile connection whose APN name is cmwap clears cmwapAllowed
        	// before the next attempt.
        	if(shouldReset && NetworkStatusHelper.getStatus().isMobile() && NetworkStatusHelper.getApnName().equals("cmwap")){
        		NetworkStatusHelper.cmwapAllowed = false;
        	}
        	
			if (!shouldReset) {
				break;
			}
        }

        // If the timeout already finished the task, this call has no effect, but the last result
        // is still wrapped and returned.
        finish(result.statusCode);

        NetworkResponse rlt = new NetworkResponse(result.statusCode, result.data, result.headers);
        rlt.setStatisticData(requestHolder.getStatData());

        return rlt;
    }

    void finish(int statusCode) {
        // compareAndSet lets the body run at most once across the timeout thread and the request
        // thread.
        if (finished.compareAndSet(false, true)) {
            if (timeoutTask != null) {
                // Cancelling the pending timeout stops it from cancelling a future that has
                // already completed.
                DelayTaskScheduler.cancel(timeoutTask);
            }
            DefaultFinishEvent event = new DefaultFinishEvent(statusCode, requestHolder.getStatData());
            requestHolder.onRequestFinish(event, true);
            listenerContext.onFinished(event);

            TBSdkLog.d("ANet.HttpTask", logTag, "[onFinish] statusCode: " + statusCode);
        }
    }

    public NetworkResponse2 executeAndLog() throws Exception {
        recordExecuteTime();

        // Logs, for example, waitTime=250 when enterQueueTime is 1000 and executeTime is 1250.
        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable) && 0 != enterQueueTime) {
            StringBuilder sb = new StringBuilder();
            sb.append(" enterQueueTime=").append(enterQueueTime).append(" executeTime=").append(executeTime)
                    .append(" waitTime=").append(executeTime - enterQueueTime).append(" url=").append(config.getUrl());
            TBSdkLog.d("ANet.HttpTask", logTag, sb.toString());
        }
        return executeWithRetries();

    }
}

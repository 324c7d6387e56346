/*
 * Tracks one request as both the stream callback handed to SpdySender and the Future given back to
 * the caller. Completion is a done flag plus a one-count latch; finish, cancel, onError and
 * onStreamClosed each set done and release the latch, so a waiter in a subclass wakes on whichever
 * comes first. Once done, retry and retryOnRedirect do nothing. The stream callbacks here leave
 * response building to subclasses such as SyncResult, whose awaitResult and closeGzipBuffer
 * replace the throwing versions below.
 */
package unnamed;

import anetwork.channel.anet.ACallback;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import mtopsdk.common.util.TBSdkLog;

public class AsyncResult extends ACallback implements Future<NetworkResult> {
	/**
	 * Count of one: released by the first terminal event; later countDown calls on a latch already
	 * at zero have no effect.
	 */
	protected CountDownLatch doneLatch = new CountDownLatch(1);
	protected volatile boolean cancelled = false;
	/**
	 * Volatile so that a flag set on a network callback thread is seen by the thread calling get
	 * or isDone.
	 */
	protected volatile boolean done = false;

	@Override
	public NetworkResult get() throws InterruptedException, ExecutionException {
		// Delegates to closeGzipBuffer, which in this class throws ExecutionException; only an
		// overriding subclass returns a result.
		return closeGzipBuffer();
	}

	@Override
	public NetworkResult get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return awaitResult(timeout, unit);
	}

    public AsyncResult(RequestConfig requestConfig, FinishEventListener listenerContext, NetStatsTracker sessionStats) {
        this.requestConfig = requestConfig;
        this.sessionStats = sessionStats;
        this.responseHandler = listenerContext;
    }

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public boolean isDone() {
		return done;
	}

	@Override
    public boolean cancel(boolean mayInterruptIfRunning) {

        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
            TBSdkLog.i("ANet.AsyncResult", getSeqNo(), "[cancel]");
        }
        // The stream is reset only while the task is not done; cancel on a done task still marks
        // it cancelled and returns true.
        if (!done) {
        	super.cancelFinish();
        	
			// With a stream id of zero no reset is sent; only a warning is logged.
			if (streamId != 0) {
                try {
                	// The session is read under the inherited lock so the null check and
                	// streamReset act on the same session object.
                	synchronized (lock) {
                        if (spdySession != null) {
                            spdySession.streamReset(streamId, -2005);
                        }
                    }
                } catch (Throwable e) {
                	// A failed reset is logged and reported but does not stop the cancel; the
                	// flags and latch below are still set.
                	String eMsg = "[sydy]: mSession.streamReset() exception while do cancel.";
                    TBSdkLog.w("ANet.AsyncResult", eMsg, e);
                    
                    // 上报异常
					Map<String,String> args = MonitorArgs.buildArgs(eMsg, e, requestConfig);
					ExceptionReporter.report("Page_Net_Exception", 65114,
							222,"rt", requestConfig.getHost(), args);
                }
            } else {
                if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.WarnEnable)) {
                    TBSdkLog.w("ANet.AsyncResult", getSeqNo(), "streamId is 0, cannot cancel.");
                }
            }
        }
        done = true;
        cancelled = true;
        doneLatch.countDown();
        return true;
    }

	public NetworkResult awaitResult(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException{
		throw new ExecutionException("NOT SUPPORT", null);
	}

	public NetworkResult closeGzipBuffer() throws InterruptedException, ExecutionException{
		throw new ExecutionException("NOT SUPPORT", null);
	}

    @Override
    public void finish() {
	    super.finish();
        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
            long doFinishTime = System.currentTimeMillis() - startTime;
            TBSdkLog.i("ANet.AsyncResult", getSeqNo(), "[doFinish]doFinish time=" + doFinishTime);
        }
        // done is set only after super.finish() has run.
        done = true;
        doneLatch.countDown();
    }

	@Override
	public void retry() {
		if(done){
			if(TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)){
				TBSdkLog.i("ANet.AsyncResult", getSeqNo(), "[retry]task has done,no need retry");
			}
			return;
		}
        super.retry();
        // The retry count is raised before resending, so the stat below records the new count.
        requestConfig.incrementCurrentRetryTimes();
        SpdySender.sendDefault(requestConfig, this);
        if (sessionStats.getStatData() != null) {
            sessionStats.getStatData().retryTime = requestConfig.getCurrentRetryTimes();
        }
        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
            TBSdkLog.i("ANet.AsyncResult", getSeqNo(), "[retry]重试当前请求:" + requestConfig.getCurrentRetryTimes());
        }
    }

    @Override
	public void retryOnRedirect() {
		if(done){
			if(TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)){
				TBSdkLog.i("ANet.AsyncResult", getSeqNo(), "task has done,no need redirect");
			}
			return;
		}
	    super.retryOnRedirect();
        // Here the request is resent before the redirect count is raised.
        SpdySender.sendDefault(requestConfig, this);
        requestConfig.incrementRedirectTimes();
        if (sessionStats.getStatData() != null) {
            sessionStats.getStatData().redirectTime = requestConfig.getRedirectTimes();
        }
        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
            TBSdkLog.i("ANet.AsyncResult", getSeqNo(), "[redirect]跳转当前请求:" + requestConfig.getRedirectTimes());
        }
    }

	@Override
	public void onDataChunk(int offset, int len, int total, byte[] data) {

	}


	@Override
	public void onFinish() {

	}

	@Override
	public void onHeaders(int statusCode, Map<String, List<String>> responseHeaders) {

	}

	@Override
	public void onError(int errorCode) {
		if(!done){
			done = true;
			doneLatch.countDown();
		}
	}

	@Override
	public void onStreamClosed(int lastStreamStatus) {
		if(!done){
			done = true;
			doneLatch.countDown();
		}
	}
	
}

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

/**
 * Future over ACallback. done and the latch mark completion, and the blocking getters here always
 * throw. SyncResult supplies real results.
 */
public class AsyncResult extends ACallback implements Future<NetworkResult> {
	/**
	 * Counted down by cancel, finish, error and stream end. Extra countDown calls are harmless
	 * once it reaches zero.
	 */
	protected CountDownLatch doneLatch = new CountDownLatch(1);
	protected volatile boolean cancelled = false;
	protected volatile boolean done = false;

	@Override
	public NetworkResult get() throws InterruptedException, ExecutionException {
		return closeGzipBuffer();
	}

	@Override
	public NetworkResult get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return awaitResult(timeout, unit);
	}

    public AsyncResult(RequestConfig requestConfig, FinishEventListener listenerContext, NetStatsTracker sessionStats) {
        c = requestConfig;
        d = sessionStats;
        e = listenerContext;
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
            TBSdkLog.i("ANet.AsyncResult", g(), "[cancel]");
        }
        // Only an unfinished task resets its stream. done and cancelled are set, and true is
        // returned, in every case.
        if (!done) {
        	super.d();
        	
			if (a != 0) {
                try {
                	synchronized (j) {
                        if (b != null) {
                            // -2005 is the same code that SyncResult turns into status -5.
                            b.streamReset(a, -2005);
                        }
                    }
                } catch (Throwable e) {
                	String eMsg = "[sydy]: mSession.streamReset() exception while do cancel.";
                    TBSdkLog.w("ANet.AsyncResult", eMsg, e);
                    
                    // 上报异常
					Map<String,String> args = MonitorArgs.buildArgs(eMsg, e, c);
					ExceptionReporter.report("Page_Net_Exception", 65114,
							222,"rt", c.getHost2(), args);
                }
            } else {
                if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.WarnEnable)) {
                    TBSdkLog.w("ANet.AsyncResult", g(), "streamId is 0, cannot cancel.");
                }
            }
        }
        done = true;
        cancelled = true;
        doneLatch.countDown();
        return true;
    }

	public NetworkResult awaitResult(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException{
		// The base class has no stored result to wait for.
		throw new ExecutionException("NOT SUPPORT", null);
	}

	public NetworkResult closeGzipBuffer() throws InterruptedException, ExecutionException{
		throw new ExecutionException("NOT SUPPORT", null);
	}

    @Override
    public void c() {
	    super.c();
        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
            long doFinishTime = System.currentTimeMillis() - i;
            TBSdkLog.i("ANet.AsyncResult", g(), "[doFinish]doFinish time=" + doFinishTime);
        }
        // done is set only after super.c() has run.
        done = true;
        doneLatch.countDown();
    }

	@Override
	public void a() {
		// A finished task is never resent.
		if(done){
			if(TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)){
				TBSdkLog.i("ANet.AsyncResult", g(), "[retry]task has done,no need retry");
			}
			return;
		}
        super.a();
        // The retry count goes up before resending, whereas the redirect count goes up after.
        c.incrementCurrentRetryTimes();
        SpdySender.sendDefault(c, this);
        // Statistics may be absent. The count is copied only when they exist.
        if (d.getStatData() != null) {
            d.getStatData().retryTime = c.getCurrentRetryTimes();
        }
        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
            TBSdkLog.i("ANet.AsyncResult", g(), "[retry]重试当前请求:" + c.getCurrentRetryTimes());
        }
    }

    @Override
	public void b() {
		if(done){
			if(TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)){
				TBSdkLog.i("ANet.AsyncResult", g(), "task has done,no need redirect");
			}
			return;
		}
	    super.b();
        SpdySender.sendDefault(c, this);
        c.incrementRedirectTimes();
        if (d.getStatData() != null) {
            d.getStatData().redirectTime = c.getRedirectTimes();
        }
        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
            TBSdkLog.i("ANet.AsyncResult", g(), "[redirect]跳转当前请求:" + c.getRedirectTimes());
        }
    }

	@Override
	public void a(int offset, int len, int total, byte[] data) {

	}


	@Override
	public void e() {

	}

	@Override
	public void a(int statusCode, Map<String, List<String>> responseHeaders) {

	}

	@Override
	public void a(int errorCode) {
		// An error releases any waiting get() even though no response was built.
		if(!done){
			done = true;
			doneLatch.countDown();
		}
	}

	@Override
	public void b(int lastStreamStatus) {
		if(!done){
			done = true;
			doneLatch.countDown();
		}
	}
	
}

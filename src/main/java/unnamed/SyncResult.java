/*
 * Waitable result for a request. It collects headers, status and body chunks into one
 * NetworkResponse while the stream runs, and awaitResult blocks on the latch up to the given time
 * before returning that response with the session stats attached. Each callback checks done first,
 * so nothing is written to the response after completion or cancellation.
 */
package unnamed;

import anetwork.channel.aidl.NetworkResponse;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import mtopsdk.common.util.TBSdkLog;

public class SyncResult extends AsyncResult{
	/**
	 * Starts at -10, the same code finish substitutes for an unset errorCode of -1.
	 */
	private NetworkResponse response = new NetworkResponse(-10);
	protected ByteArrayOutputStream buffer = new ByteArrayOutputStream();

	@Override
	public NetworkResult get() throws InterruptedException, ExecutionException {
		return closeGzipBuffer();
	}

	@Override
	public NetworkResult get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return awaitResult(timeout, unit);
	}

	public SyncResult(RequestConfig requestConfig, FinishEventListener listenerContext, NetStatsTracker sessionStats) {
		super(requestConfig,listenerContext, sessionStats);
	}


    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if(!done){
            // Marks the response with -5 before the base class resets the stream; the later
            // stream-closed callback is then ignored because done is already true.
            response.setStatusCode(-5);
        }
        return super.cancel(mayInterruptIfRunning);
    }

	@Override
	public NetworkResult awaitResult(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		if(done){
			response.setStatisticData(sessionStats.getStatData());
			return response;
		}
		// A timeout raises no exception: await just returns false, and the response is finished
		// and returned with whatever status it holds.
		doneLatch.await(timeout, unit);
		finish();
		done = true;
		response.setStatisticData(sessionStats.getStatData());
		return response;
	}

	@Override
	public NetworkResult closeGzipBuffer() throws InterruptedException, ExecutionException {
		try {
			// Any exception, including an interrupt, becomes a null result; the no-argument get
			// waits at most 20 seconds.
			return awaitResult(20L, TimeUnit.SECONDS);
		} catch (Exception e) {
            return null;
		}
	}

	@Override
    public void onDataChunk(int offset, int len, int total, byte[] data) {
		if(!done){
			buffer.write(data, 0, len);
		}
        super.onDataChunk(offset, len, total, data);
    }

	@Override
	public void onFinish() {
		reset();
		super.onFinish();
	}

    @Override
    public void onHeaders(int statusCode, Map<String, List<String>> responseHeaders) {
        super.onHeaders(statusCode, responseHeaders);
        if(!done){
	        response.setConnHeadFields(responseHeaders);
	        response.setStatusCode(errorCode);
        }
    }

	@Override
	public void onStreamClosed(int lastStreamStatus) {
		if(!done){
			TBSdkLog.i("ANet.AResult", getSeqNo(), "statusCode:" + lastStreamStatus);
			switch(lastStreamStatus){
				// A status of 0 copies the buffered body into the response; -2005 gives -5, the
				// same code cancel sets, and any other value gives -9.
				case 0: reset();break;
				case -2005: response.setStatusCode(-5);break;
				default: response.setStatusCode(-9);
			}
		}
		super.onStreamClosed(lastStreamStatus);
	}

	@Override
	public void onError(int errorCode) {
		if(!done){
			// Maps -2035 to -13, -2005 to -5 and anything else to -11. The value is kept in errorCode
			// so that finish() keeps it.
			if(errorCode == -2035){
				this.errorCode = -13;
			}else if(errorCode==-2005){
				this.errorCode = -5;
			}else {
				this.errorCode = -11;
			}
			response.setStatusCode(this.errorCode);
		}
		super.onError(errorCode);
	}

	@Override
	public void finish() {
		TBSdkLog.i("ANet.AResult", getSeqNo(), "[doFinish]");
		if(!done){
			// For example, an errorCode of -1 becomes -10, while a code already mapped by onError,
			// such as -13, is kept.
			if(errorCode == -1){
				errorCode = -10;
			}
			response.setStatusCode(errorCode);
		}
		super.finish();
	}

    // Moves the buffered body into the response and releases the buffer
    private void reset(){
		// The buffer is nulled after its bytes move into the response, so a second call from
		// onFinish or onStreamClosed does nothing.
		if(!done && buffer != null){
			byte[] data = buffer.toByteArray();
	        response.setBytedata(data);
	        contentLength = data.length;
	        try {
				buffer.close();
				buffer = null;
			} catch (Exception e) {
			}
		}
    }
}

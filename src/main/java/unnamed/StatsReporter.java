/*
 * Sends a trace request carrying an action code, action name and target, either on the calling
 * thread or in a background AsyncTask. The two synchronous methods return the response text, or
 * null when sendRequest gives no response object. The async path returns nothing and only logs
 * whether the response reports success.
 */
package unnamed;

import android.os.AsyncTask;
import android.taobao.util.TaoLog;

/**
 * 这是旧版的离线打点方法！！！
 */
@Deprecated
public class StatsReporter {

	/**
	 * AsyncTask requires execute on the main thread; the 0 argument reaches doRequest, which
	 * ignores it.
	 */
	public void sendAsync(long actionCode, String action, String target) {
		ReportTask task = new ReportTask(actionCode, action, target);
		task.execute(0);
	}

	public String sendSync(long actionCode, String action, String target) {
		String ua = null;
		final StatsTraceRequest request = new StatsTraceRequest();
		request.setTarget(target);
		request.setAction(action);
		request.setActionCode(actionCode);

		// A null from sendRequest passes through the cast, so ua stays null.
		StatsTraceResponse response = (StatsTraceResponse) request.sendRequest();
		if (response != null) {
			ua = response.getResponseString();
		}
		return ua;
	}

	public String sendSyncWithUa(long actionCode, String action, String target,
                                 String secId, String ua) {
		String response = null;
		final StatsTraceRequest request = new StatsTraceRequest();
		request.setTarget(target);
		request.setAction(action);
		request.setActionCode(actionCode);
		// Unlike sendSync, this request also carries a security URL id and a user agent.
		request.setSecUrlId(secId);
		request.setUa(ua);
		StatsTraceResponse statsResponse = (StatsTraceResponse) request.sendRequest();

		if (statsResponse != null) {
			response = statsResponse.getResponseString();
		}
		return response;
	}

	/**
	 * Non-static inner class, so each task holds a reference to its StatsReporter until it
	 * finishes.
	 */
	class ReportTask extends AsyncTask<Integer, Integer, StatsTraceResponse> {

		private long actionCode;
		private String action;
		private String target;
		
		public ReportTask(long actionCode, String action, String target) {
			super();
			this.actionCode = actionCode;
			this.action = action;
			this.target = target;
		}
		
		@Override
		protected StatsTraceResponse doInBackground(Integer... params) {
			return doRequest(params);
		}
		
		/**
		 * do the real http request
		 */
		protected StatsTraceResponse doRequest(Integer... params) {
			final StatsTraceRequest req = new StatsTraceRequest();
			req.setTarget(target);
			req.setAction(action);
			req.setActionCode(actionCode);
			return (StatsTraceResponse) req.sendRequest();
		}

		@Override
		protected void onPostExecute(StatsTraceResponse result) {
			// onPostExecute runs on the main thread; a null result logs false.
			onResult(result);
		}

		/**
		 * handle the return object
		 */
		protected void onResult(StatsTraceResponse result) {
			TaoLog.Logd("StatsReporter", "Stats.Trace is succe? : " + (result != null && result.isSuccess()));
		}
	}
}

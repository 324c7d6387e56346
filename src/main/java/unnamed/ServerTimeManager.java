/*
 * Estimates the offset between server time and device time by sending a timestamp request and
 * storing the difference in DateUtils.timestampDiff. refreshIfStale allows at most one request per
 * 30 minutes, counted from when a request starts rather than when it answers; loadServerTimestamp
 * sends unconditionally. The singleton is created lazily through a holder class.
 */
package unnamed;

import com.tmall.wireless.common.network.mtop.TMGetTimestampRequest;

import java.util.Calendar;
import java.util.TimeZone;

import mtopsdk.mtop.domain.MtopResponse;

public final class ServerTimeManager {

    private long timeOffset = 0;

	private long lastRefreshTime;

	private ServerTimeManager() {

	}

	public static ServerTimeManager getInstance() {
		return InstanceHolder.INSTANCE;
	}

	static final class InstanceHolder {
		public static final ServerTimeManager INSTANCE = new ServerTimeManager();
	}

	public void refreshIfStale() {
		long curTime = System.currentTimeMillis();
		// Zero means never refreshed. The timestamp is set before sending, so a failed request
		// still blocks retries for 30 minutes (1,800,000 ms).
		if (lastRefreshTime == 0 || curTime - lastRefreshTime >= 1000 * 60 * 30) {
			lastRefreshTime = curTime;
			loadServerTimestamp();
		}
	}

    public void loadServerTimestamp() {
        if (AppConfig2.debug) {
            LogUtils2.logDebug("TMServerTimeManager", "[loadServerTimestamp] start");
        }
        TMGetTimestampRequest timestampRequest = new TMGetTimestampRequest();
        MtopRequestSender.send(timestampRequest, null, new MtopCallback() {

            @Override
            public void onSuccess(MtopResponse response, Object object) {
                super.onSuccess(response, object);
                ServerTime serverTime = new ServerTime(response.getDataJsonObject());
                // Calendar's millisecond value is epoch time in any zone, so the stored difference
                // is the server timestamp minus the device clock.
                TimeZone timeZone = TimeZone.getTimeZone("GMT+0");
                Calendar calendar = Calendar.getInstance(timeZone);
                DateUtils.timestampDiff = serverTime.getTimestamp() - calendar.getTimeInMillis();
                if (AppConfig2.debug) {
                    LogUtils2.logDebug("TMServerTimeManager", "[loadServerTimestamp] onFinished, timestampDiff = " + DateUtils.timestampDiff);
                }
            }

            @Override
            public void onError(MtopResponse response, int responseErrorCode, String responseErrorMsg) {
                super.onError(response, responseErrorCode, responseErrorMsg);
                if (AppConfig2.debug) {
                    LogUtils2.logDebug("TMServerTimeManager", "[loadServerTimestamp] onFailed, responseErrorMsg = "
                            + responseErrorMsg);
                }
            }

        });
    }
}

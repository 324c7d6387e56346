/*
 * Measures network speed by timing requests to a CDN URL and an Mtop URL and feeding both times
 * into a speed model, which reports a NetworkSpeed. init creates one instance, and its constructor
 * registers a listener that resets the model and restarts measuring on each status change while
 * configuration is not disabled. startNetworkMeter replaces the scheduled DelayTask, whose command
 * starts a background AsyncTask only when none is in flight.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import anetwork.channel.http.NetworkStatusHelper;
import anetwork.channel.monitor.speed.NetworkSpeed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import mtopsdk.common.util.TBSdkLog;

public class NetworkSpeedMeter {
	/**
	 * Written under the class lock in init but read without it in getInstance; volatile makes the
	 * new instance visible to other threads.
	 */
	private volatile static NetworkSpeedMeter instance;
	private Context context;
	private NetworkSpeedModel speedModel;
	private NetworkStatusListener statusListener;
	private DelayTask meterTask;
	private AsyncTask<Void, Void, Void> speedTask;
	
	public synchronized static void init(Context context) {
		if (instance == null) {
			instance = new NetworkSpeedMeter(context);
		}
	}
	
	public static NetworkSpeedMeter getInstance(){
		return instance;
	}
	
	private NetworkSpeedMeter(Context context) {
		if (context != null) {
			this.context = context.getApplicationContext();
		}
		speedModel = new NetworkSpeedModel(this.context);
		//添加网络状态的监听器
		statusListener = new NetworkStatusListener(){
			@Override
			public void onNetworkStatusChanged(NetworkStatusHelper.NetworkStatus status) {
				// Reads the singleton rather than the enclosing instance, so it is null if a
				// status change arrives before init stores the instance.
				final NetworkSpeedMeter speedMeter = NetworkSpeedMeter.getInstance();
				if(speedModel != null) {
					speedModel.setNetworkStatus(status);
				}
				if (false == ConfigManager.isDisabled()) {
					if (speedMeter != null) {
						speedMeter.resetModel();
						speedMeter.startNetworkMeter();
					}
				}
			}
		};
		NetworkMonitor.addListener(statusListener);
	}
	
	public NetworkSpeed getNetworkSpeed() {
		// When the model's speed override is off, speed always reads as Fast, whatever was
		// measured.
		return speedModel.isSpeedOverrideOff()? NetworkSpeed.Fast:speedModel.getNetworkSpeed();
	}
	
	public synchronized void startNetworkMeter(){
		try 
		{
			TBSdkLog.i("ANet.SpeedMeter", "[startNetworkMeter]" + speedModel.isNetwork2G() + "  " + speedModel.isSpeedOverrideOff());
			// No measuring when the override is off, or when the freshly read status is 2G.
			if( speedModel.isSpeedOverrideOff()) {
				return;
			}

			speedModel.setNetworkStatus(NetworkStatusHelper.getStatus());
			if (speedModel.isNetwork2G()) {
				return;
			}
			if (null != meterTask) {
				meterTask.stop();
			}
			Runnable command = new Runnable() {
				@Override
				public void run() {
					// Skips this run while an earlier measurement has not yet cleared speedTask.
					if (null == speedTask) {
						speedTask = new AsyncTask<Void,Void,Void>() {
							@Override
							protected Void doInBackground(Void... voids) {
								TBSdkLog.d("ANet.SpeedMeter", "[doInBackground]");
								// When configuration disables measuring, the scheduled task is
								// stopped and nothing is measured.
								if (ConfigManager.isDisabled()) {
									if (meterTask != null) {
										meterTask.stop();
									}
									return null;
								}
								if (meterTask != null && !meterTask.isStopped()) {
									try {
										speedModel.updateCdnNetworkTime(measureUrlTime(speedModel.getCdnServerUrl()));
										speedModel.updateMtopNetworkTime(measureUrlTime(speedModel.getMtopServerUrl()));
										TBSdkLog.d("ANet.SpeedMeter", "[doInBackground]mSpeedModel. Speed:" + speedModel.getCdnNetworkTime() + "  " + speedModel.getMtopNetworkTime());
										TBSdkLog.d("ANet.SpeedMeter", "[doInBackground]mSpeedModel. Speed:" +  speedModel.getNetworkSpeed() + " network status" + speedModel.getNetworkStatus());

										// A non-positive time means a failed measurement, so both
										// URLs are measured once more; for example, CDN 0 and Mtop
										// 120 triggers a second pair of requests.
										if (speedModel.getCdnNetworkTime() <= 0L || speedModel.getMtopNetworkTime() <= 0L) {
											speedModel.updateCdnNetworkTime(measureUrlTime(speedModel.getCdnServerUrl()));
											speedModel.updateMtopNetworkTime(measureUrlTime(speedModel.getMtopServerUrl()));
											TBSdkLog.d("ANet.SpeedMeter", "[doInBackground]mSpeedModel. Retry Speed:" + speedModel.getCdnNetworkTime() + "  " + speedModel.getMtopNetworkTime());
											TBSdkLog.d("ANet.SpeedMeter", "[doInBackground]mSpeedModel. Retry Speed:" +  speedModel.getNetworkSpeed() + " network status" + speedModel.getNetworkStatus());
										}

										try {
											HashMap<String, String> m = new HashMap<String, String>();
											m.put("mtopSpeed", "" + speedModel.getMtopNetworkTime());
											m.put("cdnSpeed", "" + speedModel.getCdnNetworkTime());
											ExceptionReporter.report("Page_NetworkSpeed", 65118, "network_type", speedModel.getNetworkSpeed().getCode() + "", "", m);
										} catch(Throwable e2) {
										}
									} catch (Exception ignored) {
										ignored.printStackTrace();
									}
								}
								return null;
							}
							
							protected void postResult(Void result){
								if(speedTask != null) {
									// Clearing the field lets the next run of meterTask create a
									// fresh AsyncTask, since an AsyncTask instance can execute
									// only once.
									speedTask = null;
								}
								super.onPostExecute(result);
							}
							
							@Override
							protected void onPostExecute(Void result) {
								this.postResult(result);
							}
			
						};
						
						speedTask.execute();
					}
				}
			};
			TBSdkLog.i("ANet.SpeedMeter", "[startNetworkMeter]mSpeedModel.getMeterDelayTime():" + speedModel.getMeterDelayTime());
			meterTask = new DelayTask(command, true, speedModel.getMeterDelayTime());
			// Scheduled with no initial delay; the model's meter delay time is handed to the
			// DelayTask itself.
			DelayTaskScheduler.schedule(meterTask, 0L);
		} catch (Exception e) {
			TBSdkLog.w("ANet.SpeedMeter", "startNetworkMeter fail.", e);
		} 
	}
	
	private long measureUrlTime(String url) throws MalformedURLException {
		TBSdkLog.i("ANet.SpeedMeter", "[startNetworkMeterForUrl]");
		// Returns -1 for a null response, a non-positive status code or any exception. Otherwise
		// it returns elapsed milliseconds (start 1000, end 1300 gives 300), replaced by
		// oneWayTime_AEngine when statistics are present.
		long t = -1;
		try {
			long start = System.currentTimeMillis();
			NetworkClient network = new DegradableNetworkProxy(context);
			HttpRequest2 request = new HttpRequestImpl(new URL(url));
			request.setBizId(4098);//speed测试
			NetworkResponse2 response = network.syncSend(request, context);
			if(response == null){
				return -1;
			}
			if (response.getStatusCode() > 0) {
				t = System.currentTimeMillis() - start;
				if (response.getStatisticData() != null) {
					t = response.getStatisticData().oneWayTime_AEngine;
				}
			}
			else {
				t = -1;
			}
		} catch(Exception e) {
			e.printStackTrace();
			t = -1;
		}
		return t;
	}
	
	
	private void resetModel() {
		speedModel.resetTimes();
	}

}

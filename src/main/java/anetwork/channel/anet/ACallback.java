/*
 * Runs one request over a spdy session and reports its outcome. Session events (connect, ping,
 * failure) and stream events (send done, headers, data chunks, data end, stream close) record
 * timings in sessionStats, then go to responseHandler and to the subclass hooks. Stream callbacks
 * act only when their userData equals the requestId set by startRequest, and most do nothing once
 * finished is true. Failure codes are sorted into finsh, degrade or retry: degrade calls
 * responseHandler.tryDegrade, retry calls retry(), and otherwise sendFinishCallback delivers the
 * finish event. The 20 second timeoutTask, armed by startRequest, falls back to degrade or finish
 * when it fires.
 */
package anetwork.channel.anet;

import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.http.NetworkStatusHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import mtopsdk.common.util.TBSdkLog;

import org.android.spdy.SpdyByteArray;
import org.android.spdy.SpdySession;
import org.android.spdy.Spdycb;
import org.android.spdy.SuperviseConnectInfo;
import org.android.spdy.SuperviseData;

import unnamed.ExceptionReporter;
import unnamed.SessionEventListener;
import unnamed.ResponseHelper;
import unnamed.DegradableNetwork;
import unnamed.FinishEventListener;
import unnamed.RequestConfig;
import unnamed.ServerPortRegistry;
import unnamed.CertificateValidator;
import unnamed.SessionStatistic;
import unnamed.NetStatsTracker;
import unnamed.MonitorArgs;
import unnamed.DelayTaskScheduler;
import unnamed.DelayTask;
import unnamed.DataBuffer;
import unnamed.SpdyDataBuffer;
import unnamed.NetUtils;

public abstract class ACallback implements SessionEventListener,
		CertificateValidator, Spdycb {
	private static final String TAG = "ANet.ACallback";

	protected SpdySession spdySession;
	protected RequestConfig requestConfig;
	public NetStatsTracker sessionStats;
	protected FinishEventListener responseHandler;
	protected long streamId = 0;
	/**
	 * Stays -1 until spdyOnStreamResponse reads the body length from the headers; it is then
	 * passed to every onDataReceived and onDataChunk call.
	 */
	protected int contentLength = -1;

	/**
	 * When true, chunks are collected in gzipBuffer and delivered once, decompressed, when fin
	 * arrives, instead of one delivery per chunk.
	 */
	private boolean gzipEncoded = false;

	private ByteArrayOutputStream gzipBuffer;
	/**
	 * Incremented just before each delivery, so the first delivered chunk has index 1; a gzip body
	 * is delivered once, with index 1.
	 */
	private int chunkIndex;

	/**
	 * Outcome of classifying a failure code: finsh ends the request, degrade tries
	 * responseHandler.tryDegrade, and retry calls retry() when requestConfig.shouldRetry() allows
	 * it, otherwise it also tries degrade.
	 */
	enum ErrorType {
		finsh, degrade, retry;
	}

	/**
	 * Guards the check and set of finished in sendFinishCallback, so that method delivers the
	 * finish event at most once.
	 */
	protected Object lock = new Object();
	/**
	 * Once true, stream callbacks and failure handling return early; set by sendFinishCallback, by
	 * a successful degrade and by the HTTP redirect hand-off.
	 */
	private volatile Boolean finished = false;
	/**
	 * Code carried by the finish event: -1 by default, the HTTP status once headers arrive, or a
	 * mapped negative code on failure (-11 session failure, -10 timeout, -9 stream close, -13,
	 * -5).
	 */
	protected int errorCode = -1;

	public ACallback() {

	}

	/**
	 * Set by startRequest; onSessionConnect logs the time elapsed since it.
	 */
	public long startTime = 0;

	/**
	 * Guards the clearing of spdySession in clearSession.
	 */
	public Object sessionLock = new Object();

	// 网络超时任务
	public DelayTask timeoutTask = new DelayTask(new Runnable() {
		public void run() {
			// Fires 20000 ms after startRequest schedules it, unless a response, close, failure or
			// finish cancels it first.
			onTimeoutException("20S");
		}
	});

	/**
	 * Token compared with each callback's userData by isRequestIdMatch; while it is null no
	 * callback matches, so after reset() callbacks from the earlier stream are ignored.
	 */
	protected Object requestId = null;

	// --- 监听session回调 ---------------------------------------------------
	/**
	 * session连接成功回调函数
	 * 
	 * @param session
	 *            连接了的session对象
	 * @param connectInfo
	 *            session连接时的有关信息
	 */
	public synchronized void onSessionConnect(SpdySession session,
			SuperviseConnectInfo connectInfo) {
		String seqNo = this.getSeqNo();
		TBSdkLog.i(TAG, seqNo, "[spdySessionConnectCB]");
		long startTime = System.currentTimeMillis();
		// connectInfo may be null; stats, session statistics and port registration are recorded
		// only when it is present.
		if (null != connectInfo) {
			sessionStats.markSendStart();
			// Connect time counts both the connect and handshake parts, e.g. 40 + 60 = 100 ms.
			sessionStats.setConnectTime(connectInfo.connectTime
					+ connectInfo.handshakeTime);
			SessionStatistic.onConnect(session, requestConfig.getHost(),
					requestConfig.getPortString());
			// Only non-https connections record their ip and port in ServerPortRegistry.
			if (!requestConfig.isHttps()) {
				ServerPortRegistry.addPort(requestConfig.getIp(),
						requestConfig.getPort());
			}
		}
		if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
			long endtime = System.currentTimeMillis();
			StringBuilder buffer = new StringBuilder(100);
			// time runs from the request's startTime to the start of this callback; doCallbackTime
			// is the cost of this callback itself.
			buffer.append("[spdySessionConnectCB]-time=")
					.append(startTime - this.startTime)
					.append(";    doCallbackTime=").append(endtime - startTime)
					.append(";    ");
			if (connectInfo != null) {
				buffer.append("connect_time=").append(connectInfo.connectTime)
						.append(";");
			}
			buffer.append("session=").append(session);
			TBSdkLog.d(TAG, seqNo, buffer.toString());
		}
	}

	/**
	 * ping回复回调函数
	 * 
	 * @param session
	 *            收到ping回复的session对象
	 * @param uniqueId
	 *            ping的唯一标识
	 * @param userData
	 *            ping的自有数据对象
	 */
	public synchronized void onPingRecv(SpdySession session, long uniqueId,
			Object userData) {
		if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
			TBSdkLog.i(TAG, getSeqNo(), "[spdyPingRecvCallback]");
		}
	}

	/**
	 * Commits a Page_Net_Exception event whose monitor args come from requestConfig plus the
	 * failing ip and port.
	 */
	private void reportSessionException(int error, String host, String ip,
			String port) {
		Map<String, String> args = MonitorArgs.buildArgs(
				"spdy session failed error.", null, requestConfig);
		args.put("ip", ip);
		args.put("port", port);
		ExceptionReporter.commitEvent("Page_Net_Exception",
				65114, error, "nw", host, args);
	}

	/**
	 * session失败回调函数
	 * 
	 * @param session
	 *            失败的session对象
	 * @param error
	 *            错误码
	 * @param userData
	 *            session的自有数据对象
	 */
	public synchronized void onSessionFailed(SpdySession session, int error,
			Object userData) {
		if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
			TBSdkLog.i(TAG, getSeqNo(), "[spdySessionFailedError] ERROR:"
					+ error);
		}
		// The failed session is released and the timeout stopped before any retry, degrade or
		// finish path is chosen.
		clearSession();
		timeoutTask.cancel();
		reportSessionException(error, requestConfig.getHost(),
				requestConfig.getIp(), requestConfig.getPortString());
		if (!finished) {
			sessionStats.onSessionClosed("" + error);
			errorCode = -11;
			// With no network, degrading and retrying are skipped and the request finishes with
			// -11.
			if (NetworkStatusHelper.getStatus() == NetworkStatusHelper.NetworkStatus.NO) {
				onError(error);
				sendFinishCallback(errorCode);
				return;
			}

			ErrorType retry = parseErrorType(error);
			requestConfig.writeBackStatistics(sessionStats.getStatData());

			// Degrade is tried for degrade codes, or for retry codes when no retry is left; e.g. a
			// first -2003 gives retry, and if shouldRetry() is false tryDegrade is called. On
			// success the request is only marked finished, with no finish callback sent from here.
			if ((retry == ErrorType.degrade || retry == ErrorType.retry && !requestConfig.shouldRetry())
					&& responseHandler.tryDegrade(error, requestConfig.getHost(),
					requestConfig.getIp(),
					requestConfig.getPort())) {
				if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
					TBSdkLog.i(TAG, "[spdySessionFailedError]degrade successfully.");
				}
				finished = true;
				sessionStats.onDegrade();
				return;
			}

			// When degrade was not tried or failed, degrade and retry codes still retry if
			// allowed.
			if (retry == ErrorType.degrade || retry == ErrorType.retry) {
				if (requestConfig.shouldRetry()) {
					if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
						TBSdkLog.i(TAG, "[spdySessionFailedError]degrade fail. retry");
					}
					retry();
					return;
				}
			}

			// All remaining cases end the request: -2035 becomes -13, -2005 becomes -5, any other
			// code keeps -11.
			onError(error);
			if (error == -2035) {
				errorCode = -13;
			} else if (error == -2005) {
				errorCode = -5;
			}
			sendFinishCallback(errorCode);
		}
	}

	@Override
	public void onCallback(ASessionCallbackParam param) {
		if (null != param) {
			if (param.methodId == ASessionCallbackParam.MethodID.SPDYPINGRECVCALLBACK) {
				onPingRecv(param.session, param.uniqueId, param.userData);
			} else if (param.methodId == ASessionCallbackParam.MethodID.SPDYSESSIONCONNECTCB) {
				onSessionConnect(param.session, param.connectInfo);
			} else if (param.methodId == ASessionCallbackParam.MethodID.SPDYSESSIONFAILEDERROR) {
				onSessionFailed(param.session, param.error, param.userData);
			}
		}
	}

	// --- 监听request回调 ---------------------------------------------------
	@Override
	public void spdyRequestRecvCallback(SpdySession session, long id,
			Object userData) {
	}

	@Override
	public synchronized void spdyDataSendCallback(SpdySession session,
			boolean fin, long id, int len, Object userData) {
		if ((!isRequestIdMatch(userData)) || finished) {
			return;
		}
		sessionStats.markSendEnd();
	}

	@Override
	public synchronized void spdyOnStreamResponse(SpdySession session,
			long streamId, Map<String, List<String>> headers, Object userData) {
		String seqNo = getSeqNo();
		if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
			TBSdkLog.i(TAG, seqNo, "[spdyOnStreamResponse]headers：" + headers);
		}
		if (!isRequestIdMatch(userData)) {
			return;
		}
		// The timeout is cancelled as soon as headers for the current request arrive, even when
		// the request is already finished.
		timeoutTask.cancel();
		if (finished) {
			return;
		}
		// errorCode now holds the HTTP status, which the finish event later carries.
		errorCode = ResponseHelper.parseStatusCode(headers);

		// 处理https跳转逻辑
		URL location = ResponseHelper.getRedirectUrl(requestConfig, errorCode, headers);
		sessionStats.onResponseCode(errorCode, headers);
		// 如果存在location字段需要跳转
		boolean isRedirect = false;
		if (location != null) {
			isRedirect = true;
			boolean isSameProtocol = location
					.getProtocol().equalsIgnoreCase(requestConfig.getUrl().getProtocol());
			boolean isHttps = NetUtils.isHttpsUrl(requestConfig.getUrl().toString());
			boolean hasDegraded = DegradableNetwork.shouldDegrade(location, isHttps);
			// The URL is updated before either branch, so both the spdy retry and the HTTP
			// hand-off use the redirect target.
			requestConfig.updateUrl(location);
			// A redirect to another protocol, or to a host that should degrade, is handed to HTTP
			// and marked finished; otherwise it stays on spdy through retryOnRedirect.
			if (hasDegraded || !isSameProtocol) {
				// if domain has degraded
				// if protocol is not the same
				finished = true;
				requestConfig.incrementRedirectTimes();
				requestConfig.writeBackStatistics(sessionStats.getStatData());
				responseHandler.redirectByHttp();
				if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
					TBSdkLog.i(TAG, seqNo, "[spdyOnStreamResponse]使用http协议跳转:"
							+ requestConfig.getRedirectTimes());
				}
				return;
			} else {
				retryOnRedirect();
			}
		}
		// A redirect never reaches body handling or onHeaders for this response.
		if (isRedirect) {
			return;
		}
		// Body length, gzip flag and stream id are taken from these headers before the chunks that
		// follow are handled.
		contentLength = ResponseHelper.parseBodyLength(headers);
		gzipEncoded = ResponseHelper.isGzipEncoding(headers);
		this.streamId = streamId;
		ResponseHelper.saveCookies(requestConfig.getUrl().toString(), headers, seqNo);
		sessionStats.onTraceResponse(errorCode, headers);
		// responseHandler gets the status and headers first, then the subclass hook onHeaders.
		responseHandler.onResponseCode(errorCode, headers);
		onHeaders(errorCode, headers);
	}

	/**
	 * Trace stream from sessionStats.createTraceStream, opened on the first chunk and concluded
	 * when fin arrives.
	 */
	private ByteArrayOutputStream dataSink = null;

	@Override
	public synchronized void spdyDataChunkRecvCB(SpdySession session,
			boolean fin, long streamId, SpdyByteArray chunk, Object userData) {
		String seqNo = getSeqNo();
		if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
			StringBuilder sb = new StringBuilder(100);
			sb.append("[spdyDataChunkRecvCB]").append("streamId=")
					.append(streamId).append(";len=")
					.append(chunk.getDataLength()).append(";fin=").append(fin)
					.append(";bGzip=").append(gzipEncoded).append(";index=")
					.append(chunkIndex).append(";")
					.append(System.getProperty("line.separator"));
			// The debug log shows the chunk as text; a null array prints data=null.
			if (chunk.getByteArray() != null) {
				sb.append("data=").append(
						new String(chunk.getByteArray(), 0, chunk
								.getDataLength()));
			} else {
				sb.append("data=").append("null");
			}
			TBSdkLog.d(TAG, seqNo, sb.toString());
		}
		if (!isRequestIdMatch(userData)) {
			return;
		}
		if (finished) {
			return;
		}
		// The first chunk starts the first-data timing and the trace stream.
		if (chunkIndex == 0) {
			sessionStats.markFirstData();
			dataSink = sessionStats.createTraceStream();
		}
		byte[] ret = chunk.getByteArray();
		int length = chunk.getDataLength();

		// A gzip body is buffered and unzipped once on fin, e.g. chunks of 300 and 200 bytes build
		// a 500 byte buffer, which is delivered as one unzipped DataBuffer with index 1.
		if (gzipEncoded) {
			if (gzipBuffer == null) {
				gzipBuffer = new ByteArrayOutputStream();
			}
			try {
				gzipBuffer.write(ret, 0, length);
			} catch (Throwable e) {
				TBSdkLog.w(TAG, seqNo, "[spdyDataChunkRecvCB]tmpStream.write(out) error.", e);
			}
			if (fin) {
				try {
					gzipBuffer.flush();
					byte[] t = gzipBuffer.toByteArray();
					// If gunzip throws, ret still holds the last raw chunk and length stays that
					// chunk's length.
					ret = ResponseHelper.gunzip(t);
					if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
						StringBuilder msg = new StringBuilder("[spdyDataChunkRecvCB]");
						msg.append("before:gzip:")
								.append(t == null ? "" : new String(t))
								.append("\nafter:gzip:")
								.append(ret == null ? "" : new String(ret));
						TBSdkLog.d(TAG, seqNo, msg.toString());
					}
				} catch (IOException e) {
					TBSdkLog.w(TAG, seqNo, "[spdyDataChunkRecvCB]tmpStream.flush() error.", e);
				} catch (Throwable e) {
					TBSdkLog.w(TAG, seqNo, "[spdyDataChunkRecvCB]tmpStream.flush() error.", e);
				} finally {
					// The buffer is closed and nulled whether unzipping succeeded or not.
					closeGzipBuffer();
				}
				// length becomes the unzipped size; if gunzip returned null, the last chunk's
				// length is kept.
				if (ret != null) {
					length = ret.length;
				}
				chunkIndex++;
				this.responseHandler.onDataReceived(chunkIndex, contentLength, new DataBuffer(ret));
				onDataChunk(chunkIndex, length, contentLength, ret);
				sessionStats.traceResponseData(dataSink, ret, length);
			}
		} else {
			// A body without gzip is delivered chunk by chunk as it arrives.
			chunkIndex++;
			this.responseHandler.onDataReceived(chunkIndex, contentLength, new SpdyDataBuffer(chunk)); // 通知调用方
			onDataChunk(chunkIndex, length, contentLength, ret);
			sessionStats.traceResponseData(dataSink, ret, length);
		}
		// The trace is concluded on fin for both gzip and plain bodies.
		if (fin)
			sessionStats.concludeTraceResponse(dataSink);
	}

	/**
	 * Also called by sendFinishCallback and the timeout path, so a pending gzip buffer is released
	 * however the request ends.
	 */
	private void closeGzipBuffer() {
		if (gzipBuffer != null) {
			try {
				gzipBuffer.close();
			} catch (Throwable e) {
				TBSdkLog.w(TAG, getSeqNo(), "[closeStream]tmpStream.close() error.",
						e);
			}
			gzipBuffer = null;
		}
	}

	@Override
	public synchronized void spdyDataRecvCallback(SpdySession session,
			boolean fin, long id, int len, Object userData) {
		if ((!isRequestIdMatch(userData)) || finished) {
			return;
		}
		TBSdkLog.i(TAG, getSeqNo(), "[spdyDataRecvCallback] fin:" + fin);
		// Only the final data event records the received length and calls the subclass onFinish.
		if (fin) {
			sessionStats.onDataReceived(contentLength);
			onFinish();
		}
	}

	@Override
	public synchronized void spdyStreamCloseCallback(SpdySession session,
			long streamId, int code, Object userData, SuperviseData superviseData) {
		if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
			StringBuilder builder = new StringBuilder("[spdyStreamCloseCallback]");
			builder.append("streamId=").append(streamId);
			builder.append("; session=").append(session);
			builder.append("; bFinish=").append(finished);
			builder.append("; spdystatus=").append(code);
			TBSdkLog.i(TAG, getSeqNo(), builder.toString());
		}
		// Supervise statistics are recorded before the requestId check, so they count even for
		// streams that no longer match.
		sessionStats.onStatisticsReceived(superviseData);
		SessionStatistic.onRequestData(session, superviseData);
		if (!isRequestIdMatch(userData)) {
			return;
		}

		timeoutTask.cancel();
		if (finished) {
			return;
		}
		sessionStats.onStreamClosed(code);
		// Same degrade or retry flow as onSessionFailed, but degrade is tried with code -9 and
		// there is no no-network shortcut.
		ErrorType retry = parseStatusCode(code);
		requestConfig.writeBackStatistics(sessionStats.getStatData());

		if ((retry == ErrorType.degrade || retry == ErrorType.retry && !requestConfig.shouldRetry())
				&& responseHandler.tryDegrade(-9,
				requestConfig.getHost(), requestConfig.getIp(),
				requestConfig.getPort())) {
			finished = true;
			sessionStats.onDegrade();
			return;
		}

		if (retry == ErrorType.degrade || retry == ErrorType.retry) {
			if (requestConfig.shouldRetry()) {
				retry();
				return;
			}
		}

		// Status 0 keeps the HTTP status from the headers; -2005 gives -5 and any other non-zero
		// status gives -9.
		if (code == -2005) {
			errorCode = -5;
		} else if (code != 0) {
			errorCode = -9;
		}
		onStreamClosed(code);
		sendFinishCallback(errorCode);
		// On this path the session is released only after the finish callback.
		clearSession();
	}

	/**
	 * 解析streamClose的status
	 */
	private ErrorType parseStatusCode(int status) {
		// Status 0 and -2005 end the request (-2005 also sets errorCode to -5); listed codes retry
		// on the first attempt and degrade after one; any other code degrades.
		ErrorType ret = ErrorType.finsh;
		switch (status) {
		case 0: // success
			break;
		case -2005:
			errorCode = -5;
			break;
		case -2003:
		case -2004:
		case -2020:
		case -2011:
		case -2018:
		case -2014:
		case -2017:
		case -2016:
		case -2015:
		case -2012: {
			// E.g. -2004 with 0 retries so far gives retry; the same code after one retry gives
			// degrade.
			if (this.requestConfig.getCurrentRetryTimes() > 0) {
				ret = ErrorType.degrade;
			} else {
				ret = ErrorType.retry;
			}
		}
			break;
		default: // 其它情况都降级
			ret = ErrorType.degrade;
			break;
		}
		TBSdkLog.i(TAG, getSeqNo(), "[parseSpdyStatusCode] ret:" + ret);
		return ret;
	}

	/**
	 * Classifies session failure codes: -2030 and -2031 degrade, -2005 ends, listed codes retry
	 * first and degrade after a retry, and unknown codes degrade.
	 */
	private ErrorType parseErrorType(int error) {
		ErrorType type;
		switch (error) {
		case -2030:
		case -2031:
			type = ErrorType.degrade;
			break;
		case -2005:
			type = ErrorType.finsh;
			break;
		case -2021:
		case -2022:
		case -2035:
		case -2500:
		case -2013:
		case -2010:
		case -2019:
		case -2050:
		case -2015:
		case -2016:
		case -2017:
		case -2018:
		case -2020:
		case -2004:
		case -2002:
		case -2003:
		case -2012:
		case -2014:
		case -2011: {
			if (this.requestConfig.getCurrentRetryTimes() > 0) {
				type = ErrorType.degrade;
			} else {
				type = ErrorType.retry;
			}
		}
			break;
		default: {
			// 其他错误，直接先执行降级
			type = ErrorType.degrade;
		}
		}
		return type;
	}

	public void setSession(SpdySession session) {
		this.spdySession = session;
	}

	/**
	 * Only clears per-attempt state through reset(); nothing is resent here.
	 */
	public void retry() {
		reset();
	}

	public void retryOnRedirect() {
		reset();
	}

	/**
	 * Sends the finish event with the current errorCode; does nothing if one was already sent.
	 */
	public synchronized void finish() {
		TBSdkLog.i(TAG, getSeqNo(), "[doFinish]");
		sendFinishCallback(errorCode);
	}

	/**
	 * Finishes with -5 whatever errorCode holds, unless a finish was already sent.
	 */
	public synchronized void cancelFinish() {
		sendFinishCallback(-5);
	}

	/**
	 * 开始请求；主机名有效时启动20秒超时任务
	 */
	public void startRequest(long startTime, Object requestId) {
		this.startTime = startTime;
		setRequestId(requestId);
		sessionStats.initTimes();
		// The timeout is armed only when the host is not blank.
		if (NetUtils.isNotBlank(requestConfig.getHost())) {
			DelayTaskScheduler.schedule(timeoutTask, 20000L);
		}
	}

	/**
	 * Every finish event goes out here: under lock, it builds a DefaultFinishEvent only while
	 * finished is false, then sets finished, so repeated calls deliver one event.
	 */
	private void sendFinishCallback(int errorCode) {
		if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
			TBSdkLog.i(TAG, getSeqNo(), "[sendOnFinishCallback] bFinish:"
					+ finished);
		}
		closeGzipBuffer();
		synchronized (lock) {
			if (!finished) {
				DelayTaskScheduler.cancel(timeoutTask);
				DefaultFinishEvent event = new DefaultFinishEvent(errorCode,
						sessionStats.getStatData());
				sessionStats.onRequestFinish(event, true);
				responseHandler.onFinished(event);
				// 成功之后清除降级记录
				if (this.errorCode >= 0) {
					DegradableNetwork.removeDegradeInfo(requestConfig.getHost());
				}
				if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
					TBSdkLog.i(TAG, getSeqNo(), "[sendOnFinishCallback] " + event);
				}
			}
			this.finished = true;
		}
	}

	/**
	 * Puts per-attempt state back to its start and nulls requestId, so callbacks of the earlier
	 * stream fail isRequestIdMatch until startRequest sets a new id.
	 */
	private void reset() {
		streamId = 0;
		contentLength = 0;
		chunkIndex = 0;
		gzipEncoded = false;
		gzipBuffer = null;
		timeoutTask.cancel();
		setRequestId(null);
	}

	/**
	 * With no network, or when tryDegrade(-10, ...) fails, the request finishes with -10; when
	 * degrade succeeds it is only marked finished.
	 */
	private void onTimeoutException(String msg) {
		TBSdkLog.i(TAG, "[onTimeOutException]" + msg);
		sessionStats.onTimeout("20S");
		closeGzipBuffer();
		if (!finished) {
			if (NetworkStatusHelper.getStatus() == NetworkStatusHelper.NetworkStatus.NO) {
				errorCode = -10;
				finish();
				return;
			}

			boolean degrage = responseHandler.tryDegrade(
					-10,
					requestConfig.getHost(), requestConfig.getIp(),
					requestConfig.getPort());

			if (!degrage) {
				errorCode = -10;
				finish();
			} else {
				finished = true;
			}
			sessionStats.onDegrade();
			TBSdkLog.i(TAG, "请求已经完成");
		}
	}

	private void clearSession() {
		synchronized (sessionLock) {
			spdySession = null;
		}
	}

	/**
	 * A submit failure takes the timeout path, so it degrades or finishes with -10.
	 */
	public void onSubmitError() {
		timeoutTask.cancel();
		onTimeoutException("submitRequestError");
	}

	// ************************抽象函数***********************//
	public abstract void onError(int errorCode);

	/**
	 * Called once per delivery with the same index, lengths and bytes given to
	 * responseHandler.onDataReceived.
	 */
	public abstract void onDataChunk(int index, int length, int contentLength,
			byte[] data);

	public abstract void onHeaders(int statusCode, Map<String, List<String>> headers);

	public abstract void onStreamClosed(int statusCode);

	public abstract void onFinish();

	private synchronized void setRequestId(Object requestId) {
		this.requestId = requestId;
	}

	/**
	 * True only when both ids are non-null and equal; a null on either side rejects the callback.
	 */
	private boolean isRequestIdMatch(Object rId) {
		boolean ret = false;
		synchronized (this) {
			if (rId != null && requestId != null) {
				ret = rId.equals(requestId);
			}
		}
		if (!ret && TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
			TBSdkLog.i(TAG, getSeqNo(), "requestId not match. rId:" + rId + " requestId:"
					+ requestId);
		}
		return ret;
	}

	/**
	 * Returns null while sessionStats is unset.
	 */
	protected String getSeqNo() {
		return this.sessionStats != null ? sessionStats.getSeqNo() : null;
	}

}

/*
 * Receives session-level SPDY events and forwards ping, connect and failure events to every stream
 * callback on that session that implements SessionEventListener. Each event is packed into an
 * ASessionCallbackParam with a method id, and a failure also cleans up the session before the
 * streams are told. Ping receipt and session close feed SessionStatistic. The binary ping, custom
 * control frame and SSL meta hooks do nothing, with getSSLMeta returning null and putSSLMeta
 * returning 0.
 */
package unnamed;

import anetwork.channel.anet.ASessionCallbackParam;

import mtopsdk.common.util.TBSdkLog;

import org.android.spdy.SessionCb;
import org.android.spdy.SpdySession;
import org.android.spdy.SpdyStreamContext;
import org.android.spdy.Spdycb;
import org.android.spdy.SuperviseConnectInfo;

public class SessionCallbackDispatcher implements SessionCb {

    @Override
    public void spdyPingRecvCallback(SpdySession session, long SpdyErrror, Object userData) {
        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
            TBSdkLog.d("ANet.ASessionCallbackDispatcher", "[spdyPingRecvCallback]"+ session);
        }
        ASessionCallbackParam p = new ASessionCallbackParam();
        p.session = session;
        // The error argument is carried in the uniqueId slot of the parameter.
        p.uniqueId = SpdyErrror;
        p.userData = userData;
        p.methodId = ASessionCallbackParam.MethodID.SPDYPINGRECVCALLBACK;

        dispatchCallBack(session, p);
        
        // Statistics are updated after the streams have been notified.
        SessionStatistic.onPing(session);
    }

    @Override
    public void spdySessionConnectCB(SpdySession session, SuperviseConnectInfo connectInfo) {
        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
            TBSdkLog.d("ANet.ASessionCallbackDispatcher", "[spdySessionConnectCB]"+ session);
        }
        ASessionCallbackParam p = new ASessionCallbackParam();
        p.session = session;
        p.connectInfo = connectInfo;
        p.methodId = ASessionCallbackParam.MethodID.SPDYSESSIONCONNECTCB;

        dispatchCallBack(session, p);
    }

    @Override
    public void bioPingRecvCallback(SpdySession session, int pingId) {
    }

    @Override
    public void spdySessionFailedError(SpdySession session, int spdyError, Object userData) {
        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
            TBSdkLog.d("ANet.ASessionCallbackDispatcher", "[spdySessionFailedError] error ="+ spdyError);
        }
        ASessionCallbackParam p = new ASessionCallbackParam();
        p.session = session;
        p.error = spdyError;
        p.methodId = ASessionCallbackParam.MethodID.SPDYSESSIONFAILEDERROR;

        dispatchCallBack(session, p);
    }

    /**
     * Pulls the current stream contexts from the session and calls onCallback on each one whose
     * callback is a SessionEventListener; other callback types are skipped.
     */
    private void dispatchCallBack(SpdySession his,ASessionCallbackParam param) {
        if (his != null && param != null) {
            // Read before the cleanUp below runs.
            SpdyStreamContext[] cbs = his.getAllStreamCb();
            if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
                TBSdkLog.d("ANet.ASessionCallbackDispatcher", "[dispatcherCallBack] cb_size=" + (cbs == null ? 0 : cbs.length));
            }
            if(ASessionCallbackParam.MethodID.SPDYSESSIONFAILEDERROR == param.methodId){
                try {
                    // a failed session is cleaned up before its streams are notified
                    his.cleanUp();
                } catch (Throwable e) {
                    // An exception from cleanUp is logged, and the streams are still notified.
                    TBSdkLog.w("ANet.ASessionCallbackDispatcher", "[dispatcherCallBack]session close() error", e);
                }
            }
            
            if(cbs != null) {
                for (int i = 0; i < cbs.length; i++) {
                    Spdycb cb = cbs[i].callBack;
                    if (cb != null && cb instanceof SessionEventListener) {
                        SessionEventListener sCb = (SessionEventListener) cb;
                        sCb.onCallback(param);
                    }
                }
            }
        } else {
            // With a null session or parameter no stream is notified; only a warning is logged.
            TBSdkLog.w("ANet.ASessionCallbackDispatcher", "[dispatcherCallBack] session is null.");
        }
    }

    @Override
    public void spdySessionCloseCallback(SpdySession his, Object userData, SuperviseConnectInfo connInfo, int errorCode) {
        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
            TBSdkLog.d("ANet.ASessionCallbackDispatcher", "[spdySessionCloseCallback]"+ his);
        }
        // Close statistics are recorded only when connection info is present; the close is not
        // forwarded to streams.
        if(connInfo != null) {
            SessionStatistic.onClose(his, connInfo);
        }
    }

    @Override
    public void spdyCustomControlFrameRecvCallback(SpdySession session, Object streamdata,
                                                   int controlID, int typeID, int ext, int len, byte[] body) {
    }

    @Override
    public byte[] getSSLMeta(SpdySession spdySession) {
        return null;
    }

    @Override
    public int putSSLMeta(SpdySession spdySession, byte[] arrayOfByte) {
        return 0;
    }
}

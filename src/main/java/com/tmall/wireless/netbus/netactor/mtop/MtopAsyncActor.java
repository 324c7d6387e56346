/*
 * Sends an MTOP request without blocking and routes its events to handler threads. call() builds
 * the MtopBuilder once and keeps it in mBuidler, applies any custom domain, adds a listener,
 * starts the request and returns its ApiID. Finished and cached events are wrapped by
 * dispatchDataCallback and posted to the UI or worker handler. Header events store the headers in
 * the shared mHeaders field and post message 2 to the UI handler.
 */
package com.tmall.wireless.netbus.netactor.mtop;

import android.content.Context;
import android.text.TextUtils;

import com.tmall.wireless.netbus.base.TMNetGateType;
import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;
import com.tmall.wireless.netbus.handler.TMNetHandlerParam;

import java.util.concurrent.Callable;

import mtopsdk.mtop.common.ApiID;
import mtopsdk.mtop.common.DefaultMtopListener;
import mtopsdk.mtop.common.MtopCacheEvent;
import mtopsdk.mtop.common.MtopFinishEvent;
import mtopsdk.mtop.common.MtopHeaderEvent;
import mtopsdk.mtop.common.MtopProgressEvent;
import mtopsdk.mtop.intf.Mtop;

import pnf.this_.object.does.not.Exist;

import unnamed.MtopCallback;
import unnamed.NetBusUtils;
import unnamed.NetListener;
import unnamed.UiHandler;
import unnamed.UrlOpener;
import unnamed.WorkerHandler;

public class MtopAsyncActor<T> extends MtopBaseActor<T> implements Callable<Object> {

	private static final long serialVersionUID = 1L;
	/**
	 * Set to the same request object as the base class's mRequest, which this field hides.
	 */
	public TMNetMtopBaseRequest mRequest;
	public MtopCallback mTMMtopListener;

	public MtopAsyncActor(Context context, TMNetMtopBaseRequest request, Class<?> clz, NetListener listener) {
	    super(context, request, clz);
		this.mRequest = request;
		// A listener that is not an MtopCallback throws ClassCastException here. A null listener
		// passes the cast, but call() then sends nothing.
		mTMMtopListener = (MtopCallback)listener;
	}

	@Override
	public Object call() throws Exception {
		Exist.b(Exist.a() ? 1 : 0);
		ApiID apiID = null;
		if (mRequest.getGateType() == TMNetGateType.MTOP) {
		    // Built only on the first call, so later calls reuse the same builder.
		    if (mBuidler == null) {
	            mBuidler = Mtop.instance(mContext)
	                           .build(mRequest, UrlOpener.TTID)
	                           .reqMethod(getMtopHttpType(mRequest.getHttpType()));
		    }

		    if (!TextUtils.isEmpty(mRequest.getmCustomDomain())) {
                mBuidler.setCustomDomain(mRequest.getmCustomDomain());
            }

            // With no callback, no listener is added and asyncRequest is never called, so call()
            // returns null, as it does for any gate type other than MTOP.
            if (null != mTMMtopListener) {
			    mBuidler.addListener(new DefaultMtopListener() {
			        @Override
			        public void onHeader(MtopHeaderEvent event, Object object) {
			            Exist.b(Exist.a() ? 1 : 0);
			            super.onHeader(event, object);
			            mHeaders = event.getHeader();
			            UiHandler.getInstance().obtainMessage(2).sendToTarget();
			        }

			        @Override
			        public void onDataReceived(MtopProgressEvent event, Object object) {
			            Exist.b(Exist.a() ? 1 : 0);
			            super.onDataReceived(event, object);
			        }

                    @Override
                    public void onFinished(MtopFinishEvent event, Object object) {
                        Exist.b(Exist.a() ? 1 : 0);
                        super.onFinished(event, object);

                        NetBusUtils.handleRedirect(mContext, event.getMtopResponse());
                        // The redirect check runs before the finished response is posted with
                        // message 3.
                        dispatchDataCallback(event, 3);
                    }

                    @Override
                    public void onCached(MtopCacheEvent event, Object object) {
                        Exist.b(Exist.a() ? 1 : 0);
                        super.onCached(event, object);

                        // This passes a cache event where a MtopFinishEvent is expected, which
                        // compiles only because MtopCacheEvent is a MtopFinishEvent.
                        dispatchDataCallback(event, 4);
                    }
                });

			    apiID = mBuidler.asyncRequest();
			}
		}
		return apiID;
	}

	private void dispatchDataCallback(MtopFinishEvent event, int messageWhat) {
	    Exist.b(Exist.a() ? 1 : 0);
	    try {
            TMNetHandlerParam<T> param = new TMNetHandlerParam<T>(mContext, mRequest, mTMMtopListener, event.getMtopResponse(),
                    mOutputClassType);
	        // The request's flag picks the thread: true posts to UiHandler and false to
	        // WorkerHandler, with the same what code and param.
	        if (mRequest.getIsCallbackNeedUiThread()) {
	            UiHandler.getInstance().obtainMessage(messageWhat, param).sendToTarget();
	        } else {
	            WorkerHandler.getInstance().obtainMessage(messageWhat, param).sendToTarget();
	        }
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	}
}

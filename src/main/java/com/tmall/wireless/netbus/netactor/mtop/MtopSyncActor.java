/*
 * Runs an MTOP request on the calling thread and returns either the raw MtopResponse or its body
 * parsed into the output class. call() builds the builder once, applies any custom domain and
 * blocks on syncRequest. handleSyncMtopResponse then stores the headers and checks for redirects.
 * On success it parses the body, and on failure it records an error count.
 */
package com.tmall.wireless.netbus.netactor.mtop;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.netbus.base.TMNetBaseRequest;
import com.tmall.wireless.netbus.base.TMNetGateType;

import java.util.concurrent.Callable;

import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;

import pnf.this_.object.does.not.Exist;

import unnamed.NetBusUtils;
import unnamed.SessionManager;
import unnamed.StatusTracker;
import unnamed.UrlOpener;

public class MtopSyncActor<T> extends MtopBaseActor<T> implements Callable<Object> {

    private static final long serialVersionUID = 1L;

    public MtopSyncActor(Context context, TMNetBaseRequest request, Class<?> clz) {
        super(context, request, clz);
    }

    @Override
    public Object call() throws Exception {
        Exist.b(Exist.a() ? 1 : 0);
        Object result = null;
        if (mRequest.getGateType() == TMNetGateType.MTOP) {
            if (mBuidler == null) {
                mBuidler = Mtop.instance(mContext)
                        .build(mRequest, UrlOpener.TTID)
                        .reqMethod(getMtopHttpType(mRequest.getHttpType()));
            }

            if (!TextUtils.isEmpty(mRequest.getmCustomDomain())) {
                mBuidler.setCustomDomain(mRequest.getmCustomDomain());
            }

            MtopResponse mtopResponse = mBuidler
                    .syncRequest();
            result = mtopResponse;

            // Asking for MtopResponse.class returns the response as is, even on failure. A null
            // output type still goes through handleSyncMtopResponse, which returns the response on
            // success and null on failure.
            if (MtopResponse.class != mOutputClassType) {
				result = handleSyncMtopResponse(mtopResponse);
			}
		}
		return result;
	}

	private Object handleSyncMtopResponse(MtopResponse mtopResponse) {
		Exist.b(Exist.a() ? 1 : 0);
		Object result = null;
		boolean needCommit = false;
        mHeaders = mtopResponse.getHeaderFields();

		NetBusUtils.handleRedirect(mContext, mtopResponse);
		if (mtopResponse.isApiSuccess()) {
        	if (mOutputClassType == null) {
				result = mtopResponse;
			} else {
			    // fastjson parses the byte body into mOutputClassType. A non-null result gets its
			    // "success" field set to true.
			    result = JSON.parseObject(mtopResponse.getBytedata(), mOutputClassType);
			}
			if (result != null) {
			    NetBusUtils.setFieldValue(result, "success", Boolean.valueOf(mtopResponse.isApiSuccess()));
            }
		} else {
			if (needCommit) {
				if (mtopResponse.isSessionInvalid()) {
					SessionManager.handleInvalidSession(mContext);
				} else if (NetBusUtils.isErrorCode(mtopResponse.getRetCode())) {
				    NetBusUtils.setFieldValue(result, "success", NetBusUtils.getErrorMessage(mtopResponse.getRetCode()));
				}
			}
			// The result stays null on failure. The message joins code and text with an
			// underscore, so code "E1" with message "busy" gives "E1_busy".
			StatusTracker.commit(65186, "Tmall_All_Page", "ApiErrorCount", 1, "1", mtopResponse.getApi(), mtopResponse.getRetCode() + "_" + mtopResponse.getRetMsg());
		}
		return result;
	}
}

/*
 * Holds the state shared by the sync and async MTOP actors: context, request, output class,
 * response headers and a lazily built MtopBuilder. It also maps the app's HTTP type to the MTOP
 * method. Its own call() does nothing and returns null.
 */
package com.tmall.wireless.netbus.netactor.mtop;

import android.content.Context;

import com.tmall.wireless.netbus.base.TMNetBaseRequest;
import com.tmall.wireless.netbus.base.TMNetHttpType;
import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.intf.MtopBuilder;

import pnf.this_.object.does.not.Exist;

import unnamed.NetActor;

public class MtopBaseActor<T> extends MtopRequest implements NetActor {

    private static final long serialVersionUID = 1L;
    protected final TMNetMtopBaseRequest mRequest;
    protected Class mOutputClassType;
    protected Context mContext;
    protected Map<String, List<String>> mHeaders;
    protected MtopBuilder mBuidler;
    public MtopBaseActor(Context context, TMNetBaseRequest request, Class<?> clz) {
        this.mContext = context;
        this.mOutputClassType = clz;
        // A request that is not a TMNetMtopBaseRequest fails here with ClassCastException.
        this.mRequest = (TMNetMtopBaseRequest) request;
    }

    protected MethodEnum getMtopHttpType(TMNetHttpType httpType) {
        Exist.b(Exist.a() ? 1 : 0);
        // Only GET maps to GET. POST, any other type and null all map to POST.
        return TMNetHttpType.GET == httpType ? MethodEnum.GET : MethodEnum.POST;
    }

    @Override
    public Object call() throws Exception {
        Exist.b(Exist.a() ? 1 : 0);
        return null;
    }
}

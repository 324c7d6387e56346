/*
 * Packs one finished request for delivery to a handler. Every field is final and set once by the
 * constructor, which accepts nulls without checking. The type parameter T is used by no member, so
 * outputClass alone names the class the answer becomes.
 */
package com.tmall.wireless.netbus.handler;

import android.content.Context;

import com.tmall.wireless.netbus.base.TMNetBaseRequest;

import mtopsdk.mtop.domain.MtopResponse;
import unnamed.NetListener;

/**
 * What an actor posts to UiHandler / WorkerHandler when a request has an answer: the request, its
 * listener, the gateway response and the class the answer is parsed into.
 */
public class TMNetHandlerParam<T> {
    public final Context context;
    public final TMNetBaseRequest request;
    public final NetListener listener;
    public final MtopResponse mtopResponse;
    public final Class<?> outputClass;

    public TMNetHandlerParam(Context context, TMNetBaseRequest request, NetListener listener,
                             MtopResponse mtopResponse, Class<?> outputClass) {
        this.context = context;
        this.request = request;
        this.listener = listener;
        this.mtopResponse = mtopResponse;
        this.outputClass = outputClass;
    }
}

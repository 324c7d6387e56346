/*
 * Logs any exception through one shared instance and toasts a short message through the
 * application context. Because the toast is posted to the main looper, the helper can be called
 * from worker threads such as the background tasks of SMSBizActivity.
 */
package com.ali.user.mobile.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.log.AliUserLog;
import com.ali.user.mobile.rpc.exception.RpcException;

/**
 * Tells the user that a gateway call failed: logs it and shows a toast on the main thread.
 */
public class SDKExceptionHelper {

    private static final SDKExceptionHelper instance = new SDKExceptionHelper();

    public static SDKExceptionHelper getInstance() {
        return instance;
    }

    public void rpcExceptionHandler(Exception exception) {
        AliUserLog.e("SDKExceptionHelper", String.valueOf(exception));
        final Context context = DataProviderFactory.getApplicationContext();
        // Without an application context the error is only logged.
        if (context == null) {
            return;
        }
        // An RpcException picks the network message; any other exception picks the busy message.
        final String msg = exception instanceof RpcException ? "网络异常，请稍后再试" : "系统繁忙，请稍后再试";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}

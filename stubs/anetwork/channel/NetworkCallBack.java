/*
 * Stand-in (network SDK of the app maker's group): the events of an asynchronous request.
 */
package anetwork.channel;

import java.util.List;
import java.util.Map;

import anetwork.channel.aidl.DefaultFinishEvent;

public interface NetworkCallBack {

    interface FinishListener extends NetworkListener {
        void onFinished(DefaultFinishEvent event, Object context);
    }

    interface ResponseCodeListener extends NetworkListener {
        boolean onResponseCode(int code, Map<String, List<String>> headers, Object context);
    }

    interface ProgressListener extends NetworkListener {
        void onDataReceived(int size, int total, byte[] data, Object context);
    }
}

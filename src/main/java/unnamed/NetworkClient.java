/*
 * The interface for sending an HttpRequest2 over a network channel. syncSend blocks and returns
 * the response, while asyncSend returns at once with a Future and reports to the listener, with
 * the handler passed along for that report.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Future;

import anetwork.channel.NetworkListener;

/**
 * A network channel (plain HTTP, or spdy that degrades to HTTP) that sends an HttpRequest2, on the
 * calling thread or on a worker with the listener told of the result.
 */
public interface NetworkClient {
    NetworkResponse2 syncSend(HttpRequest2 request, Object context);

    Future<NetworkResponse2> asyncSend(HttpRequest2 request, Object context, Handler handler, NetworkListener listener);
}

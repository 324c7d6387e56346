/*
 * Stand-in (API request SDK of the app maker's group): listener of an asynchronous API call made
 * through ApiProxy.
 */
package android.taobao.apirequest;

public interface MultiTaskAsyncDataListener {
    void onProgress(Object apicontext, String description, int finished, int total);

    void onDataArrive(Object apicontext, ApiResult res);
}

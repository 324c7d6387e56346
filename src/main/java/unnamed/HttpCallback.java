/*
 * Callback for an HTTP request; only onResponse must be implemented, and the other hooks do
 * nothing by default.
 */
package unnamed;

public abstract class HttpCallback<T> {
    public void onStart() {
    }

    public void onProgress(int totalLength) {
    }

    public void onError(int httpCode, String msg) {
    }

    public abstract void onResponse(T response, int httpCode);
}

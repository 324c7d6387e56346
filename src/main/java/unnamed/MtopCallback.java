/*
 * A base listener whose empty hooks are chained, so overriding any one name is enough. onStart
 * calls onPreExecute and onFinish calls onComplete. onError logs, then calls onFailure, which
 * calls onFailed, which calls onSessionFailed only for an answer whose session is invalid. An
 * override that skips super cuts off every later link.
 */
package unnamed;

import android.util.Log;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * Answer of a gateway request sent by MtopRequestSender (or the netbus): onSuccess with the
 * answer and its parsed data, onError with the answer, its HTTP code and message. Both are called
 * on the main thread; subclasses call super.
 */
public class MtopCallback implements NetListener {

    public void onSuccess(MtopResponse response, Object dataResponse) {
    }

    public void onError(MtopResponse response, int responseErrorCode, String responseErrorMsg) {
        // A null response logs an empty API name instead of failing, so the chain still runs.
        Log.w("MtopCallback", (response == null ? "" : response.getApi()) + " failed: " + responseErrorCode + " " + responseErrorMsg);
        onFailure(response, responseErrorCode, responseErrorMsg);
    }

    // The other names callers give the same moments: before the request (onStart, onPreExecute),
    // on failure (onError, onFailure, onFailed; onSessionFailed when the session is no longer
    // valid) and after the answer, success or not (onFinish, onComplete). Each passes on to the next.

    public void onStart() {
        onPreExecute();
    }

    public void onPreExecute() {
    }

    public void onFailure(MtopResponse response, int responseErrorCode, String responseErrorMsg) {
        onFailed(response, responseErrorCode, responseErrorMsg);
    }

    public void onFailed(MtopResponse response, int errorCode, String message) {
        // Only the response's own isSessionInvalid flag reaches onSessionFailed, never the error
        // code, so a null response stops here.
        if (response != null && response.isSessionInvalid()) {
            onSessionFailed(response);
        }
    }

    public void onSessionFailed(MtopResponse response) {
    }

    public void onFinish(MtopResponse response) {
        onComplete(response);
    }

    public void onComplete(MtopResponse response) {
    }
}

/*
 * Stand-in (API request SDK of the app maker's group): the outcome of an ApiProxy call; data is the
 * answer read into the caller's output class.
 */
package android.taobao.apirequest;

import mtopsdk.mtop.domain.MtopResponse;

public class ApiResult {
    public Object data;
    public final MtopResponse response;

    public ApiResult(MtopResponse response, Object data) {
        this.response = response;
        this.data = data;
    }

    public boolean isApiSuccess() {
        return response != null && response.isApiSuccess() && data != null;
    }
}

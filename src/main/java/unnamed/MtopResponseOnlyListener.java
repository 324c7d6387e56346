/*
 * Declares a MtopListener callback that receives only a request's MtopResponse, with no id or
 * handler.
 */
package unnamed;

import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.domain.MtopResponse;

public interface MtopResponseOnlyListener extends MtopListener {

    /**
     * @param mtopResponse 网络请求的返回结果
     */
    public void onResponse(MtopResponse mtopResponse);
}

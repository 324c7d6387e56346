package unnamed;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * Receives the request id, its response and the extra handler argument.
 */
public interface MtopResponseListener extends DeprecatedMtopListener {

    /**
     * @param id 请求id
     * @param MtopResponse 请求结果
     * @param handler 额外参数
     */
    public void onResponse(int id, MtopResponse MtopResponse, Object handler);
}

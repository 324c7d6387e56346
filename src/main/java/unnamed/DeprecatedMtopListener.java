/*
 * Declares a deprecated MtopListener callback that receives the request id, the MtopResponse,
 * optionally a parsed BaseOutDo, and an extra handler object.
 */
package unnamed;

import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * 此接口废弃
 */
@Deprecated
public interface DeprecatedMtopListener extends MtopListener {

    void onResult(int id, MtopResponse MtopResponse, Object handler);

    void onResultWithData(int id, MtopResponse MtopResponse, BaseOutDo baseOutDo, Object handler);

}

package unnamed;

import mtopsdk.mtop.common.MtopHeaderEvent;
import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.common.MtopProgressEvent;

/**
 * Receives progress and header events, each delivered together with the extra handler argument.
 */
public interface MtopEventListener extends MtopListener {

    /**
     * @param mtopProgressEvent 进度事件
     * @param handler 额外参数
     */
    void onProgressEvent(MtopProgressEvent mtopProgressEvent, Object handler);

    /**
     * @param headerEvent 头部事件
     * @param handler 额外参数
     */
    void onHeaderEvent(MtopHeaderEvent headerEvent, Object handler);


}

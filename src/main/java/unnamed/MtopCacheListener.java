/*
 * Declares a MtopListener callback that receives a cache event, its parsed BaseOutDo, and an extra
 * handler object.
 */
package unnamed;

import mtopsdk.mtop.common.MtopCacheEvent;
import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.domain.BaseOutDo;

public interface MtopCacheListener extends MtopListener {
	
	public void onCacheEvent(MtopCacheEvent mtopCacheEvent, BaseOutDo baseOutDo,
			Object handler);
}

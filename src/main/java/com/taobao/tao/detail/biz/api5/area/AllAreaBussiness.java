/*
 * Deprecated task that requests area data for a detail Unit through the shared AsynApiTask
 * machinery. requestArea wraps the unit in an ApiRequest with no second argument and hands it to
 * the base request together with the given params and listener. getResponseClass names
 * AreaResponse as the type the response is read into, and its data object holds a list of Area
 * entries.
 */
package com.taobao.tao.detail.biz.api5.area;

import android.content.Context;

import com.taobao.detail.domain.base.Area;
import com.taobao.detail.domain.base.Unit;
import com.taobao.tao.detail.biz.api5.common.ApiRequest;
import com.taobao.tao.detail.biz.api5.common.ApiRequestListener;
import com.taobao.tao.detail.biz.api5.common.AsynApiTask;

import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.IMTOPDataObject;

@Deprecated
public class AllAreaBussiness extends AsynApiTask {

    public AllAreaBussiness(Context context) {
        super(context);
    }

    public void requestArea(Unit unit, Map<String, String> params, ApiRequestListener listener) {
        ApiRequest apiRequest = new ApiRequest(unit, null);
        super.request(apiRequest, params, listener);
    }

    @Override
    protected Class<? extends BaseOutDo> getResponseClass() {
        return AreaResponse.class;
    }

    public static class AreaResponse extends BaseOutDo implements IMTOPDataObject {

        /**
         * This field is returned through the getData override, which narrows the return type of
         * BaseOutDo's getData to AreaData.
         */
        private AreaData data;

        @Override
        public AreaData getData() {
            return data;
        }

        public void setData(AreaData data) {
            this.data = data;
        }

        public static class AreaData implements IMTOPDataObject {
            private List<Area> result;

            public List<Area> getResult() {
                return result;
            }

            public void setResult(List<Area> result) {
                this.result = result;
            }
        }
    }
}

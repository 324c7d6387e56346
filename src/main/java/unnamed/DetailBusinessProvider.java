/*
 * Gives a context three gateway tasks built on AsynApiTask, each made on first use and then
 * reused: the item detail, APIs that a detail result names as Units, and adding to the cart. Each
 * task names the response class that the reply is read into through getResponseClass. The nested
 * response classes narrow getData to the data type of their call.
 */
package unnamed;

import android.content.Context;

import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.detail.domain.base.Unit;
import com.taobao.mtop.api.ApiResponse;
import com.taobao.tao.detail.biz.api5.common.ApiRequest;
import com.taobao.tao.detail.biz.api5.common.ApiRequestListener;
import com.taobao.tao.detail.biz.api5.common.AsynApiTask;
import com.taobao.tao.detail.uimodel.BuyActionVO;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * The detail page's gateway calls: the item detail, the APIs a detail result names (Units), and
 * adding the chosen SKU to the cart.
 */
public class DetailBusinessProvider {
    public static final String CART_API_NAME = "mtop.detail.cart.add";
    public static final String CART_API_VERSION = "1.0";

    private final Context context;
    private DetailBusiness detailBusiness;
    private UnitBusiness unitBusiness;
    private BuyActionBusiness buyActionBusiness;

    public DetailBusinessProvider(Context context) {
        this.context = context;
    }

    /**
     * Made once per provider and reused; the getters are not synchronized.
     */
    public DetailBusiness getDetailBusiness() {
        if (detailBusiness == null) {
            detailBusiness = new DetailBusiness(context);
        }
        return detailBusiness;
    }

    public UnitBusiness getUnitBusiness() {
        if (unitBusiness == null) {
            unitBusiness = new UnitBusiness(context);
        }
        return unitBusiness;
    }

    public BuyActionBusiness getBuyActionBusiness() {
        if (buyActionBusiness == null) {
            buyActionBusiness = new BuyActionBusiness(context);
        }
        return buyActionBusiness;
    }

    /** The item detail; the listener gets a TBDetailResultVO. */
    public static class DetailBusiness extends AsynApiTask {
        public DetailBusiness(Context context) {
            super(context);
        }

        @Override
        protected Class<? extends BaseOutDo> getResponseClass() {
            return DetailResponse.class;
        }
    }

    /** An API a Unit names; the listener gets an ApiResponse. */
    public static class UnitBusiness extends AsynApiTask {
        public UnitBusiness(Context context) {
            super(context);
        }

        public Future request(Unit unit, Map<String, String> params, ApiRequestListener listener) {
            // Wraps the Unit in an ApiRequest with a null second argument and sends it with the
            // given parameters.
            return request(new ApiRequest(unit, null), params, listener);
        }

        @Override
        protected Class<? extends BaseOutDo> getResponseClass() {
            return UnitResponse.class;
        }
    }

    /** Adds the chosen SKU to the cart; the listener gets the gateway's MtopResponse. */
    public static class BuyActionBusiness extends AsynApiTask {
        public BuyActionBusiness(Context context) {
            super(context);
        }

        public Future request(BuyActionVO buyAction, final ApiRequestListener<MtopResponse> listener) {
            ApiRequest apiRequest = new ApiRequest();
            apiRequest.apiName = CART_API_NAME;
            apiRequest.version = CART_API_VERSION;
            Map<String, String> params = new HashMap<String, String>();
            // itemId and quantity are always sent; the other fields only when not null.
            params.put("itemId", buyAction.itemId);
            if (buyAction.skuId != null) {
                params.put("skuId", buyAction.skuId);
            }
            // Sent as decimal text, so a quantity of 2 becomes "2".
            params.put("quantity", String.valueOf(buyAction.quantity));
            if (buyAction.serviceIdValues != null) {
                params.put("serviceId", buyAction.serviceIdValues);
            }
            if (buyAction.areaId != null) {
                params.put("areaId", buyAction.areaId);
            }
            // Computed by BuyActionVO; omitted when it returns null.
            String exParams = buyAction.getBuyExparams();
            if (exParams != null) {
                params.put("exParams", exParams);
            }
            // Calls the base request directly, not this overload.
            return super.request(apiRequest, params, listener);
        }

        @Override
        protected Class<? extends BaseOutDo> getResponseClass() {
            return UnitResponse.class;
        }

        /** The listener gets the whole gateway response, not its data. */
        @Override
        protected Object readResult(MtopResponse response) {
            return response;
        }
    }

    public static class DetailResponse extends BaseOutDo implements IMTOPDataObject {
        private TBDetailResultVO data;

        /**
         * The return type narrows the base getData to TBDetailResultVO.
         */
        @Override
        public TBDetailResultVO getData() {
            return data;
        }

        public void setData(TBDetailResultVO data) {
            this.data = data;
        }
    }

    public static class UnitResponse extends BaseOutDo implements IMTOPDataObject {
        private ApiResponse data;

        @Override
        public ApiResponse getData() {
            return data;
        }

        public void setData(ApiResponse data) {
            this.data = data;
        }
    }
}

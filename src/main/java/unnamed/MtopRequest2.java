/*
 * Builds a request from a CacheItem: api and syncFlag go to the base request, params and version
 * are added in requestMtop, and responses are wrapped as MtopResponse2 keeping the raw bytes.
 * sendRequest is routed through requestMtop, so those parameters are set before every base send.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

public class MtopRequest2 extends BaseMtopRequest {
    CacheItem item;

    @Override
    protected ResponseData parseResponseDelegate(byte[] bytes) {
        return createResponse(bytes);
    }

    @Override
    public BaseMtopResponse sendRequest() {
        return requestMtop();
    }

    public MtopRequest2(CacheItem cItem) {
        super(cItem.api, cItem.syncFlag);
        this.item = cItem;
    }

    /**
     * @return MtopResponse2
     */
    public MtopResponse2 requestMtop() {
        // Goes on when params are absent or addParamWithResult accepts them; rejected params are
        // reported to StatusTracker and the method returns null.
        if (item == null || item.params == null || this.addParamWithResult(item.params.toString())) {
            if (item.version != null && item.version.length() > 0) {
                this.addSysParam("v", item.version);
            } else {
                // Version falls back to "1.0" when unset or empty.
                this.addSysParam("v", "1.0");
            }
            // A JSONObject, even an empty one, prints as "{}", so this guard fires only when
            // params is null; the first config entry is attached to the report and no request is
            // sent.
            if ("tm_funer_mtop".equalsIgnoreCase(item.key) && (item.params == null || TextUtils.isEmpty(item.params.toString()))) {
                //忘记配置参数做容错
                ArrayList<String> dataList = SocialConfigManager.getInstance().getConfigList("tmall_cache");
                if (dataList != null && !dataList.isEmpty()) {
                    StatusTracker.commitIfSampled(1,
                            65186,
                            "Tmall_All_Page",
                            "DataErrorCount",
                            1,
                            "1",
                            item.api,
                            "params is empty,whole config dataList->" + dataList.get(0)
                    );
                }
                return null;
            }
            return (MtopResponse2) super.sendRequest();
        } else {
            String msg = String.format("cItem->%s,cItem.params->%s", item, item == null ? null : item.params);
            StatusTracker.commitIfSampled(1,
                    65186,
                    "Tmall_All_Page",
                    "DataErrorCount",
                    1,
                    "1",
                    item.api,
                    msg
            );
            return null;
        }
    }

    protected MtopResponse2 createResponse(byte[] bytes) {
        return new MtopResponse2(bytes);
    }
}

/*
 * Request base that sends a caller-supplied map of parameters to the API named in the constructor,
 * with the system parameter v set to 1.0. sendRequest copies the map into request parameters,
 * refreshes and syncs the account session and turns on setNeedWua, then hands off to the
 * superclass. Responses are wrapped so that their JSON body is only logged.
 */
package unnamed;

import android.taobao.util.TaoLog;
import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

import pnf.this_.object.does.not.Exist;

public class BaseMtopRequest2 extends BaseMtopRequest {
    /**
     * The map is kept as given and read only when sendRequest runs, so later changes to it are
     * sent. A null map throws NullPointerException there.
     */
    private Map<String, String> params;

    @Override
    protected ResponseData parseResponseDelegate(byte[] res) {
        Exist.mark(Exist.check() ? 1 : 0);
        return createResponse(res);
    }

    public BaseMtopRequest2(String apiName, Map<String, String> params) {
        super(apiName, false);
        addSysParam("v", "1.0");
        this.params = params;
    }

    protected BaseMtopResponse createResponse(byte[] res) {
        Exist.mark(Exist.check() ? 1 : 0);
        return new BaseMtopResponse(res) {
            @Override
            protected void processResponseBodyDelegate(JSONObject data) throws Exception {
                Exist.mark(Exist.check() ? 1 : 0);
                Log.e("=============", data.toString());
            }
        };
    }

    @Override
    public BaseMtopResponse sendRequest() {
        Exist.mark(Exist.check() ? 1 : 0);
        for (Map.Entry<String, String> entry : this.params.entrySet()) {
            addParam(entry.getKey(), entry.getValue());
        }
        AccountService.get().refreshSession();
        AccountService.get().syncSession();
        try {
            // Any throwable from setNeedWua is logged, and the request is still sent.
            setNeedWua(true);
        } catch (Throwable e) {
            TaoLog.Loge("TMALL", "" + e);
        }
        return super.sendRequest();
    }
}

/*
 * Stand-in (gateway SDK of the app maker's group): the answer to one gateway call. parseJsonByte()
 * reads the gateway envelope {"api":..,"v":..,"ret":["CODE::message"],"data":{...}} from the body.
 */
package mtopsdk.mtop.domain;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;
import mtopsdk.mtop.util.ErrorConstant;

import org.json.JSONArray;
import org.json.JSONObject;

public class MtopResponse implements Serializable, IMTOPDataObject {
    private static final String TAG = "mtopsdk.MtopResponse";

    private String api;
    private String v;
    private String retCode;
    private String retMsg;
    private String[] ret;
    private byte[] bytedata;
    private transient JSONObject dataJsonObject;
    private Map<String, List<String>> headerFields;
    private int responseCode;
    private transient Object statisticData;
    private volatile boolean parsed;

    public MtopResponse() {
    }

    public MtopResponse(String retCode, String retMsg) {
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    public MtopResponse(String api, String v, String retCode, String retMsg) {
        this.api = api;
        this.v = v;
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    /** Fills api, v, ret, retCode, retMsg and the data object from the body bytes. */
    public void parseJsonByte() {
        if (parsed) {
            return;
        }
        synchronized (this) {
            if (parsed) {
                return;
            }
            parsed = true;
            if (bytedata == null || bytedata.length == 0) {
                if (StringUtils.isBlank(retCode)) {
                    retCode = ErrorConstant.ERRCODE_JSONDATA_BLANK;
                    retMsg = ErrorConstant.ERRMSG_JSONDATA_BLANK;
                }
                return;
            }
            try {
                JSONObject json = new JSONObject(new String(bytedata, "UTF-8"));
                if (api == null) {
                    api = json.optString("api", null);
                }
                if (v == null) {
                    v = json.optString("v", null);
                }
                JSONArray retArray = json.optJSONArray("ret");
                if (retArray != null && retArray.length() > 0) {
                    ret = new String[retArray.length()];
                    for (int i = 0; i < ret.length; i++) {
                        ret[i] = retArray.optString(i);
                    }
                    String first = ret[0];
                    int sep = first.indexOf("::");
                    if (sep >= 0) {
                        retCode = first.substring(0, sep);
                        retMsg = first.substring(sep + 2);
                    } else {
                        retCode = first;
                        retMsg = "";
                    }
                }
                dataJsonObject = json.optJSONObject("data");
            } catch (Exception e) {
                TBSdkLog.e(TAG, "[parseJsonByte] parse bytedata error", e);
                retCode = ErrorConstant.ERRCODE_JSONDATA_PARSE_ERROR;
                retMsg = ErrorConstant.ERRMSG_JSONDATA_PARSE_ERROR;
            }
        }
    }

    public boolean isApiSuccess() {
        return ErrorConstant.isSuccess(getRetCode());
    }

    public boolean isSessionInvalid() {
        return ErrorConstant.isSessionInvalid(getRetCode());
    }

    public boolean isNetworkError() {
        return ErrorConstant.isNetworkError(getRetCode());
    }

    public boolean isSystemError() {
        return ErrorConstant.isSystemError(getRetCode());
    }

    public boolean isIllegelSign() {
        return ErrorConstant.isIllegelSign(getRetCode());
    }

    public String getApi() {
        if (api == null) {
            parseJsonByte();
        }
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getV() {
        if (v == null) {
            parseJsonByte();
        }
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getRetCode() {
        if (retCode == null) {
            parseJsonByte();
        }
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        if (retMsg == null) {
            parseJsonByte();
        }
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public String[] getRet() {
        if (ret == null) {
            parseJsonByte();
        }
        return ret;
    }

    public void setRet(String[] ret) {
        this.ret = ret;
    }

    public byte[] getBytedata() {
        return bytedata;
    }

    public void setBytedata(byte[] bytedata) {
        this.bytedata = bytedata;
        this.parsed = false;
    }

    public JSONObject getDataJsonObject() {
        if (dataJsonObject == null) {
            parseJsonByte();
        }
        return dataJsonObject;
    }

    public void setDataJsonObject(JSONObject dataJsonObject) {
        this.dataJsonObject = dataJsonObject;
    }

    public Map<String, List<String>> getHeaderFields() {
        return headerFields;
    }

    public void setHeaderFields(Map<String, List<String>> headerFields) {
        this.headerFields = headerFields;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public Object getStatisticData() {
        return statisticData;
    }

    public void setStatisticData(Object statisticData) {
        this.statisticData = statisticData;
    }

    public String getFullKey() {
        return StringUtils.concatStr2LowerCase(api, v);
    }

    @Override
    public String toString() {
        String body = null;
        try {
            body = bytedata == null ? null : new String(bytedata, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        return "MtopResponse[api=" + api + ", v=" + v + ", retCode=" + retCode + ", retMsg=" + retMsg
                + ", responseCode=" + responseCode + ", bytedata=" + body + "]";
    }
}

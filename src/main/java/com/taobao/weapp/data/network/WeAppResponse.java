/*
 * A value holder filled by the network layer. jsonData is what the library manager parses. data is
 * the same content as a map, and the error fields describe a failed call.
 */
package com.taobao.weapp.data.network;

import java.util.Map;

/**
 * The answer to a WeAppRequest: the data part of the gateway's answer as JSON text, the same data
 * as a map once parsed, and the error code and message of a failed call.
 */
public class WeAppResponse {
    protected String jsonData;
    protected Map<String, Object> data;
    /**
     * false until set, so a response nobody has marked counts as failed.
     */
    protected boolean success;
    protected String errorCode;
    protected String errorMsg;

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public Map<String, Object> getData() {
        return data;
    }

    @SuppressWarnings("unchecked")
    public void setData(Map data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}

/*
 * Generic serializable envelope for an API response, holding the payload, the API name, a v string
 * and ret messages.
 */
package com.taobao.wireless.detail.api;

import java.io.Serializable;

public class ApiResult<T> implements Serializable {
    protected T data;
    protected String api;
    protected String v;
    /**
     * Until setRet replaces it, ret holds a single success message in CODE::text form.
     */
    public String[] ret = {"SUCCESS::调用成功"};

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String[] getRet() {
        return ret;
    }

    public void setRet(String[] ret) {
        this.ret = ret;
    }


}

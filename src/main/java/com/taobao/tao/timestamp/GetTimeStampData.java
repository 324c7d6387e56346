/*
 * Data part of the timestamp answer; t is text, so callers must parse it, e.g. with
 * Long.parseLong.
 */
package com.taobao.tao.timestamp;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * The server time t, in milliseconds since 1970, as text.
 */
public class GetTimeStampData implements IMTOPDataObject {
    private String t;

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }
}

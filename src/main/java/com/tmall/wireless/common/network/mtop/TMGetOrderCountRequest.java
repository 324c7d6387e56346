/*
 * Carries no parameters, only fixed public fields: the API name, version 1.0, no ecode and a
 * required session.
 */
package com.tmall.wireless.common.network.mtop;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Mtop request for the counts of the buyer's orders per status, sent with the session.
 */
public class TMGetOrderCountRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.tmall.order.queryOrderCount";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = true;
}

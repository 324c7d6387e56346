/*
 * Carries no parameters, only fixed public fields: the API name, version 1.0, no ecode and a
 * required session.
 */
package com.tmall.wireless.common.network.mtop;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Mtop request for the logged-in buyer's profile (nick, logo, order counts), sent with the
 * session.
 */
public class TMGetUserInfoRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.tmall.user.getUserInfo";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = true;
}

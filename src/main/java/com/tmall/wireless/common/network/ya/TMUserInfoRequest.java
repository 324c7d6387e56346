/*
 * Like the other request objects, it holds fixed public fields for the API name, version and
 * flags, plus flag, its one parameter, which is set through the constructor.
 */
package com.tmall.wireless.common.network.ya;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Request for the buyer's stats (active status, liked items, brands, points); flag says which
 * parts are wanted (bits 0x4 and up, as the account manager passes them).
 */
public class TMUserInfoRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.tmall.user.getUserStats";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = true;
    public int flag;

    public TMUserInfoRequest(int flag) {
        this.flag = flag;
    }
}

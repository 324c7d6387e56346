/*
 * Carries only fixed fields, all private here: the API name, version "*" and both flags off, with
 * no parameters of its own.
 */
package com.tmall.wireless.common.network.mtop;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Asks the gateway for its time; the answer's data holds it in "t" (epoch milliseconds), which
 * ServerTimeManager turns into the device's offset to server time. No session or ecode needed.
 */
public class TMGetTimestampRequest implements IMTOPDataObject {
    private String API_NAME = "mtop.common.getTimestamp";
    private String VERSION = "*";
    private boolean NEED_ECODE = false;
    private boolean NEED_SESSION = false;
}

/*
 * Describes the timestamp call: its API name and version, and that it needs neither a session nor
 * an ecode.
 */
package com.taobao.tao.timestamp;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Asks the gateway for the server's current time.
 */
public class GetTimeStampRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.common.timestamp.get";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = false;
}

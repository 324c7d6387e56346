/*
 * Describes a GET request for bundle rollback information; the constructor sets the HTTP method
 * and then copies the app version name from AppConfig3 into the version field.
 */
package com.tmall.wireless.bundle.update.net;

import com.tmall.wireless.netbus.base.TMNetHttpType;
import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

import unnamed.AppConfig3;

/**
 * bundle 回滚
 */
public class TMBundleRollbackRequest extends TMNetMtopBaseRequest {

    private String API_NAME  = "mtop.tmall.oss.getBundleRollbackInfo";

    private String VERSION   = "1.0";

    private boolean NEED_ECODE = false;

    private String version;  // app版本号

    public TMBundleRollbackRequest() {
        setHttpType(TMNetHttpType.GET);

        initParams();
    }

    private void initParams() {
        version = AppConfig3.versionName;
    }

}

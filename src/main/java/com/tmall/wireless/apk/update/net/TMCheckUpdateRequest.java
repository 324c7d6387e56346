/*
 * Builds the POST request for the base update-list check and fills in device, network, locale,
 * account and app details once, at construction. The constructor sets the HTTP type and then calls
 * initParams. initParams reads the model, brand and language, the network type, the channel and
 * version name, the SDK level and the logged-in user ID. city and md5 are not set there and stay
 * null, while group keeps its fixed default.
 */
package com.tmall.wireless.apk.update.net;

import android.os.Build;

import com.tmall.wireless.netbus.base.TMNetHttpType;
import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

import unnamed.AccountManager;
import unnamed.AccountService;
import unnamed.AppConfig;
import unnamed.ScreenUtil;
import unnamed.UpdateTagHelper;

public class TMCheckUpdateRequest extends TMNetMtopBaseRequest {
    private String API_NAME = "mtop.atlas.getBaseUpdateList";
    private String VERSION = "1.0";
    private boolean NEED_ECODE = false;
    private boolean NEED_SESSION = false;

    private String model = null;
    private String androidVersion = null;
    //网络类型
    private long netStatus = 0;
    //地区
    private String locale = null;
    //用户ID
    private String userId = null;
    //第三方名称
    private String name = null;
    //预留字段
    private String md5 = null;
    //品牌
    private String brand = null;
    //灰度渠道
    private String group = "alicarandroid";
    //城市
    private String city = null;
    //第三方版本
    private String version = null;

    public TMCheckUpdateRequest() {
        this.setHttpType(TMNetHttpType.POST);
        initParams();
    }

    private void initParams() {
        this.model = ScreenUtil.getModel();
        this.netStatus = UpdateTagHelper.currentNetworkType();
        this.name = AppConfig.channel;
        this.version = AppConfig.versionName;
        this.androidVersion = String.valueOf(Build.VERSION.SDK_INT);
        this.userId = getUserId();
        this.locale = ScreenUtil.getLanguage();
        this.brand = ScreenUtil.getBrand();
    }

    /**
     * Falls back to an empty string when there is no account manager or no account info, instead
     * of leaving userId null.
     */
    private String getUserId() {
        String contactId = "";
        AccountManager manager = AccountService.get().getAccountManager();
        if (manager != null && manager.getAccountInfo() != null) {
            contactId = manager.getAccountInfo().getUserId();
        }
        return contactId;
    }
}

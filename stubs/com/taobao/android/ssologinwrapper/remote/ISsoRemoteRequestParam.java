package com.taobao.android.ssologinwrapper.remote;

/** What the SSO SDK (outside code) asks of the app about itself. */
public interface ISsoRemoteRequestParam {
    String getTtid();

    String getImsi();

    String getImei();

    String getDeviceId();

    String getAppKey();

    String getApdid();

    String getServerTime();

    String getUmidToken();
}

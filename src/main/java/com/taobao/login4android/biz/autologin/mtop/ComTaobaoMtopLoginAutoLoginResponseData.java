/*
 * Payload of the auto-login response, wrapping one LoginDataModel that is null until assigned.
 */
package com.taobao.login4android.biz.autologin.mtop;

import com.taobao.login4android.biz.LoginDataModel;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ComTaobaoMtopLoginAutoLoginResponseData implements IMTOPDataObject {
    public LoginDataModel model;
}

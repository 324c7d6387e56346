/*
 * Payload of the mock-login response, holding one LoginDataModel that is null until assigned.
 */
package com.taobao.login4android.biz.easylogin.mtop;

import com.taobao.login4android.biz.LoginDataModel;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ComTaobaoMtopLoginMockLoginResponseData implements IMTOPDataObject{
    public LoginDataModel model;
}

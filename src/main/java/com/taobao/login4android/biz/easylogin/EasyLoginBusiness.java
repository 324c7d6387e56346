/*
 * Sends a mock-login request for the given nick and returns the raw MtopResponse without
 * converting it. The Mtop instance is built from the application context and the TTID supplied by
 * DataProviderFactory. The call runs synchronously, so the result is ready when it returns.
 */
package com.taobao.login4android.biz.easylogin;

import android.util.Log;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.taobao.login4android.biz.easylogin.mtop.ComTaobaoMtopLoginMockLoginRequest;

import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;

import pnf.this_.object.does.not.Exist;

public class EasyLoginBusiness {
    private static final String TAG = "EasyLoginBusiness";

    public MtopResponse easyLogin(String nick, boolean isAbt){
        Exist.b(Exist.a() ? 1 : 0);
        ComTaobaoMtopLoginMockLoginRequest mockLoginRequest = new ComTaobaoMtopLoginMockLoginRequest();
        mockLoginRequest.setNick(nick);

        MtopResponse mtopResponse = null;

        try {
            mtopResponse = Mtop.instance(DataProviderFactory.getApplicationContext()).build(mockLoginRequest,
                    DataProviderFactory.getDataProvider().getTTID()).syncRequest();
            Log.d(TAG, "receive MtopResponse");
        }
        catch (Exception e){
            Log.d(TAG, "MtopResponse error, " + e.getMessage());
            e.printStackTrace();
        }
        return mtopResponse;
    }

}

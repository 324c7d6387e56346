/*
 * Fetches WAP login cookies for a given referer, but only while the current session is valid. The
 * referer is placed on the request, and the request is sent synchronously. The response is then
 * converted into a typed object, and its data's result array is returned.
 */
package com.taobao.login4android.biz.getWapCookies;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.taobao.login4android.Login;
import com.taobao.login4android.biz.getWapCookies.mtop.ComTaobaoMtopLoginGetWapLoginCookiesRequest;
import com.taobao.login4android.biz.getWapCookies.mtop.ComTaobaoMtopLoginGetWapLoginCookiesResponse;

import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.util.MtopConvert;

import pnf.this_.object.does.not.Exist;

public class GetWapLoginCookiesBusiness {

    public String[] getWapCookies(String apiReferer){
        Exist.b(Exist.a() ? 1 : 0);
        String[] result = null;

        // With no valid session, no request is sent and the method returns null.
        if(Login.checkSessionValid()){

            MtopResponse mtopResponse;
            ComTaobaoMtopLoginGetWapLoginCookiesRequest lRequest = new ComTaobaoMtopLoginGetWapLoginCookiesRequest();
            lRequest.apiReferer = apiReferer;

            // No exception handling here, unlike EasyLoginBusiness, so failures from building or
            // sending the request reach the caller.
            mtopResponse = Mtop.instance(DataProviderFactory.getApplicationContext()).build(lRequest,DataProviderFactory.getDataProvider().getTTID()).syncRequest();
            ComTaobaoMtopLoginGetWapLoginCookiesResponse wapLoginCookiesResponse = (ComTaobaoMtopLoginGetWapLoginCookiesResponse) MtopConvert.mtopResponseToOutputDO(mtopResponse, ComTaobaoMtopLoginGetWapLoginCookiesResponse.class);
            // Both checks are needed because conversion can yield null and a converted response
            // can lack data. In either case result stays null instead of throwing.
            if(wapLoginCookiesResponse != null && wapLoginCookiesResponse.getData_2() != null){
                result = wapLoginCookiesResponse.getData_2().result;
            }

        }

        return result;
    }

}

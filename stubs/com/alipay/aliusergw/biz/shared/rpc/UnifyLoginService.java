package com.alipay.aliusergw.biz.shared.rpc;

import com.alipay.aliusergw.biz.shared.processer.bind.AccountBindReq;
import com.alipay.aliusergw.biz.shared.processer.bind.AccountBindRes;
import com.alipay.aliusergw.biz.shared.processer.login.UnifyLoginReq;
import com.alipay.aliusergw.biz.shared.processer.login.UnifyLoginRes;

/** Login interface of the account gateway (outside code); the sign-in stand-in (SignInStandIn) serves it. */
public interface UnifyLoginService {

    UnifyLoginRes unifyLogin(UnifyLoginReq req);

    AccountBindRes bindingAccount(AccountBindReq req);
}

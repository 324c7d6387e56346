package com.alipay.aliusergw.biz.shared.rpc;

import com.alipay.aliusergw.biz.shared.processer.GwCommonReq;
import com.alipay.aliusergw.biz.shared.processer.GwCommonRes;
import com.alipay.aliusergw.biz.shared.processer.register.vo.EmailActivateReq;
import com.alipay.aliusergw.biz.shared.processer.register.vo.EmailActivateRes;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegCheckCodeReq;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegCheckPhoneAndCodeReq;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegMixRes;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegPreVerifyReq;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegPreVerifyRes;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegStatusReq;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegStatusRes;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegisterReq;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegisterRes;

/** Register-by-phone interface of the account gateway (outside code); the sign-in stand-in (SignInStandIn) serves it. */
public interface MobileRegService {

    RegMixRes getCountyCode(GwCommonReq req);

    RegPreVerifyRes mobileRegPreVerify(RegPreVerifyReq req);

    GwCommonRes applySMS(String token, String appKey);

    RegStatusRes verifySMSandMobileStatus(RegStatusReq req);

    RegisterRes register(RegisterReq req);

    EmailActivateRes verifyEmailAndVerification(EmailActivateReq req);

    RegPreVerifyRes getCheckCodeUrl(RegCheckCodeReq req);

    RegPreVerifyRes verifyMobileAndCheckCode(RegCheckPhoneAndCodeReq req);
}

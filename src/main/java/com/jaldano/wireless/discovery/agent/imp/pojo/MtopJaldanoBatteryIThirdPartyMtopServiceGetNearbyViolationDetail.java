/*
 * Request object for the mtop.jaldano.battery.IThirdPartyMtopService.getViolationDetail call at
 * version 1.0, which needs neither ecode nor session. violationId is its only request parameter
 * and is sent as a string.
 */
package com.jaldano.wireless.discovery.agent.imp.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Mtop请求类
 * <ul>
 * <li>Mtop.Id = mtop.jaldano.battery.IThirdPartyMtopService.getViolationDetail</li>
 * <li>Mtop.Name = getViolationDetail</li>
 * </ul>
 */
public class MtopJaldanoBatteryIThirdPartyMtopServiceGetNearbyViolationDetail implements IMTOPDataObject {

    public String         API_NAME         = "mtop.jaldano.battery.IThirdPartyMtopService.getViolationDetail";  // API名字
    public String         VERSION          = "1.0";                                                         // 版本
    public boolean        NEED_ECODE       = false;
    public boolean        NEED_SESSION     = false;
    
    
    public String violationId;



}

/*
 * Request object for the getNearbyViolation call at version 1.0, which needs no ecode or session.
 * A caller fills longitude and latitude as strings and pageNum as a long to ask for one page of
 * violation data around that point.
 */
package com.jaldano.wireless.discovery.agent.imp.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 周边违章数据Mtop请求类
 * <ul>
 * <li>Mtop.Id = mtop.jaldano.battery.IThirdPartyMtopService.getNearbyViolation</li>
 * <li>Mtop.Name = getNearbyViolation</li>
 * </ul>
 */
public class MtopJaldanoBatteryIThirdPartyMtopServiceGetNearbyViolationRequest implements
                                                                             IMTOPDataObject {

    public String         API_NAME         = "mtop.jaldano.battery.IThirdPartyMtopService.getNearbyViolation";  // API名字
    public String         VERSION          = "1.0";                                                         // 版本
    public boolean        NEED_ECODE       = false;
    public boolean        NEED_SESSION     = false;
    
    
    public String longitude;
    
    public String latitude;
    
    public long pageNum;


}

package com.tmall.wireless.module.login;

import com.tmall.wireless.netbus.base.TMNetHttpType;
import com.tmall.wireless.netbus.gate.corenet.TMNetCorenetBaseRequest;

/**
 * Builds a POST request to the order-count API that needs a logged-in session.
 */
public class TMOrderCountRequest extends TMNetCorenetBaseRequest
{
  public TMOrderCountRequest()
  {
    super("queryOrder.queryOrderCount", "*");
    setHttpType(TMNetHttpType.POST);
    setNeedSession(true);
  }
}

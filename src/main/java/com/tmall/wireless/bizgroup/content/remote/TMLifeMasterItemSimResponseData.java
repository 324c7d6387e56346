package com.tmall.wireless.bizgroup.content.remote;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 生活管家获取商品推荐response
 */
public class TMLifeMasterItemSimResponseData implements IMTOPDataObject
{
}

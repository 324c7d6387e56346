package com.tmall.wireless.bizgroup.content.remote;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 频道获取标签商品列表response
 */
public class TMLifeMasterTag2itemResponseData implements IMTOPDataObject
{
}

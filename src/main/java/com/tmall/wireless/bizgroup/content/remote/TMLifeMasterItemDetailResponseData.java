package com.tmall.wireless.bizgroup.content.remote;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 生活管家信息详情response
 */
public class TMLifeMasterItemDetailResponseData implements IMTOPDataObject
{
}

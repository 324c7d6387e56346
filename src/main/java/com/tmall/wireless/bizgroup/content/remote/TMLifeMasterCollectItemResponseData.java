package com.tmall.wireless.bizgroup.content.remote;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 生活管家收藏商品response
 */
public class TMLifeMasterCollectItemResponseData implements IMTOPDataObject
{
}

package com.tmall.wireless.bizgroup.content.remote;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 更换标签页的标签列表的data
 */
public class TMRenewalKeyWordResponseData implements IMTOPDataObject
{
}

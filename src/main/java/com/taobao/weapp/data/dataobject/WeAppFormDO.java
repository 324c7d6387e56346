/*
 * Parameters are gathered from components or values, validated, then sent to apiName and
 * apiVersion.
 */
package com.taobao.weapp.data.dataobject;

import java.io.Serializable;
import java.util.List;

/**
 * A form of a page: its parameters, how validation stops (validateType) and the API it is
 * submitted to.
 */
public class WeAppFormDO implements Serializable {
    public String validateType;
    public List<WeAppFormParamDO> params;
    public String apiName;
    public String apiVersion;
    public boolean needLogin;
}

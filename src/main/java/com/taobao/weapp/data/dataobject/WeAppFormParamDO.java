/*
 * Parsed from the form description; one copy per submission is made by clone_2.
 */
package com.taobao.weapp.data.dataobject;

import java.io.Serializable;
import java.util.List;

/**
 * One parameter of a form: the key it is sent under (dots make nested maps), the parser type, the
 * value (literal or data pool key), the component it is read from and its rules.
 */
public class WeAppFormParamDO implements Serializable {
    public String key;
    public String realKey;
    public String type;
    public String viewId;
    public String source;
    public Object value;
    public List<WeAppFormValidateDO> validates;

    /** A copy sharing the rule list. */
    public WeAppFormParamDO clone_2() {
        WeAppFormParamDO p = new WeAppFormParamDO();
        p.key = key;
        p.realKey = realKey;
        p.type = type;
        p.viewId = viewId;
        p.source = source;
        p.value = value;
        p.validates = validates;
        return p;
    }
}

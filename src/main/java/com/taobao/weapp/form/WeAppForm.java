/*
 * Plain holder that form validation fills in and its callers read. The fields are public and set
 * directly, with no checks and no defaults beyond Java's own.
 */
package com.taobao.weapp.form;

import com.taobao.weapp.data.dataobject.WeAppFormDO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Result of validating a form: the form, whether every rule passed, the messages of the rules
 * that failed, and the parameters to send when it passed.
 */
public class WeAppForm {
    public WeAppFormDO formDO;
    public boolean isValidateSuccess;
    public List<String> validateErrorMsgs;
    public Map<String, Serializable> params;
}

/*
 * Checked against the data pool when a component renders; nested conditions combine through type.
 */
package com.taobao.weapp.data.dataobject;

import java.io.Serializable;
import java.util.List;

/**
 * A condition of a component: when "left type right" holds, its style, data and event bindings are
 * applied to the component. lastExeResult keeps the outcome once it can't change any more.
 */
public class WeAppConditionDO implements Serializable {

    public enum ExecuteFlag {
        /**
         * NONE means no result has been recorded yet.
         */
        TRUE, FALSE, NONE
    }

    public String type;
    public String left;
    public String right;
    public WeAppConditionDO leftCondition;
    public WeAppConditionDO rightCondition;
    public WeAppStyleBindingDO styleBinding;
    public WeAppDataBindingDO dataBinding;
    public List<WeAppEventDO> events;
    public ExecuteFlag lastExeResult = ExecuteFlag.NONE;

    /**
     * Records a result so that later renders can reuse it instead of evaluating again.
     */
    public void setExecteFlag(boolean result) {
        lastExeResult = result ? ExecuteFlag.TRUE : ExecuteFlag.FALSE;
    }
}

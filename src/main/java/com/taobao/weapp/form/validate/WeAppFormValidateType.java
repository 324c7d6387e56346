/*
 * Maps a form's validation mode name to whether checking stops at the first failing rule.
 */
package com.taobao.weapp.form.validate;

/**
 * How a form is validated: "all" collects the messages of every failing rule, "break" (the
 * default) stops at the first failure.
 */
public enum WeAppFormValidateType {
    all(false),
    /**
     * Named break_ because break is a Java keyword; getType compares only with "all", so this name
     * is never matched against input.
     */
    break_(true);

    private final boolean isBreak;

    WeAppFormValidateType(boolean isBreak) {
        this.isBreak = isBreak;
    }

    public boolean isBreak() {
        return isBreak;
    }

    /** The type named by the form; a missing or unknown name gives the stopping type. */
    public static WeAppFormValidateType getType(String name) {
        return "all".equals(name) ? all : break_;
    }
}

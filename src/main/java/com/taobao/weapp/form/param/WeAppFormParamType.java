/*
 * Registry of form parameter kinds. Each constant pairs a name with the parser class that handles
 * that kind, and lookups match a reference string against the constant name exactly.
 */
package com.taobao.weapp.form.param;

import unnamed.ExpressionFormParamHandler;
import unnamed.FormParamParser;
import unnamed.ListFormParamHandler;
import unnamed.RegistryEntry;

/**
 * Kinds of form parameter: a single value ("expression") or a list of items ("list"), and their
 * parsers.
 */
public enum WeAppFormParamType implements RegistryEntry<Class<? extends FormParamParser>> {
    expression(ExpressionFormParamHandler.class),
    list(ListFormParamHandler.class);

    private final Class<? extends FormParamParser> parserClass;

    WeAppFormParamType(Class<? extends FormParamParser> parserClass) {
        this.parserClass = parserClass;
    }

    @Override
    public boolean isEqualTo(String ref) {
        // The match is case-sensitive on the Java constant name, so "list" matches but "List" and
        // null do not.
        return name().equals(ref);
    }

    @Override
    public Class<? extends FormParamParser> getType() {
        return parserClass;
    }
}

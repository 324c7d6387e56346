/*
 * Registry of validation rule kinds. Each constant names a rule as it appears in form data and
 * carries the Validator class to build for it. Callers match a rule name with isEqualTo and take
 * the class from getType.
 */
package com.taobao.weapp.form.validate;

import unnamed.LengthFormValidator;
import unnamed.NumericFormValidator;
import unnamed.PatternFormValidator;
import unnamed.RegistryEntry;
import unnamed.RequiredFormValidator;
import unnamed.Validator;

/**
 * Rule types of form validation and their validator classes.
 */
public enum WeAppFormValidatorType implements RegistryEntry<Class<? extends Validator>> {
    required(RequiredFormValidator.class),
    pattern(PatternFormValidator.class),
    length(LengthFormValidator.class),
    numeric(NumericFormValidator.class);

    private final Class<? extends Validator> validatorClass;

    WeAppFormValidatorType(Class<? extends Validator> validatorClass) {
        this.validatorClass = validatorClass;
    }

    @Override
    public boolean isEqualTo(String ref) {
        // Exact, case-sensitive comparison with the constant name; a null ref never matches.
        return name().equals(ref);
    }

    @Override
    public Class<? extends Validator> getType() {
        return validatorClass;
    }
}

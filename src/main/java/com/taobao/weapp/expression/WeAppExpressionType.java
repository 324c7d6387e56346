/*
 * Maps the operator names a page description may use to their operator classes through
 * RegistryEntry, the same way WeAppEventType maps event names.
 */
package com.taobao.weapp.expression;

import unnamed.ConcatExpression;
import unnamed.DivideExpression;
import unnamed.EqualExpression;
import unnamed.ExpressionOperator;
import unnamed.GreaterExpression;
import unnamed.GreaterOrEqualExpression;
import unnamed.LessExpression;
import unnamed.LessOrEqualExpression;
import unnamed.LogicalAndExpression;
import unnamed.LogicalOrExpression;
import unnamed.MinusExpression;
import unnamed.MultiplyExpression;
import unnamed.NotEqualExpression;
import unnamed.PlusExpression;
import unnamed.RegistryEntry;

/**
 * Operators a page description may name in expressions and conditions, and their classes.
 */
public enum WeAppExpressionType implements RegistryEntry<Class<? extends ExpressionOperator>> {
    plus(PlusExpression.class),
    minus(MinusExpression.class),
    /**
     * Description names are written as here: "multiplied", "divided" and "append" (mapped to
     * ConcatExpression).
     */
    multiplied(MultiplyExpression.class),
    divided(DivideExpression.class),
    append(ConcatExpression.class),
    greater(GreaterExpression.class),
    /**
     * Compound names use underscores, as in "greater_or_equal" and "not_equal".
     */
    greater_or_equal(GreaterOrEqualExpression.class),
    less(LessExpression.class),
    less_or_equal(LessOrEqualExpression.class),
    equal(EqualExpression.class),
    not_equal(NotEqualExpression.class),
    and(LogicalAndExpression.class),
    or(LogicalOrExpression.class);

    private final Class<? extends ExpressionOperator> operatorClass;

    WeAppExpressionType(Class<? extends ExpressionOperator> operatorClass) {
        this.operatorClass = operatorClass;
    }

    @Override
    public boolean isEqualTo(String ref) {
        return name().equals(ref);
    }

    @Override
    public Class<? extends ExpressionOperator> getType() {
        return operatorClass;
    }
}

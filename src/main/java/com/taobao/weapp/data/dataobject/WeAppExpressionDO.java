/*
 * Evaluated by the operator named in type, one of those in WeAppExpressionType.
 */
package com.taobao.weapp.data.dataobject;

import java.io.Serializable;

/**
 * A binary expression: operator type, two operands (literals or data pool keys) or two nested
 * expressions.
 */
public class WeAppExpressionDO implements Serializable {
    public String type;
    public Object left;
    public Object right;
    public WeAppExpressionDO leftExpression;
    public WeAppExpressionDO rightExpression;
}

/*
 * Calls the expression and rule helpers directly, with no page screen. ExpressionEvaluator handles
 * conditions and ExpressionFactory handles arithmetic that returns text. WeAppDataParser reads and
 * writes "$"-paths in a data pool map, and FormValidator2 checks form rules. Only formRules needs
 * a WeAppPageController, built over a set-up activity after GlobalContext gets the application, so
 * that bounds written as "$max" can be read from its data.
 */
package com.taobao.weapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.taobao.weapp.data.WeAppDataParser;
import com.taobao.weapp.data.dataobject.WeAppFormValidateDO;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

import unnamed.ExpressionEvaluator;
import unnamed.ExpressionFactory;
import unnamed.FormValidator2;
import unnamed.GlobalContext;
import unnamed.WeAppPageController;

/**
 * The operators page descriptions name in conditions and expressions, and the form rules.
 */
@RunWith(RobolectricTestRunner.class)
public class WeAppRulesTest {

    /**
     * Looks up the expression by type and evaluates it on the two operands; the results checked
     * below are strings or null.
     */
    private static Object calc(String type, Object l, Object r) {
        return ExpressionFactory.getExpression(type).evaluate(l, r);
    }

    @Test
    public void comparisonsAndLogic() {
        // The text "3" is read as a number, so 3 > 2 holds and 3 <= 2 does not; text that is no
        // number makes the comparison false.
        assertTrue(ExpressionEvaluator.evaluate("greater", "3", 2));
        assertFalse(ExpressionEvaluator.evaluate("less_or_equal", "3", 2));
        assertFalse(ExpressionEvaluator.evaluate("greater", "abc", 2));
        // equal compares text first, numbers only when one side is a number
        assertTrue(ExpressionEvaluator.evaluate("equal", "1", 1.0));
        assertFalse(ExpressionEvaluator.evaluate("equal", "1", "1.0"));
        assertTrue(ExpressionEvaluator.evaluate("equal", null, "null"));
        assertTrue(ExpressionEvaluator.evaluate("not_equal", 1, 2));
        // "and" takes only Boolean values: the text "true" makes it false.
        assertTrue(ExpressionEvaluator.evaluate("and", true, Boolean.TRUE));
        assertFalse(ExpressionEvaluator.evaluate("and", true, "true"));
        assertTrue(ExpressionEvaluator.evaluate("or", false, true));
        // no type and no operands holds; an unknown type never does
        assertTrue(ExpressionEvaluator.evaluate("", null, null));
        assertFalse(ExpressionEvaluator.evaluate("between", 1, 2));
    }

    @Test
    public void arithmeticGivesText() {
        // Operands are read as numbers and the result is the double's text, so 1 plus 2 gives
        // "3.0" and 1 divided by 0 gives "Infinity"; an operand that is no number gives null.
        assertEquals("3.0", calc("plus", "1", 2));
        assertEquals("Infinity", calc("divided", 1, 0));
        assertEquals("6.0", calc("multiplied", "2", "3"));
        assertNull(calc("minus", "x", 1));
        // "append" joins texts and treats null as nothing.
        assertEquals("ab", calc("append", "a", "b"));
        assertEquals("a", calc("append", "a", null));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void dataPoolPaths() {
        Map<String, Object> pool = JSON.parseObject("{\"items\":[{\"name\":\"a\"},{\"name\":\"b\"}],\"form\":{}}");
        // [1] indexes the list from zero, _size_ gives its length, and an index past the end gives
        // null.
        assertEquals("b", WeAppDataParser.getData(pool, "$items.[1].name"));
        assertEquals(2, WeAppDataParser.getData(pool, "$items._size_"));
        assertNull(WeAppDataParser.getData(pool, "$items.[5].name"));
        // "$a.b" writes into the map at "$a"; a missing parent writes nothing, a key without "$" is flat
        WeAppDataParser.putData(pool, "$form.nick", "Tom");
        assertEquals("Tom", ((Map<String, Object>) pool.get("form")).get("nick"));
        WeAppDataParser.putData(pool, "$missing.nick", "x");
        assertNull(pool.get("missing"));
        WeAppDataParser.putData(pool, "a.b", "flat");
        assertEquals("flat", pool.get("a.b"));
        // A value without the "$" prefix comes back unchanged.
        assertEquals("literal", WeAppDataParser.getObjectFromDataPool("literal", pool));
    }

    /**
     * Set in formRules before rule is called; rule reads "$" bounds through it.
     */
    private WeAppPageController engine;

    /**
     * Builds a rule object with the given type and expression and validates value against it,
     * passing null for the two middle arguments.
     */
    private boolean rule(String type, String expression, Object value) {
        WeAppFormValidateDO v = new WeAppFormValidateDO();
        v.type = type;
        v.expression = expression;
        return FormValidator2.validateRule(engine, null, null, v, value);
    }

    @Test
    public void formRules() {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        engine = new WeAppPageController(Robolectric.buildActivity(Activity.class).setup().get());
        engine.putData("max", 3);
        // required fails both on the empty text and on null.
        assertFalse(rule("required", null, ""));
        assertFalse(rule("required", null, null));
        assertTrue(rule("required", null, "Tom"));
        // pattern: the whole value must match; an empty value passes, a broken pattern fails
        assertTrue(rule("pattern", "\\d+", "123"));
        assertFalse(rule("pattern", "\\d+", "12a"));
        assertTrue(rule("pattern", "\\d+", ""));
        assertFalse(rule("pattern", "(", "1"));
        // ranges are inclusive; length counts characters or list items
        assertTrue(rule("length", "2-4", "abcd"));
        assertFalse(rule("length", "2-4", "a"));
        assertFalse(rule("length", "2-4", Arrays.asList(1, 2, 3, 4, 5)));
        assertTrue(rule("length", "2-", "abcdefg"));
        // numeric reads the value as a number: 11 is above 10 and fails, while 5 is the lower
        // bound and passes.
        assertFalse(rule("numeric", "5-10", "11"));
        assertTrue(rule("numeric", "5-10", "5"));
        // a range without "-" fails; an unknown rule type passes
        assertFalse(rule("numeric", "5", "7"));
        assertTrue(rule("unknownRule", "x", ""));
        // a bound may be a data pool key
        assertFalse(rule("length", "1-$max", "abcd"));
        assertTrue(rule("length", "1-$max", "abc"));
    }
}

/*
 * Checks a configured condition against a component and, when it holds, copies the condition's
 * style, data and event bindings onto the component's configuration object. bindCondition relies
 * on evaluateCondition, which fills each operand from a literal or from a nested condition
 * computed recursively by computeConditionValue. It then swaps any String operand for its
 * data-pool value and evaluates the pair by the condition's type. Once the engine is ready, a
 * lastExeResult of TRUE or FALSE is returned without recomputing, and updateExecuteFlag either
 * records a fresh result through setExecteFlag or resets the flag to NONE.
 */
package unnamed;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.WeAppDataManager;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.data.dataobject.WeAppConditionDO;
import com.taobao.weapp.data.dataobject.WeAppConditionDO.ExecuteFlag;
import com.taobao.weapp.data.dataobject.WeAppDataBindingDO;
import com.taobao.weapp.data.dataobject.WeAppStyleBindingDO;

public class ConditionBinding {

	/**
	 * Returns true only after the bindings are applied; a null component, missing configuration or
	 * a false condition returns false and changes nothing. Style is applied before data, and data
	 * before events.
	 */
	public static boolean bindCondition(WeAppConditionDO weAppCondition, WeAppComponent component) {
		if (component == null) {
			return false;
		}
		if (component.getConfigurableViewDO() == null) {
			return false;
		}
		if (!evaluateCondition(weAppCondition, component)) {
			return false;
		}
		applyStyleBinding(weAppCondition, component);
		applyDataBinding(weAppCondition, component);
		applyEventBinding(weAppCondition, component);
		return true;
	}

	// 执行
	public static boolean evaluateCondition(WeAppConditionDO weAppCondition, WeAppComponent component) {
		// Null input counts as false and leaves the cached flag alone.
		if (weAppCondition == null || component == null) {
			return false;
		}

		// The flag is read only while the engine is ready; NONE, or a not-ready engine, falls
		// through to a full evaluation. A condition flagged TRUE returns true without reading the
		// data pool again, even if the pool has changed since.
		if (component.getEngine().isReady()) {
			if (weAppCondition.lastExeResult == ExecuteFlag.TRUE) {
				if (DebugUtil.isDebuggable()) {
					Logger2.log("WeApp opt donot execute condition ");
				}
				return true;
			} else if (weAppCondition.lastExeResult == ExecuteFlag.FALSE) {
				if (DebugUtil.isDebuggable()) {
					Logger2.log("WeApp opt donot execute condition ");
				}
				return false;
			}
		}
		Object left = weAppCondition.left;
		Object right = weAppCondition.right;
		// 计算condition表达式里面的值
		if (weAppCondition.leftCondition != null) {
			left = computeConditionValue(weAppCondition.leftCondition, component);
		}

		boolean result = false;

		if (weAppCondition.rightCondition != null) {
			right = computeConditionValue(weAppCondition.rightCondition, component);
		}

		// Every String operand, literal or produced by a nested condition, is treated as a
		// data-pool key and replaced by the object found there, so a String is never compared as
		// itself.
		if (left instanceof String) {
			left = component.getDataManager().getObjectFromDataPool(left.toString());
		}

		if (right instanceof String) {
			right = component.getDataManager().getObjectFromDataPool(right.toString());
		}

		result = ExpressionEvaluator.evaluate(weAppCondition.type, left, right);
		updateExecuteFlag(result, left, right, weAppCondition, component);

		if (DebugUtil.isDebuggable()) {
			Logger2.log(component, "bindingCondition", true, left != null ? left.toString() : "", weAppCondition.type, right != null ? right.toString() : "",
					" is ", String.valueOf(result));
		}

		return result;
	}

	/**
	 * Records the outcome via setExecteFlag only when the engine is ready and the outcome does not
	 * hinge on missing data: a side that resolved to null counts only if its raw operand is a key
	 * in the engine data manager's cache. Otherwise the flag resets to NONE and the next call
	 * recomputes. Example: left resolves to null and its key is absent, right is 5; the flag
	 * becomes NONE.
	 */
	private static void updateExecuteFlag(boolean result, Object left, Object right, WeAppConditionDO weAppCondition, WeAppComponent component) {

		if (component.getEngine().isReady()) {
			WeAppDataManager dataManager = component.getEngine().getDataManager();

			// 直接开始找最明显的
			if (left != null && right != null) {
				weAppCondition.setExecteFlag(result);
			} else if (left == null && right == null) {
				if (dataManager.existKeyInCache(weAppCondition.left, component) && dataManager.existKeyInCache(weAppCondition.right, component)) {
					weAppCondition.setExecteFlag(result);
				} else {
					weAppCondition.lastExeResult = ExecuteFlag.NONE;
				}
			} else if (left == null && right != null) {
				if (dataManager.existKeyInCache(weAppCondition.left, component)) {
					weAppCondition.setExecteFlag(result);
				} else {
					weAppCondition.lastExeResult = ExecuteFlag.NONE;
				}
			} else if (left != null && right == null) {
				if (dataManager.existKeyInCache(weAppCondition.right, component)) {
					weAppCondition.setExecteFlag(result);
				} else {
					weAppCondition.lastExeResult = ExecuteFlag.NONE;
				}
			} else {
				weAppCondition.lastExeResult = ExecuteFlag.NONE;
			}
		}

	}

	/**
	 * 用于计算嵌套condition当中value的值
	 */
	public static Object computeConditionValue(WeAppConditionDO weAppCondition, WeAppComponent component) {
		// Null input yields Boolean false, which then serves as the parent's operand. Nothing is
		// cached here, so nested conditions are resolved again whenever the parent is not answered
		// from its flag.
		if (weAppCondition == null || component == null)
			return false;

		Object left = weAppCondition.left;
		Object right = weAppCondition.right;

		// 计算condition表达式里面的值
		if (weAppCondition.leftCondition != null) {
			left = computeConditionValue(weAppCondition.leftCondition, component);
		}
		if (weAppCondition.rightCondition != null) {
			right = computeConditionValue(weAppCondition.rightCondition, component);
		}

		if (left instanceof String) {
			left = component.getDataManager().getObjectFromDataPool(left.toString());
		}

		if (right instanceof String) {
			right = component.getDataManager().getObjectFromDataPool(right.toString());
		}

		return ExpressionFactory.getExpression(weAppCondition.type).evaluate(left, right);

	}

	/**
	 * Merges condition styles into the component's style binding, which is created when absent;
	 * the condition wins on duplicate keys. Empty or missing styles return before the component is
	 * flagged as changed.
	 */
	private static void applyStyleBinding(WeAppConditionDO weAppCondition, WeAppComponent component) {
		WeAppComponentDO componentDO = component.getConfigurableViewDO();
		if (componentDO == null) {
			return;
		}
		if (weAppCondition.styleBinding == null || weAppCondition.styleBinding.isEmpty()) {
			return;
		}
		if (componentDO.styleBinding == null) {
			componentDO.styleBinding = new WeAppStyleBindingDO();
		}

		if (DebugUtil.isDebuggable()) {
			Logger2.log(component, "conditionTrueBindingStyle", true, "binding ", weAppCondition.styleBinding != null ? weAppCondition.styleBinding.toString()
					: "");
		}

		component.styleChanged = true;
		for (String key : weAppCondition.styleBinding.keySet()) {
			componentDO.styleBinding.put(key, weAppCondition.styleBinding.get(key));
		}
	}

	/**
	 * Events are replaced, not merged: the configuration now holds the condition's own event
	 * collection, so later changes to that object show up on both.
	 */
	private static void applyEventBinding(WeAppConditionDO weAppCondition, WeAppComponent component) {
		WeAppComponentDO componentDO = component.getConfigurableViewDO();
		if (componentDO == null) {
			return;
		}
		if (weAppCondition.events == null || weAppCondition.events.isEmpty()) {
			return;
		}
		componentDO.events = weAppCondition.events;
		if (DebugUtil.isDebuggable()) {
			Logger2.log(component, "conditionTrueBindingEvent", true, "binding ", weAppCondition.events != null ? weAppCondition.events.toString() : "");
		}
	}

	/**
	 * Merges with putAll into a data binding that is created when absent; condition entries win on
	 * duplicate keys.
	 */
	private static void applyDataBinding(WeAppConditionDO weAppCondition, WeAppComponent component) {
		WeAppComponentDO componentDO = component.getConfigurableViewDO();
		if (componentDO == null) {
			return;
		}

		if (weAppCondition.dataBinding == null || weAppCondition.dataBinding.isEmpty()) {
			return;
		}

		if (componentDO.dataBinding == null) {
			componentDO.dataBinding = new WeAppDataBindingDO();
		}

		if (DebugUtil.isDebuggable()) {
			Logger2.log(component, "conditionTrueBindingData", true, "binding ", weAppCondition.dataBinding != null ? weAppCondition.dataBinding.toString()
					: "");
		}

		componentDO.dataBinding.putAll(weAppCondition.dataBinding);
	}
}

/*
 * Runs declarative validation rules. Each rule's type string is looked up among Validator classes,
 * custom registrations first and then WeAppFormValidatorType's defaults, a new Validator is
 * created by reflection for that rule, and the rule's expression and the value are passed to it.
 * Each failing rule adds its msg to the returned list. validateComponent reads a component's value
 * from its data pool, while validateParam checks a form parameter and may stop after the first
 * failure.
 */
package unnamed;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppFormDO;
import com.taobao.weapp.data.dataobject.WeAppFormParamDO;
import com.taobao.weapp.data.dataobject.WeAppFormValidateDO;
import com.taobao.weapp.form.validate.WeAppFormValidateType;
import com.taobao.weapp.form.validate.WeAppFormValidatorType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormValidator2 extends Registry {
    /**
     * Custom registrations shared by all callers; they are checked before the default types.
     */
    protected static Map<String, Class<? extends Validator>> validatorClasses = new HashMap<String, Class<? extends Validator>>();
    
    /**查找Validator对应的class类型
     */
    public static Class<? extends Validator> getValidatorClass(String key){
    	return get(validatorClasses, key, WeAppFormValidatorType.values());
    }
	
	public static List<String> validateComponent(WeAppComponent component){
		if(component == null || component.getEngine()==null
				|| component.getConfigurableViewDO()==null 
				|| component.getConfigurableViewDO().validates == null){
			return null;
		}
		Object eValue = null;
		String eValueKey = component.getConfigurableViewDO().getFormElementValueKey();
		if(!StringUtil.isEmpty(eValueKey)){
			eValue = component.getDataManager().getObjectFromDataPool(eValueKey);
		}
		List<WeAppFormValidateDO> validates = component.getConfigurableViewDO().validates;
		List<String> res = new ArrayList<String>();
		for(WeAppFormValidateDO validate:validates){
			// Form and param are null here, so validators used on components must cope without
			// them.
			if(!validateRule(component.getEngine(), null, null, validate, eValue)){
				res.add(validate.msg);
			}
		}
		return res;
	}
	
    public static List<String> validateParam(WeAppPageController engine, WeAppFormDO form, WeAppFormParamDO param, Object value){
    	if(param == null || param.validates == null ){
    		return null;
    	}
    	List<String> res = new ArrayList<String>();
    	common:
    	for(WeAppFormValidateDO validate:param.validates){
    		if(!validateRule(engine, form, param, validate, value)){
    			res.add(validate.msg);
    		}
    		// form is read only after a failure has been recorded, so a null form is reached only
    		// when some rule fails; a breaking validate type stops at the first failure.
    		if(res.size() > 0 && WeAppFormValidateType.getType(form.validateType).isBreak()){
    			break common;
    		}
    	}
    	return res;
    }
    
    public static boolean validateRule(WeAppPageController engine, WeAppFormDO form, WeAppFormParamDO param
    , WeAppFormValidateDO validate, Object value){
    	boolean res = true;
    	if(validate != null){
    		// A null type or an unknown type yields no validator, and the rule then counts as
    		// passed.
    		Validator validator = createValidator(validate.type);
    		if(validator != null){
    			res = validator.validate(engine, form, param, validate.expression, value);
    		}
    	}
    	return res;
    }
    
    public static Validator createValidator(String key){
    	Validator validator = null;
    	if(key == null){
    		return validator;
    	}
    	Class<? extends Validator> validatorType = getValidatorClass(key);
    	if(validatorType != null){
    		try{
    			// newInstance needs an accessible no-argument constructor; a failure is logged and
    			// leaves null, which validateRule treats as a pass.
    			validator = validatorType.newInstance();
    		}catch(Exception e){
    			Logger2.log("can not instance validator " + key);
    			Logger2.log(e);
    		}
    	}
    	return validator;
    }
}

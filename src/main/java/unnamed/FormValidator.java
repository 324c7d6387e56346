/*
 * Validates one form by id and collects its values. Each param is parsed into one shared map, so
 * nested keys from different params merge. Messages are gathered, and the loop may stop at the
 * first failing param, depending on the form's validate type. The result carries either the
 * messages or the built map.
 */
package unnamed;

import com.taobao.weapp.data.dataobject.WeAppFormDO;
import com.taobao.weapp.data.dataobject.WeAppFormParamDO;
import com.taobao.weapp.form.WeAppForm;
import com.taobao.weapp.form.validate.WeAppFormValidateType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormValidator {
	
	protected WeAppPageController engine;
	
	public FormValidator(WeAppPageController engine) {
		this.engine = engine;
	}
	
	public WeAppForm validate(String formId) {
		WeAppFormDO form = this.getForm(formId);
		if(form != null) {
			WeAppForm waf = new WeAppForm();
			waf.formDO = form;
			waf.isValidateSuccess = true;
			List<String> validateErrorMsgs = new ArrayList<String>();
			Map<String, Serializable> param = new HashMap<String, Serializable>();
			WeAppFormValidateType vt = WeAppFormValidateType.getType(form.validateType);
			for(WeAppFormParamDO item : form.params) {
				List<String> temp = FormParamParserFactory.parse(engine, form, item, param);
				if(temp != null && temp.size() > 0) {
					validateErrorMsgs.addAll(temp);
				}
				// The check runs after each param, so when isBreak is true the first param that
				// adds messages is the last one parsed.
				if(validateErrorMsgs.size() > 0 && vt.isBreak()) {
					break;
				}
			}
			if(!validateErrorMsgs.isEmpty()) {
				waf.isValidateSuccess = false;
				waf.validateErrorMsgs = validateErrorMsgs;
				return waf;
			}
			// The params map is returned only when no message was produced; on failure it is not
			// attached.
			waf.isValidateSuccess = true;
			waf.params = param;
			return waf;
		}
		return null;
	}
	
	/**
	 * Returns null when the engine, its protocol or its forms map is missing, or when formId is
	 * empty.
	 */
	public WeAppFormDO getForm(String formId) {
		if(this.engine != null 
				&& this.engine.getProtocol() != null
				&& this.engine.getProtocol().forms != null 
				&& !StringUtil.isEmpty(formId)) {
			return this.engine.getProtocol().forms.get(formId);
		}
		return null;
	}
	
	public void reset() {
		
	}
	
}

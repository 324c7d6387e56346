package unnamed;

import com.taobao.weapp.data.dataobject.WeAppFormDO;
import com.taobao.weapp.data.dataobject.WeAppFormParamDO;

/**表单校验接口
 */
public interface Validator {

	/**校验表单规则
	 */
	boolean validate(WeAppPageController engine,
					 WeAppFormDO form,
					 WeAppFormParamDO param,
					 String expression,
					 Object value);
	
}

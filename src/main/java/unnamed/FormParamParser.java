/*
 * Contract for turning one form parameter into entries of the shared output map, returning
 * validation messages for it.
 */
package unnamed;

import com.taobao.weapp.data.dataobject.WeAppFormDO;
import com.taobao.weapp.data.dataobject.WeAppFormParamDO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface FormParamParser {

	public List<String> parse(WeAppPageController engine, WeAppFormDO form, WeAppFormParamDO param, Map<String, Serializable> map);
	
}

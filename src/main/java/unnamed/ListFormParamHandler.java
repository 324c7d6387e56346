/*
 * Builds a list of maps from a list in the page data. param.source names that list, and
 * param.value holds the sub-parameter templates; for every item, each template is cloned, given
 * the item's field named by the template's value, and parsed through FormParamParserFactory into
 * that item's map. Non-empty maps are stored under the real key, and the whole list is validated
 * against param's own rules.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.taobao.weapp.data.dataobject.WeAppFormDO;
import com.taobao.weapp.data.dataobject.WeAppFormParamDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListFormParamHandler extends AbstractFormParamParser {
    @Override
    public List<String> parseValue(WeAppPageController engine, WeAppFormDO form, WeAppFormParamDO param, Map<String, Serializable> dest) {
        if (form == null || param == null || dest == null) {
            return null;
        }
        
        String realKey = param.realKey;
        if (StringUtil.isEmpty(realKey)) {
            realKey = param.key;
        }
        Object paramValue = param.value;
        
        if (StringUtil.isEmpty(realKey) || paramValue == null) {
            return null;
        }
        
        if (StringUtil.isEmpty(param.source)) {
            return null;
        }
        
        Object obj = engine.getData(param.source);
        if (obj == null || !(obj instanceof List)) {
            return null;
        }
        List objList = (List)obj;
        if (objList.size() == 0) {
            return null;
        }
        
        // The value is written to JSON and read back, so any structure that serialises to a list
        // of parameter objects becomes typed templates.
        List<WeAppFormParamDO> objParams = JsonFormatter.parseList(JSON.toJSONString(param.value), WeAppFormParamDO.class);
        if (objParams == null || objParams.size() == 0) {
            return null;
        }
        
        ArrayList<Map> objMapList = new ArrayList<Map>();
        for (int i = 0; i < objList.size(); i++) {
            // Every item must be a Map; null items are skipped.
            Map dataItem = (Map)objList.get(i);
            if (dataItem == null) {
                continue;
            }
            HashMap<String, Serializable> objMap = new HashMap<String, Serializable>();
            for (int j = 0; j < objParams.size(); j++) {
                WeAppFormParamDO objParam = objParams.get(j);
                // Each item works on a clone, so setting its value leaves the shared template
                // unchanged for the next item.
                WeAppFormParamDO tempParam = objParam.clone_2();
                tempParam.value = dataItem.get(objParam.value);
                FormParamParserFactory.parse(engine, form, tempParam, objMap);
            }
            // Items for which no sub-parameter put anything into the map are dropped from the
            // list.
            if (objMap.size() > 0) {
                objMapList.add(objMap);
            }
        }
        dest.put(realKey, objMapList);
        return FormValidator2.validateParam(engine, form, param, objMapList);
    }
}

/*
 * Answers every tree query through one private method, queryNode, which sends the car model
 * request with the node's ids through CarAgentCall and turns data.object into a map of lists
 * sorted by letter. Only getBrands keeps a copy: it saves each non-empty answer to CarDataStore
 * and falls back to the saved brands when the call fails or returns nothing. getModels and
 * queryYears send identical requests, so what they return depends only on the ids the caller
 * passes.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaldano.wireless.carcommon.agent.imp.pojo.MtopJaldanoBaseCarModelServiceGetCarModelRequest;
import com.jaldano.wireless.carcommon.data.dto.CarModelDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads the car model tree over MTOP (getBaseCarModelMap): the children of the node
 * (propertyId, valueId), grouped by letter, as data.object = {letter: [CarModelDTO...]} when
 * data.errorCode is 0. The ttid sent is the one the configuration manager gives by default
 * (AppConfig3.userAgent). The brand list (node 0/0) is kept in CarDataStore as the fallback.
 */
public class CarModelAgentImpl implements CarModelAgent {

    private static final String TAG = "CarModelAgentImpl";

    @Override
    public Map<String, List<CarModelDTO>> getBrands(Context context) {
        Map<String, List<CarModelDTO>> brands = queryNode(context, 0L, 0L);
        CarDataStore store = new CarDataStore(context);
        if (brands == null || brands.isEmpty()) {
            // A failed or empty answer never overwrites the saved list.
            return store.loadBrands();
        }
        store.saveBrands(brands);
        return brands;
    }

    @Override
    public Map<String, List<CarModelDTO>> getModels(Context context, Long propertyId, Long valueId) {
        return queryNode(context, propertyId, valueId);
    }

    @Override
    public Map<String, List<CarModelDTO>> queryYears(Context context, Long propertyId, Long valueId) {
        return queryNode(context, propertyId, valueId);
    }

    private Map<String, List<CarModelDTO>> queryNode(Context context, Long propertyId, Long valueId) {
        try {
            MtopJaldanoBaseCarModelServiceGetCarModelRequest request = new MtopJaldanoBaseCarModelServiceGetCarModelRequest();
            request.setPropertyId(propertyId);
            request.setValueId(valueId);
            JSONObject data = CarAgentCall.data(context, request);
            if (data == null || data.getJSONObject("object") == null) {
                return null;
            }
            JSONObject groups = data.getJSONObject("object");
            // TreeMap keeps the letter keys in ascending string order.
            Map<String, List<CarModelDTO>> map = new TreeMap<String, List<CarModelDTO>>();
            for (String letter : groups.keySet()) {
                JSONArray arr = groups.getJSONArray(letter);
                List<CarModelDTO> list = new ArrayList<CarModelDTO>();
                // A letter with no array gets an empty list.
                for (int i = 0; arr != null && i < arr.size(); i++) {
                    list.add(arr.getObject(i, CarModelDTO.class));
                }
                map.put(letter, list);
            }
            return map;
        } catch (Exception e) {
            Log.w(TAG, e);
            return null;
        }
    }
}

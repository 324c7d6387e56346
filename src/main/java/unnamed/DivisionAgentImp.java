/*
 * Fetches the children of the top division through CarAgentCall and buckets them by pinyin initial
 * in a TreeMap. A null answer, a missing object array, or any exception while converting yields
 * null rather than an empty map, so callers must check for null. Within each letter, the cities
 * keep the order the server sent.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaldano.wireless.carcommon.agent.imp.pojo.MtopJaldanoDiliverGetDivisionChildRequest;
import com.jaldano.wireless.carcommon.data.dto.DivisionDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads the city list over MTOP (getDivisionChild of the top division): data.object is a list of
 * DivisionDTO when data.errorCode is 0; they are grouped under their first pinyin letter.
 * Returns null on any failure.
 */
public class DivisionAgentImp implements DivisionAgent {

    private static final String TAG = "DivisionAgentImp";

    @Override
    public Map<String, List<DivisionDTO>> getDivisions(Context context) {
        try {
            MtopJaldanoDiliverGetDivisionChildRequest request = new MtopJaldanoDiliverGetDivisionChildRequest();
            JSONObject data = CarAgentCall.data(context, request);
            if (data == null || data.getJSONArray("object") == null) {
                return null;
            }
            JSONArray arr = data.getJSONArray("object");
            // TreeMap keeps the keys in String order, e.g. "A", "B" and "#" iterate as "#", "A",
            // "B", because '#' sorts before the letters.
            Map<String, List<DivisionDTO>> map = new TreeMap<String, List<DivisionDTO>>();
            for (int i = 0; i < arr.size(); i++) {
                // Each element is converted into a DivisionDTO; one element that fails to convert
                // drops the whole result through the catch.
                DivisionDTO d = arr.getObject(i, DivisionDTO.class);
                // Divisions with no initial letter are grouped under "#".
                String letter = d.getPinyinFirstLetter() == null ? "#" : d.getPinyinFirstLetter();
                List<DivisionDTO> list = map.get(letter);
                if (list == null) {
                    list = new ArrayList<DivisionDTO>();
                    map.put(letter, list);
                }
                list.add(d);
            }
            return map;
        } catch (Exception e) {
            Log.w(TAG, e);
            return null;
        }
    }
}

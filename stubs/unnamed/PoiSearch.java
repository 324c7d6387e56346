// Stand-in for the outside map search SDK's place search (obfuscated name in this app), the map
// search host: a search by keyword and type around a point. It answers, on the main thread, with
// rCode 0 and the places of the data file places.json in the folder of the system property
// "map.standin.files" (default start/files): those whose type holds the search's type and whose name
// or address holds its keyword, within the bound's radius of its centre, nearest first, one page.
// The file is a JSON array of {"id", "name", "type", "address", "lat", "lng"}; no file, no places.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemDetailSearched(PoiItemDetail detail, int rCode);
    }

    public static class Query {
        private final String keyWord;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyWord, String type, String city) {
            this.keyWord = keyWord;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is never kept or used here, while the SDK's search needs it; the query's city is
     * stored but never read, so only type, keyword and bound filter the places.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The places come from the local file, read on the main thread when the post runs, where the
     * SDK searches the network service off the main thread; with no listener set, nothing is read.
     */
    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    List<PoiItem> found = find();
                    int from = Math.min(found.size(), query.pageNum * query.pageSize);
                    listener.onPoiSearched(new PoiResult(query, new ArrayList<PoiItem>(found.subList(from,
                            Math.min(found.size(), from + query.pageSize))), (found.size() + query.pageSize - 1) / query.pageSize), 0);
                }
            }
        });
    }

    private List<PoiItem> find() {
        List<PoiItem> found = new ArrayList<PoiItem>();
        File file = new File(System.getProperty("map.standin.files", "start/files"), "places.json");
        JSONArray places = new JSONArray();
        try {
            places = JSON.parseArray(new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8"));
        } catch (Exception e) {
            // no place data: no places
        }
        LatLng centre = bound == null ? null : new LatLng(bound.center.getLatitude(), bound.center.getLongitude());
        for (int i = 0; i < places.size(); i++) {
            JSONObject p = places.getJSONObject(i);
            LatLonPoint point = new LatLonPoint(p.getDoubleValue("lat"), p.getDoubleValue("lng"));
            int distance = centre == null ? 0 : (int) GeoUtils.calculateDistance(centre, new LatLng(point.getLatitude(), point.getLongitude()));
            String keyWord = query.keyWord == null ? "" : query.keyWord;
            if (p.getString("type").contains(query.type == null ? "" : query.type)
                    && (p.getString("name").contains(keyWord) || p.getString("address").contains(keyWord))
                    && (bound == null || distance <= bound.radiusInMeters)) {
                PoiItem item = new PoiItem(p.getString("id"), point, p.getString("name"), p.getString("address"));
                item.setTypeDescription(p.getString("type"));
                item.setDistance(distance);
                found.add(item);
            }
        }
        Collections.sort(found, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem a, PoiItem b) {
                return a.getDistance() - b.getDistance();
            }
        });
        return found;
    }
}

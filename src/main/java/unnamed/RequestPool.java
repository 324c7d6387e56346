/*
 * Keeps a process-wide static registry of RemoteBusiness requests, keyed by toString(). Requests
 * can be added, removed, cleared, or all retried at once. The map is concurrent, so these calls
 * can come from different threads.
 */
package unnamed;

import com.taobao.tao.remotebusiness.RemoteBusiness;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mtopsdk.common.util.TBSdkLog;

/**
 * 管理RemoteBusiness实例
 */
public class RequestPool {

    /**
     * One entry per toString() value: adding a request whose key is already present replaces the
     * earlier entry.
     */
    private static Map<String,RemoteBusiness> requests = new ConcurrentHashMap<String,RemoteBusiness>();

    /**
     * Returns the live map, so callers see, and can change, the pool itself.
     */
    public static Map<String, RemoteBusiness> getRequests() {
        return requests;
    }

    public static void addRequest(RemoteBusiness request){
        if(request != null){
            requests.put(request.toString(),request);
            TBSdkLog.d("mtop.rb-RequestPool", "addToRequestPool size=" + requests.size());
        }
    }
    public static void removeRequest(RemoteBusiness request){
        if(request != null){
            requests.remove(request.toString());
            TBSdkLog.d("mtop.rb-RequestPool", "removeFromRequestPool size=" + requests.size());
        }
    }

    public static void removeAll(){
        TBSdkLog.d("mtop.rb-RequestPool", "removeAll");
        requests.clear();
    }

    /**
     * retry all pooled requests
     */
    public static void retryAll(){
        if(requests != null){
            TBSdkLog.d("mtop.rb-RequestPool", "retry all request, current size=" + requests.size());
            // Iterates over a snapshot, so requests added or removed during retryRequest() don't
            // change which requests this loop retries.
            ArrayList<RemoteBusiness> arrayList = new ArrayList<RemoteBusiness>(requests.values());

            for (RemoteBusiness request : arrayList) {
                request.retryRequest();
            }
        }
    }
}

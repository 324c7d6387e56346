/*
 * Builds a GET url on the gateway's /gw/ path with each request parameter as a query parameter. It
 * sends the url on the calling thread, then parses the body as UTF-8 text into a new instance of
 * the given result class.
 */
package unnamed;

import android.net.Uri;
import android.taobao.windvane.connect.HttpConnector;

import java.net.HttpURLConnection;
import java.util.Map;

import mtopsdk.mtop.intf.MtopSetting;

/**
 * Sends one hybrid-layer API call (its RequestParams as query parameters) to the gateway, whose
 * address the gateway setting gives (the stand-in on this machine in runs and tests), on the
 * calling thread, and reads the answer into the given result type. request returns the answer's
 * url, or null when the call fails or the answer holds none.
 */
public class ApiRequester {

    private static final String TAG = "ApiRequester";

    public static String request(RequestParams params, Class<? extends ApiUrlResult> resultClass) {
        Uri.Builder builder = Uri.parse("http://" + MtopSetting.getGatewayDomain(null) + "/gw/").buildUpon();
        for (Map.Entry<String, String> entry : params.getParams().entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        HttpResponse2 response = new HttpConnector().a(new HttpRequest(builder.build().toString()));
        // A status other than 200, or an empty body, logs the status and returns null.
        if (response.getStatusCode() != HttpURLConnection.HTTP_OK || response.getBody() == null) {
            Logger5.error(TAG, "request failed: " + response.getStatusCode());
            return null;
        }
        try {
            // newInstance needs a public no-argument constructor. A missing constructor, a bad
            // encoding or a thrown parse error is logged and gives null, as does a parse that
            // returns false.
            ApiUrlResult result = resultClass.newInstance();
            if (result.parse(new String(response.getBody(), "utf-8"))) {
                return result.url;
            }
        } catch (Exception e) {
            Logger5.error(TAG, "bad answer: " + e.getMessage());
        }
        return null;
    }
}

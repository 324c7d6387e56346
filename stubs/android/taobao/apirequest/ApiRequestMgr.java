// Stand-in for the maker's old API request library (outside code, android.taobao.apirequest),
// written from its callers: syncConnect makes a plain HTTP GET of the helper's URL with the
// property's headers and hands the body to the helper's parser; null when the request fails.
package android.taobao.apirequest;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class ApiRequestMgr {

    private static final ApiRequestMgr INSTANCE = new ApiRequestMgr();

    private Context context;
    private int connectTimeout = 10000;
    private int readTimeout = 30000;

    public static ApiRequestMgr getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    /** Timeouts in ms: connect, retry wait (unused here), read. */
    public void setTimeout(int connect, int retryWait, int read) {
        connectTimeout = connect;
        readTimeout = read;
    }

    public void destroy() {
        context = null;
    }

    public Object syncConnect(ConnectorHelper helper, ApiProperty property) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(helper.getApiUrl()).openConnection();
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            if (property != null && property.getInputConnectionHeader() != null) {
                for (Map.Entry<String, String> e : property.getInputConnectionHeader().entrySet()) {
                    conn.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            if (conn.getResponseCode() / 100 != 2) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            return helper.syncPaser(out.toByteArray());
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}

/*
 * Fetches the body for one CacheItem by its source, matched ignoring case: "mtop" and "ya" go
 * through their request classes, and "external" downloads item.url over HTTP. Each path decodes
 * the bytes as UTF-8 and marks the result successful. Any other source, a failed response or a
 * download error leaves body null and success false.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ResourceFetcher {
    public CacheItem item;
    public ResourceFetcher(CacheItem cItem) {
        item = cItem;
    }

    public FetchResult fetch() throws UnsupportedEncodingException {
        FetchResult response = new FetchResult();
        if ("mtop".equalsIgnoreCase(item.source)) {
            MtopRequest2 req = new MtopRequest2(item);
            MtopResponse2 res = req.requestMtop();
            if (res!= null && res.isSuccess()) {
                response.body = new String(res.rawData, "utf-8");
                response.success = true;
            }
        } else if ("ya".equalsIgnoreCase(item.source)) {
            YaRequest req = new YaRequest(item);
            YaResponse res = req.requestYa();
            if (res!= null && res.isSuccess()) {
                response.body = new String(res.rawData, "utf-8");
                response.success = true;
            }
        } else if ("external".equalsIgnoreCase(item.source)) {
            if (item.url != null) {
				byte[] rawData = downloadUrl(item);
				if(rawData != null){
                    response.body = new String(rawData , "utf-8");
                    response.success = true;
                }
            }
        }
        if (CacheProxyFactory.debug) {
            // Logs the body, null when the fetch failed, for each fetch.
            Log.w("tma_cache", "[" + item.key + "] net response =>" + response.body);
        }
        return response;
    }

       /**
        * Returns the whole body, or null on any exception; HttpURLConnection.getInputStream throws
        * on HTTP error statuses such as 404, so those also give null. Only connecting has a limit,
        * 5 seconds; reads use the connection's default timeout.
        */
       private byte[] downloadUrl(CacheItem cItem) {

        InputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            URL url = new URL(cItem.url);
            HttpURLConnection httpConn = (HttpURLConnection) url
                    .openConnection();
            httpConn.setConnectTimeout(5000);
            in = httpConn.getInputStream();

            out = new ByteArrayOutputStream();
            // Copies in 2 KB chunks; a 5000-byte body takes at least three reads, e.g. 2048, 2048
            // and 904.
            byte[] buff = new byte[2 * 1024];
            int lenght;
            while ((lenght = in.read(buff, 0, buff.length)) != -1) {
                out.write(buff, 0, lenght);
            }

            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }
}

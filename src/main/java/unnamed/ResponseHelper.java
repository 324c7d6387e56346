/*
 * Static helpers that turn raw response headers and body bytes into values the network layer
 * needs. These are the gzip flag, body length, status code, decompressed data, redirect target and
 * a flat header map. The direct lookups expect lower-case keys, while Location and Set-Cookie keys
 * are matched in any case by scanning the entries. saveCookies hands each Set-Cookie value to
 * CookieHelper and then flushes.
 */
package unnamed;

import android.text.TextUtils;

import anet.channel.strategy.StrategyCenter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import mtopsdk.common.util.HeaderHandlerUtil;
import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;

import org.apache.http.Header;

/**
 * 解析response 并更新Cookie
 */
public class ResponseHelper {


    /**
     * 检查response的编码，判断是否是gzip
     * 
     * @param headers 响应头
     * @return 是否gzip压缩
     */
    public static boolean isGzipEncoding(Map<String, List<String>> headers) {
        boolean isGzip = false;
        if (headers != null) {
            // 1. 从response中获取Content-Encoding的值
            List<String> tmpList = headers.get("content-encoding");
            if(tmpList == null){
            	return false;
            }
            
            String encoding = headers.get("content-encoding").get(0);
            if (encoding == null) {
                return false;
            }
            // 2. gzip压缩处理
            if ("GZIP".equalsIgnoreCase(encoding)) {
                isGzip = true;
                // Removing the header changes the caller's map, so a second check on the same map
                // returns false.
                headers.remove("content-encoding");
            }
        }
        return isGzip;
    }

    /**
     * 解析响应的实体正文Content-Length
     * 
     * @param headers 响应头
     * @return 正文部分的长度
     */
    public static int parseBodyLength(Map<String, List<String>> headers) {
        // Content-Length： 用于描述HTTP消息实体的传输长度
        int body_len_resp = 0;
        try {
            String body_len = HeaderHandlerUtil.getSingleHeaderFieldByKey(headers, "content-length");
            if (StringUtils.isNotBlank(body_len)) {
                body_len_resp = Integer.valueOf(body_len);
            } else {
                TBSdkLog.i("ANet.ResponseHelper", "[parseBodyLength]there is no Content-Length response header field ");
            }
        } catch (Exception e) {
            TBSdkLog.i("ANet.ResponseHelper", "[parseBodyLength]content-length prase exception");
        }
        // 如果存在 M-BIN-LENGTH 则需要用 这个作为正文的长度
        int api4Body_len = -1;
        try {
            String api4Body_lenStr = HeaderHandlerUtil.getSingleHeaderFieldByKey(headers, "m-bin-length");
            if (StringUtils.isNotBlank(api4Body_lenStr)) {
                api4Body_len = Integer.valueOf(api4Body_lenStr);
            }
        } catch (Exception e) {
            TBSdkLog.i("ANet.ResponseHelper", "[parseBodyLength]m-bin-length prase exception");
        }
        if (api4Body_len != -1) {
            body_len_resp = api4Body_len;
        }
        return body_len_resp;
    }

    /**
     * 解析获取响应结果状态码
     * 
     * @param headers 响应头
     * @return 状态码
     */
    public static int parseStatusCode(Map<String, List<String>> headers) {
        // -1 stands for a null map, a missing ':status' pseudo-header entry or a value that is not
        // a number.
        int status = -1;
        if (headers != null) {
            try {
                // 1.获取 Status line
                status = Integer.valueOf(headers.get(":status").get(0));
            } catch (Exception e) {
                TBSdkLog.i("ANet.ResponseHelper", "status code prase exception");
            }

        }
        return status;
    }

    /**
     * 解压gzip数据
     * 
     * @param gzipedData
     * @return 源数据
     */
    public static byte[] gunzip(byte[] gzipedData) {
        // Null input gives null; any read or decode failure is logged and also gives null, since
        // rawData is set only after the whole stream has been read.
        if (gzipedData == null) {
            return null;
        }
        byte[] rawData = null;
        ByteArrayInputStream fis = null;
        GZIPInputStream gis = null;
        ByteArrayOutputStream bos = null;
        try {
            fis = new ByteArrayInputStream(gzipedData);
            gis = new GZIPInputStream(fis);
            int count;
            // Inflates in 1024-byte chunks into a growing in-memory buffer.
            byte data[] = new byte[1024];
            bos = new ByteArrayOutputStream();
            while ((count = gis.read(data, 0, data.length)) != -1) {
                bos.write(data, 0, count);
            }
            bos.flush();
            rawData = bos.toByteArray();
        } catch (IOException e) {
        	String error = "unzip error.";
            TBSdkLog.w("ANet.ResponseHelper",error,e);
        } catch (Exception e) {
        	String error = "unzip error.";
        	TBSdkLog.w("ANet.ResponseHelper",error,e);
        	
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the others
            // close.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    String error = "close stream error.";
                    TBSdkLog.w("ANet.ResponseHelper",error,e);
                }
            }
            if (gis != null) {
                try {
                    gis.close();
                } catch (IOException e) {
                    String error = "close stream error.";
                    TBSdkLog.w("ANet.ResponseHelper",error,e);
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    String error = "close stream error.";
                    TBSdkLog.w("ANet.ResponseHelper",error,e);
                }
            }
        }
        return rawData;
    }

    /**
     * 根据服务端的响应状态码,获取重定向url
     * 
     * @param config 请求配置
     * @param code 响应状态码
     * @param headers 响应头
     * @return 重定向url
     */
    public static URL getRedirectUrl(RequestConfig config, int code, Map<String, List<String>> headers) {
        URL redirectUrl = null;
        // Returns null when there is no config, redirects are disabled, or the code is outside
        // 300–399 or is 304.
        if(config == null){
        	return null;
        }
        // 1.根据code决定是否重定向
        if (!config.canRedirect()){
        	return null;
        }
        // code: 300～399，304除外
        if (code < 300 || code >= 400 || code == HttpURLConnection.HTTP_NOT_MODIFIED) {
            return redirectUrl;
        }

        /**
         * 30x服务端用于请求重定向:
         *  300 Multiple Choices 
         *  301 Moved Permanently 
         *  302 Found 
         *  303 See Other 
         *  304 Not Modified 
         *  305 Use Proxy
         * 307 Temporary Redirect
         */
        // 2.首先从Response中获取Location
        String location = null;
        List<String> locationList = null;
        // Location is matched in any case; if several keys match, the last one seen wins and only
        // its first value is used.
        for(Map.Entry<String, List<String>> entry : headers.entrySet()){
        	if(entry.getKey().equalsIgnoreCase("Location")){
        		locationList = entry.getValue();
        	}
        }
        if (locationList != null && locationList.size() > 0) {
            location = locationList.get(0);
        } else {
            return null;
        }
        if (location == null) {
            return null;
        }
        // A protocol-relative location keeps the request's protocol.
        if (location.startsWith("//")) {
            location = config.getUrl().getProtocol() + ":" + location;
        }

        // 3.处理location==>location:可能是绝对路径或相对路径
        if (location.startsWith("http://") || location.startsWith("https://") || location.startsWith("//")) {
            // 绝对路径的URL重定向形式：先交给 StrategyCenter 处理，没有结果时使用原始 location
            try {
                // StrategyCenter may rewrite the absolute URL; a null result keeps the location as
                // given, and a malformed URL leaves the result null.
                String formalizeUrl = StrategyCenter.getInstance().rewriteUrl(location);
                if (formalizeUrl == null) {
                    redirectUrl = new URL(location);
                } else {
                    redirectUrl = new URL(formalizeUrl);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // 相对路径的URL重定向形式：
                // /index.php/show/video
                // ../show/content
                // index.html
                redirectUrl = new URL(config.getUrl(), location);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        return redirectUrl;
    }

    /**
     * 获取response中更新的cookies并保存
     * @param url request使用的url
     * @param headers response的给的返回值
     * @param seqNum 请求序号，未使用
     */
    public static void saveCookies(String url, Map<String, List<String>> headers, String seqNum) {
        if (url == null || headers == null) {
            return;
        }
        try {
        	 
        	for(Map.Entry<String, List<String>> entry : headers.entrySet()){
        		String key = entry.getKey();
        		if(key == null){
        			continue;
        		}
        		
        		/**
        		 *  There are two version of cookie specifications.
        	     *  We should try best to support them both.
        		 */
	            if(key.equalsIgnoreCase("Set-cookie") || key.equalsIgnoreCase("Set-cookie2")){
	            	List<String> valueList = entry.getValue();
	                // Each header value is passed whole to CookieHelper.setCookie, which in dual
	                // mode also parses it with HttpCookie.parse.
	                for (String value : valueList) {
	                    // 2.将cookie交给CookieManager存储
	                	CookieHelper.setCookie(url, value);
	                }
	                // Flushing happens once per matching header key, after all of its values are
	                // set.
	                CookieHelper.flushCookies();
	            }
	        }
        } catch (Exception e) {
            // An exception ends the loop, so cookies from headers after the failing one are not
            // stored.
            e.printStackTrace();
        }
    }

    /**
     * 统一处理 HttpResponse 的 head转成map
     * 
     * @param headers
     * @return Map
     */
    public static Map<String, String> convertHeaders(java.util.List<Header> headers) {
        Map<String, String> headerMap = null;
        // A null or empty list gives Collections.emptyMap(), which cannot be modified; otherwise a
        // new HashMap is filled.
        if (headers == null || headers.isEmpty()) {
            headerMap = Collections.emptyMap();
        } else {
            headerMap = new HashMap<String, String>();
            // Holds the list's monitor while iterating, so writers that also synchronize on the
            // list cannot change it mid-loop.
            synchronized (headers) {
                for (int i = 0; i < headers.size(); i++) {
                    Header header = headers.get(i);
                    if (header != null) {
                        String key = header.getName();
                        String value = header.getValue();
                        if (key != null && value != null) {
                            // Repeated names are joined with commas in list order: two 'Accept'
                            // headers 'a' and 'b' give 'a,b'. Names are compared exactly, so names
                            // differing only in case stay separate entries, and an empty earlier
                            // value is replaced, not joined.
                            String existValue = headerMap.get(key);
                            if (!TextUtils.isEmpty(existValue)) {
                                value = existValue + "," + value;
                            }
                            headerMap.put(key, value);
                        }
                    }
                }
            }
        }
        return headerMap;
    }

}

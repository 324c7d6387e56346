/*
 * Fetches a document from the TMS host over HTTP and hands the reply bytes to the subclass's
 * parseResponseDelegate. The URL is the configured host joined with the document path and any
 * query parameters. executeRequest sends it synchronously with fixed headers and a retry count of
 * 3, records the response headers and casts the parsed result to T. Through ConnectorHelper,
 * getApiUrl and syncPaser expose the same URL and parsing to that connector.
 */
package unnamed;

import android.content.Context;
import android.taobao.apirequest.ConnectorHelper;

import com.tmall.wireless.common.core.ITMConfigurationManager;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * TMS请求
 */
public abstract class TmsRequest<T extends TmsResponse> extends BaseRequest 
implements ConnectorHelper {

    private Context context;
    private ITMConfigurationManager configManager;
    private Map<String, String> queryParams = new HashMap<String, String>();
    private String docPath;// 文档路径
    /**
     * Filled only by executeRequest with the headers of the latest reply; null before the first
     * send.
     */
    private Map<String, List<String>> responseHeaders;

    public TmsRequest() {
        super();
        init(null);
    }

    /**
     * 创建一个TMS请求对象。
     * 
     * @param docPath
     *            TMS文档路径
     */
    public TmsRequest(String docPath) {
        super();
        init(docPath);
    }

    private void init(String docPath) {
        this.context = AccountService.get().getContext();
        this.configManager = AccountService.get().getConfigManager();

        this.docPath = docPath;
    }

    /**
     * 将附带所有查询参数的TMS url提供给外部使用，ConnectorHelper接口
     */
    @Override
    public String getApiUrl() {
        String apiUrl = this.configManager.getTmsHost();
        apiUrl += this.docPath;// 获取子路径

        // 合并查询参数
        Set<String> keys = this.queryParams.keySet();
        // The first key gets "?" and later keys "&", and values are appended as given. For
        // example, host "h/", path "a.php" and {x=1} give "h/a.php?x=1".
        boolean first = true;
        for (String key : keys) {
            if (first) {
                apiUrl += "?";
                first = false;
            } else {
                apiUrl += "&";
            }
            apiUrl += key + "=" + this.queryParams.get(key);
        }

        return apiUrl.trim();
    }

    @Override
    public Object syncPaser(byte[] data) {
        return parseResponseDelegate(data);
    }

    /**
     * 同步发送Tms请求
     * 
     * @return 泛型类型，(TmsResponse|JsonResponse[])
     */
    @SuppressWarnings("unchecked")
    public T executeRequest() {
        URI uri = URI.create(this.getApiUrl());
        HttpRequest2 httpRequest2 = new HttpRequestImpl(uri);
        httpRequest2.addHeader(
        		"Content-Type",
                "application/x-www-form-urlencoded;charset=utf-8");
        httpRequest2.addHeader("User-Agent", "adclient");
        httpRequest2.setCharset("UTF-8");
        httpRequest2.setFollowRedirects(true);
        httpRequest2.setRetryTime(3);
        HttpNetworkProxy httpNetworkProxy = new HttpNetworkProxy(this.context);
        NetworkResponse2 netResopnse = httpNetworkProxy.syncSend(httpRequest2, null);
        this.responseHeaders = netResopnse.getConnHeadFields();
        // The cast to T is unchecked, so parseResponseDelegate must return the request's response
        // type.
        return (T) parseResponseDelegate(netResopnse.getBytedata());
    }

    @Override
    public ResponseData sendRequest_2() {
        return executeRequest();
    }
}

/*
 * Contract for a mutable request description that a client reads when it sends. It covers the
 * destination, method, headers, charset, body handler and parameters, the timeouts, tries and
 * redirect handling, and a business id and sequence number carried along.
 */
package unnamed;

import java.net.URI;
import java.net.URL;
import java.util.List;

import org.apache.http.Header;

/**
 * A request that a NetworkClient sends: address, method, headers, parameters (put in the query,
 * or in the body of a POST without a body handler), body, charset, timeouts, retries, redirects.
 */
public interface HttpRequest2 {
    URI getURI();

    void setUri(URI uri);

    /**
     * The same address as getURI, given as a URL.
     */
    URL getURL();

    String getMethod();

    void setMethod(String method);

    List<Header> getHeaders();

    void setHeaders(List<Header> headers);

    void addHeader(String name, String value);

    List<KeyValue2> getParams();

    void setParams(List<KeyValue2> params);

    BodyHandler getBodyHandler();

    void setBodyHandler(BodyHandler bodyHandler);

    String getCharset();

    void setCharset(String charset);

    int getConnectTimeout();

    void setConnectTimeout(int connectTimeout);

    int getReadTimeout();

    void setReadTimeout(int readTimeout);

    int getRetryTime();

    void setRetryTime(int retryTime);

    boolean getFollowRedirects();

    void setFollowRedirects(boolean followRedirects);

    int getBizId();

    void setBizId(int bizId);

    String getSeqNo();

    void setSeqNo(String seqNo);
}

/*
 * Mutable request whose defaults are set in the field initialisers. The constructors differ only
 * in how they turn the address into a URI, and each getter returns the stored field as it is.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * The plain HttpRequest2: GET, UTF-8, redirects followed, one try, 15 s timeouts unless set.
 */
public class HttpRequestImpl implements HttpRequest2 {
    /**
     * Null until a constructor or setUri supplies it; getURL then returns null as well.
     */
    private URI uri;
    private String method = "GET";
    /**
     * Starts as an empty list, so addHeader works without setHeaders being called first.
     */
    private List<Header> headers = new ArrayList<Header>();
    /**
     * Null by default, meaning no parameters.
     */
    private List<KeyValue2> params;
    private BodyHandler bodyHandler;
    private String charset = "UTF-8";
    private int connectTimeout = 15000;
    private int readTimeout = 15000;
    /**
     * Number of tries; the default of 1 means a single attempt.
     */
    private int retryTime = 1;
    private boolean followRedirects = true;
    private int bizId;
    private String seqNo;

    public HttpRequestImpl() {
    }

    public HttpRequestImpl(URI uri) {
        this.uri = uri;
    }

    public HttpRequestImpl(URL url) {
        try {
            // toURI throws for an address that is not a valid URI, such as one containing a space;
            // that is rethrown unchecked with the url in the message.
            this.uri = url == null ? null : url.toURI();
        } catch (Exception e) {
            throw new IllegalArgumentException("bad url " + url, e);
        }
    }

    public HttpRequestImpl(String url) {
        // URI.create throws IllegalArgumentException for a malformed string, so a bad url fails
        // here rather than at send time.
        this.uri = url == null ? null : URI.create(url);
    }

    @Override
    public URI getURI() {
        return uri;
    }

    @Override
    public void setUri(URI uri) {
        this.uri = uri;
    }

    @Override
    public URL getURL() {
        try {
            // A URI whose scheme has no URL handler, such as "foo:bar", gives null instead of an
            // exception.
            return uri == null ? null : uri.toURL();
        } catch (MalformedURLException e) {
            return null;
        }
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public void setMethod(String method) {
        // A null method is ignored, so the method is never null.
        if (method != null) {
            this.method = method;
        }
    }

    @Override
    public List<Header> getHeaders() {
        // The live list: headers added to it become part of the request.
        return headers;
    }

    @Override
    public void setHeaders(List<Header> headers) {
        // Null becomes a new empty list, so the headers are never null. Otherwise the caller's own
        // list is kept, and later changes to it show up here.
        this.headers = headers == null ? new ArrayList<Header>() : headers;
    }

    @Override
    public void addHeader(String name, String value) {
        // Appends, so the same name can appear more than once.
        headers.add(new BasicHeader(name, value));
    }

    @Override
    public List<KeyValue2> getParams() {
        return params;
    }

    @Override
    public void setParams(List<KeyValue2> params) {
        this.params = params;
    }

    @Override
    public BodyHandler getBodyHandler() {
        return bodyHandler;
    }

    @Override
    public void setBodyHandler(BodyHandler bodyHandler) {
        this.bodyHandler = bodyHandler;
    }

    @Override
    public String getCharset() {
        return charset;
    }

    @Override
    public void setCharset(String charset) {
        this.charset = charset;
    }

    @Override
    public int getConnectTimeout() {
        return connectTimeout;
    }

    @Override
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    @Override
    public int getReadTimeout() {
        return readTimeout;
    }

    @Override
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    @Override
    public int getRetryTime() {
        return retryTime;
    }

    @Override
    public void setRetryTime(int retryTime) {
        this.retryTime = retryTime;
    }

    @Override
    public boolean getFollowRedirects() {
        return followRedirects;
    }

    @Override
    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    @Override
    public int getBizId() {
        return bizId;
    }

    @Override
    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    @Override
    public String getSeqNo() {
        return seqNo;
    }

    @Override
    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }
}

// Stand-in for the maker's old API request library (outside code, android.taobao.apirequest),
// written from its callers: per-request connection settings (the request headers).
package android.taobao.apirequest;

import java.util.Map;

public class ApiProperty {
    private Map<String, String> inputConnectionHeader;

    public void setInputConnectionHeader(Map<String, String> header) {
        inputConnectionHeader = header;
    }

    public Map<String, String> getInputConnectionHeader() {
        return inputConnectionHeader;
    }
}

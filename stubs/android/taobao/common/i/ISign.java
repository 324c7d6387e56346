// Stand-in for the maker's old API request library (outside code, android.taobao.common.i),
// written from its callers: signs a request's parameters.
package android.taobao.common.i;

import java.util.AbstractMap;

public interface ISign {
    String getSign(AbstractMap<String, String> sendParams);
}

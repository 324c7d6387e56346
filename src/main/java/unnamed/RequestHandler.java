/*
 * Handles a request on behalf of a request listener and answers with a boolean.
 */
package unnamed;

import com.taobao.weapp.data.network.WeAppRequest;
import com.taobao.weapp.data.network.WeAppRequestListener;

public interface RequestHandler {

	boolean handleRequest(WeAppRequestListener engine, WeAppRequest weAppRequest);
}

/*
 * Sends its parameter map to the client-awake event callback API.
 */
package unnamed;

import java.util.Map;

public class ClientAwakeRequest extends BaseMtopRequest2 {
    public ClientAwakeRequest(Map<String, String> params) {
        super("mtop.tmall.clientawake.event.callback", params);
    }
}

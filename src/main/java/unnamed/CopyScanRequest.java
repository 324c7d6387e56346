/*
 * Sends its parameter map to the copy-scan event callback API.
 */
package unnamed;

import java.util.Map;

public class CopyScanRequest extends BaseMtopRequest2 {
    public CopyScanRequest(Map<String, String> params) {
        super("mtop.tmall.client.copyscan.event.callback", params);
    }
}

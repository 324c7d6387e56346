/*
 * Stand-in (gateway SDK of the app maker's group): the HTTP status and headers of a gateway call.
 */
package mtopsdk.mtop.common;

import java.util.List;
import java.util.Map;

public class MtopHeaderEvent extends MtopEvent {
    private final int code;
    private final Map<String, List<String>> header;

    public MtopHeaderEvent(int code, Map<String, List<String>> header) {
        this.code = code;
        this.header = header;
    }

    public int getCode() {
        return code;
    }

    public Map<String, List<String>> getHeader() {
        return header;
    }
}

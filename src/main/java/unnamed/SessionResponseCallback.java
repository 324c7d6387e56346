/*
 * A listener contract with three events; an implementation gets only the values passed in and no
 * way to reply.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * What a request sent over a session hears back: the status line and headers, then the body in
 * chunks (the last with isFinish set), or an error code with its text instead.
 */
public interface SessionResponseCallback {

    void onHeaders(int code, Map<String, List<String>> headers);

    /**
     * length is the number of bytes of data in this chunk; a receiver gathering the body stops at
     * isFinish true.
     */
    void onDataReceive(byte[] data, long length, boolean isFinish);

    void onException(int code, String err);
}

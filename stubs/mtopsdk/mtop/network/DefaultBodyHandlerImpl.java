/*
 * Stand-in (gateway SDK of the app maker's group): a request body held in memory, read out in
 * buffer-sized pieces.
 */
package mtopsdk.mtop.network;

import unnamed.BodyHandler;

public class DefaultBodyHandlerImpl implements BodyHandler {
    private final byte[] data;
    private int offset;

    public DefaultBodyHandlerImpl(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    @Override
    public boolean isCompleted() {
        return offset >= data.length;
    }

    @Override
    public int read(byte[] buffer) {
        int n = Math.min(buffer.length, data.length - offset);
        if (n <= 0) {
            return 0;
        }
        System.arraycopy(data, offset, buffer, 0, n);
        offset += n;
        return n;
    }
}

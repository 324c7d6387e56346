/*
 * One process-wide slot for the current page's payload. The page publishes a hub and model pair
 * and plug-ins read it with get. A later publish replaces the earlier one, and get returns null
 * after reset or before any publish.
 */
package unnamed;

import com.taobao.tao.detail.model.DetailModel;

/**
 * Hands the hybrid SKU page's data and message hub to the web page's plug-ins: the page publishes
 * them when it gets its data and resets them when it goes.
 */
public class HybridDataHub {
    private static DataPayload current;

    /**
     * Immutable pair, so readers always see a hub and model that were published together.
     */
    public static class DataPayload {
        public final MessageHub messageHub;
        public final DetailModel detailModel;

        public DataPayload(MessageHub messageHub, DetailModel detailModel) {
            this.messageHub = messageHub;
            this.detailModel = detailModel;
        }
    }

    public static void publish(DataPayload payload) {
        current = payload;
    }

    public static DataPayload get() {
        return current;
    }

    public static void reset() {
        current = null;
    }
}

/*
 * Installed by ImageTicket.setSuccessListener, so every success event passes through here first.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

/**
 * Puts freshly loaded drawables into the memory cache and applies the request's
 * processor before handing the event to the wrapped listener.
 */
class ResultEventHandler implements TicketFilter<ImageTicket2> {
    private TicketFilter<ImageTicket2> listener;
    private ImageTicket request;

    ResultEventHandler(TicketFilter<ImageTicket2> listener, ImageTicket request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public boolean accept(ImageTicket2 event) {
        // Memory-cache hits are not written back, and drawables without a bitmap are never cached.
        if (!event.isFromMemCache()) {
            BitmapDrawable d = event.getDrawable();
            if (d != null && d.getBitmap() != null) {
                // An intermediate event without its own key is not cached at all.
                if (event.isIntermediate() && event.hasIntermediateKey()) {
                    request.putToMemory(event.getIntermediateKey(), d);
                    Log.d(Phenix.DEBUG_TAG, "put intermediate bitmap into memory cache success:" + event.getIntermediateKey());
                } else if (!event.isIntermediate()) {
                    request.putToMemory(request.getImageInfo().getFixedUrl(), d);
                }
            }
        }

        // Caching runs first, so the cache keeps the untransformed drawable and the processor runs
        // again on each delivery, memory hits included. If it throws, the event keeps its old
        // drawable.
        if (request.processor != null) {
            try {
                event.setDrawable(request.processor.transform(event.getDrawable()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return listener.accept(event);
    }
}

// Stand-in for the image pipeline library the app ships (outside code), written from its callers:
// one image request (its source and options).
package com.facebook.imagepipeline.request;

import android.net.Uri;

public class ImageRequest {

    /** The lowest cache level a request may be answered from; FULL_FETCH may go to the network. */
    public enum RequestLevel {
        FULL_FETCH, DISK_CACHE, ENCODED_MEMORY_CACHE, BITMAP_MEMORY_CACHE
    }

    private final Uri sourceUri;
    private final RequestLevel lowestPermittedRequestLevel;
    private final Object decodeOptions;

    ImageRequest(Uri sourceUri, RequestLevel level, Object decodeOptions) {
        this.sourceUri = sourceUri;
        this.lowestPermittedRequestLevel = level;
        this.decodeOptions = decodeOptions;
    }

    public Uri getSourceUri() {
        return sourceUri;
    }
}

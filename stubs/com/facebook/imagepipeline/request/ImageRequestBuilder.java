// Stand-in for the image pipeline library the app ships (outside code), written from its callers
// (who use the library's short names for some options: a/b/c(flag) switch progressive rendering,
// auto-rotation and local thumbnail preview; a(options) sets the decode options).
package com.facebook.imagepipeline.request;

import android.net.Uri;

public class ImageRequestBuilder {
    private final Uri source;
    private ImageRequest.RequestLevel level = ImageRequest.RequestLevel.FULL_FETCH;
    private Object decodeOptions;

    private ImageRequestBuilder(Uri source) {
        this.source = source;
    }

    public static ImageRequestBuilder newBuilderWithSource(Uri uri) {
        return new ImageRequestBuilder(uri);
    }

    public ImageRequestBuilder a(boolean progressiveRendering) {
        return this;
    }

    public ImageRequestBuilder b(boolean autoRotate) {
        return this;
    }

    public ImageRequestBuilder c(boolean localThumbnailPreview) {
        return this;
    }

    public ImageRequestBuilder a(Object options) {
        this.decodeOptions = options;
        return this;
    }

    public ImageRequestBuilder setLowestPermittedRequestLevel(ImageRequest.RequestLevel requestLevel) {
        this.level = requestLevel;
        return this;
    }

    public ImageRequest build() {
        return new ImageRequest(source, level, decodeOptions);
    }
}

/*
 * Holds what every image request shares: the Phenix instance, its url and an optional drawable
 * processor.
 */
package unnamed;

public abstract class BaseImageRequest {
    protected final Phenix phenix;
    String url;
    BitmapProcessor processor;

    public String getUrl() {
        return url;
    }

    protected BaseImageRequest(Phenix p, String url) {
        this.phenix = p;
        this.url = url;
    }

}

/*
 * Pairs an image URL with an action URL, both given at construction.
 */
package unnamed;

public class ImageAction {
    public String imageUrl;
    public String actionUrl;

    public ImageAction(String url, String action) {
        this.imageUrl = url;
        this.actionUrl = action;
    }
}

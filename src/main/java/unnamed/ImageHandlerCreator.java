/*
 * Factory a binder supplies so that each url gets a loader of its chosen kind with the given cache
 * policy.
 */
package unnamed;

/** Makes the loader of one picture, where a binder wants its own kind of loader for a url. */
public interface ImageHandlerCreator {

    ImageLoader createImageHandler(String url, int cachePolicy);
}

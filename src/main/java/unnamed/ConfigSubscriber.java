/*
 * Contract for objects that attach to and detach from a ConfigCenter. ConfigPreloadManager
 * implements it by adding itself as a listener there.
 */
package unnamed;

@Deprecated
public interface ConfigSubscriber {
    void register(ConfigCenter configCenter);
    void unregister(ConfigCenter configCenter);
}

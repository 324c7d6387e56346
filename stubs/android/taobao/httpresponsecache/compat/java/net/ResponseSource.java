// Stand-in for the outside http response cache library's ResponseSource: where a response is
// served from (the cache, the cache after a conditional check, or the network).
package android.taobao.httpresponsecache.compat.java.net;

public enum ResponseSource {
    CACHE,
    CONDITIONAL_CACHE,
    NETWORK
}

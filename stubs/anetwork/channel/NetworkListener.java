/*
 * Stand-in (network SDK of the app maker's group): marker for listeners of an asynchronous
 * network request; NetworkCallBack holds the kinds.
 */
package anetwork.channel;

public interface NetworkListener {
}

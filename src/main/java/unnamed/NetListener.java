package unnamed;

/**
 * Marker of the listeners a network-bus request reports to. A listener that also implements
 * android.os.Handler.Callback gets the actors' messages (2 headers, 3 finished, 4 cached; obj is a
 * TMNetHandlerParam) from UiHandler / WorkerHandler.
 */
public interface NetListener {
}

package unnamed;

/**
 * Marker type of a result callback (ResultCallback2 is the same under another name).
 */
public interface ResultListener {
}

package unnamed;

/**
 * Callback a pull-to-refresh container hands to the list it wraps (TMRecyclerView keeps the one it
 * is given); the list calls nothing on it.
 */
public interface PullToRefreshCallback {
}

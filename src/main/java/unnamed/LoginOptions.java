package unnamed;

/**
 * No methods; any implementation can be passed to AccountManager.logout.
 */
public interface LoginOptions {
}

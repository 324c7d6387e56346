package unnamed;

/**
 * No methods; any implementation can be passed to AccountManager.login.
 */
public interface LoginOptions {
}

package unnamed;

/**
 * The root of an action bar's options menu.
 */
public interface OptionsMenuRoot {
}

/*
 * Immutable result pair; the one-argument constructor leaves data null, so getData is null unless
 * a value was given.
 */
package unnamed;

/**
 * The answer to a UI event or a save: whether it succeeded (was handled) and the data it gives
 * back (a saved file's path, ...).
 */
public class UIEventResult {
    private final boolean success;
    private final Object data;

    public UIEventResult(boolean success) {
        this(success, null);
    }

    public UIEventResult(boolean success, Object data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }
}

/*
 * Declares a contract for objects that can be reset and can describe themselves as a String.
 */
package unnamed;

public abstract interface Refreshable {
    public abstract void reset();

    public abstract String describe();
}

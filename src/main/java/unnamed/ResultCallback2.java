/*
 * Adds no members to ResultListener; implementing it is the same as implementing ResultListener.
 */
package unnamed;

public interface ResultCallback2 extends ResultListener {

}

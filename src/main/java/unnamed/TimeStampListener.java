/*
 * Callbacks for the start of a server time request and for its finish with the resulting state.
 */
package unnamed;

public interface TimeStampListener {
	public void onRequestStart();
	public void onRequestFinished(int state);
}

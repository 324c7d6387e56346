/*
 * Holds a listener's answer: whether it handled the event, plus an optional result value.
 */
package unnamed;

public class EventResult {
	public boolean handled;
	public Object result;
	
	public EventResult(boolean success, Object result){
		this.handled = success;
		this.result = result;
	}

	public EventResult(boolean success) {
		this.handled = success;
		this.result = null;
	}
}

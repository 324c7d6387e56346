/*
 * Callback for MessageCenter events. A non-null handled result stops further dispatch.
 */
package unnamed;

public interface WebEventListener {
	public EventResult onEvent(int evt, EventContext ec, Object... args);
}

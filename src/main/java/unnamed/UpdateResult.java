/*
 * Holds the event id of a row just added or changed.
 */
package unnamed;

/**
 * Reply of an add or change in the schedule table: the row's event id.
 */
public class UpdateResult {
	public String eventId;

	public UpdateResult(String eventId) {
		this.eventId = eventId;
	}
}

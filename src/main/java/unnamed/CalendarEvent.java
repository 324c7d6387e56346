/*
 * Adds a source id, an event id, a description and a link to BaseEvent's fields.
 */
package unnamed;

/**
 * An event shown on the calendar, from the local table (source 1) or another source.
 */
public class CalendarEvent extends BaseEvent {
	public long sourceId;
	public String eventId;
	public String description;
	public String link;
}

package unnamed;

/**
 * An event of a source other than the local table, as RemoteEventLoader reads it.
 */
public class ExternalEvent extends CalendarEvent {
}

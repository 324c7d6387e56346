/*
 * Pairs a numeric source id with a Theme, both public and both set by the only constructor.
 */
package unnamed;

/**
 * Where the calendar's events come from: source 1 is the local schedule table, any other id a
 * source that RemoteEventLoader reads; and the theme the calendar shows it in.
 */
public class CalendarDataSource {
	public int sourceId;
	public Theme theme;

	public CalendarDataSource(int sourceId, Theme theme) {
		this.sourceId = sourceId;
		this.theme = theme;
	}
}

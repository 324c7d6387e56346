/*
 * Plain event data. setStartTime is the only path that keeps date in step, so assigning startTime
 * directly leaves date stale.
 */
package unnamed;

/**
 * What an event row shows: its type label, start time and title.
 */
public class BaseEvent {
	public String type;
	public String title;
	public long startTime;
	public long endTime;
	public boolean allDay;
	/**
	 * The start day as yyyy-MM-dd, kept with startTime by setStartTime.
	 */
	public String date;

	public String getTitle() {
		return title;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
		this.date = CalendarUtils.formatDate(startTime);
	}
}

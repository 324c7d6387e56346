package unnamed;

/**
 * Per-day data of a calendar cell.
 */
public class DayInfo {
}

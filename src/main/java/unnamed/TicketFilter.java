/*
 * Predicate over tickets: accept returns whether the given ticket passes the filter.
 */
package unnamed;

public interface TicketFilter<T extends TicketBase> {
	boolean accept(T ticket);
}

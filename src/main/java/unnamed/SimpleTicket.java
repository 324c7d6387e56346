/*
 * A TicketBase that adds nothing beyond the given FetchHandle.
 */
package unnamed;

public class SimpleTicket extends TicketBase {

	public SimpleTicket(FetchHandle t) {
		super(t);
	}
}

/*
 * Base ticket: holds the FetchHandle given at construction and a mutable url, which is null until
 * setUrl is called.
 */
package unnamed;

public class TicketBase {
	String url;
	protected FetchHandle ticket;
	public TicketBase(FetchHandle t) {
		ticket=t;
	}
	public FetchHandle getTicket() {
		return ticket;
	}
	public void setUrl(String url) {
        this.url = url;
	}
	public String getUrl() {
		return url;
	}
}

/*
 * A TicketBase that also carries an integer result code, set and read by callers.
 */
package unnamed;

public class StatusTicket extends TicketBase {

	int resultCode;
	public StatusTicket(FetchHandle t) {
		super(t);
	}

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

}

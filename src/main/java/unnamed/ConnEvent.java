/*
 * Carries one session event's outcome in public fields that the sender fills, with two
 * constructors and a toString for logs.
 */
package unnamed;

/**
 * What a session event carried: whether the step succeeded, the error code and text, and how long
 * it took (ms).
 */
public class ConnEvent {
    public boolean isSuccess;
    public int errorCode;
    public String errorDetail;
    public long costTime;

    public ConnEvent() {
    }

    /**
     * costTime is not set here and stays 0 until assigned.
     */
    public ConnEvent(boolean isSuccess, int errorCode, String errorDetail) {
        this.isSuccess = isSuccess;
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
    }

    @Override
    public String toString() {
        // costTime is left out of this text.
        return "ConnEvent[isSuccess=" + isSuccess + ", errorCode=" + errorCode + ", errorDetail=" + errorDetail + "]";
    }
}

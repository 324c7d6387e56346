/*
 * Turns a location provider's result code into a small set of local codes, each with a matching
 * message. The no-argument constructor keeps the defaults, code 10 and its timeout message.
 */
package unnamed;

/**
 * 此类映射了AutoNavi提供的错误码.
 */
public class LocationResultCode {
    public int errorCode = 10;
    public String errorMessage = "定位超时";

    public LocationResultCode() {
    }

    public LocationResultCode(int autoNaviCode) {
        this.errorCode = mapErrorCode(autoNaviCode);
        // Every code that mapErrorCode can return has a message branch here.
        if (errorCode == 0) {
            errorMessage = "定位成功";
        } else if (errorCode == 10) {
            errorMessage = "定位超时";
        } else if (errorCode == 11) {
            errorMessage = "签名错误";
        } else if (errorCode == 12) {
            errorMessage = "IO错误";
        } else if (errorCode == 14) {
            errorMessage = "其他异常";
        } else if (errorCode == 15) {
            errorMessage = "未知错误";
        } else if (errorCode == 13) {
            errorMessage = "网络连接异常";
        }
    }

    /**
     * Maps 0 to 0, 23 to 10, 21 to 12, 24 through 27 to 14, 22 and 28 through 30 to 13, and 32 to
     * 11. Code 31 and every other value fall to 15; for example, 26 becomes 14 and gets that
     * code's message.
     */
    private int mapErrorCode(int autoNaviCode) {
        int code = 15;
        switch (autoNaviCode) {
        case 0:
            code = 0;
            break;

        case 23:
            code = 10;
            break;

        case 21:
            code = 12;
            break;

        case 24:
        case 25:
        case 26:
        case 27:
            code = 14;
            break;

        case 22:
        case 28:
        case 29:
        case 30:
            code = 13;
            break;

        case 32:
            code = 11;
            break;

        case 31:
        default:
            break;
        }

        return code;
    }

}

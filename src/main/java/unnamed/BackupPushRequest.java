/*
 * Requests a fixed TMS document path and hands the raw reply bytes to BackupPushResponse for
 * parsing.
 */
package unnamed;

public class BackupPushRequest extends TmsRequest {

    @Override
    protected ResponseData parseResponseDelegate(byte[] data) {
        return buildResponse(data);
    }

    public BackupPushRequest() {
        super("androidtmall/backuppushv2.php");
    }

    protected TmsResponse buildResponse(byte[] data) {
        return new BackupPushResponse(data);

    }

}

/*
 * Turns the decoded reply text into a MessageInfo built from its JSON; parsing runs from the
 * superclass constructor, so on bad JSON getBody returns null.
 */
package unnamed;

import org.json.JSONObject;

public class BackupPushResponse extends TmsResponse {
    private MessageInfo body;

    public BackupPushResponse(byte[] data) {
        super(data);
    }

    @Override
    protected void parseBody(String body) throws Exception {
        JSONObject json = new JSONObject(body);
        this.body = new MessageInfo(json);
    }

    public MessageInfo getBody() {
        return body;
    }

}

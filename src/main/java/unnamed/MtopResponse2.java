/*
 * Keeps the raw response bytes for callers; the JSON body hook is empty, so nothing else is
 * extracted.
 */
package unnamed;

import org.json.JSONObject;

public class MtopResponse2 extends BaseMtopResponse {
    public MtopResponse2(byte[] rawData) {
        super(rawData);
        this.rawData = rawData;
    }

    public byte[] rawData;

    @Override
    protected void processResponseBodyDelegate(JSONObject json) throws Exception {
    }


}

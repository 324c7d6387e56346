/*
 * Wraps the babyInfo response. The raw bytes go to the base class, and the JSON body handed to
 * processResponseBodyDelegate is parsed into a BabyHomeData.
 */
package unnamed;

import org.json.JSONObject;

public class BabyInfoResponse extends ApiResponse2 {

    private BabyHomeData babyHomeData;

    public BabyInfoResponse(byte[] responseData) {
        super(responseData);
    }

    @Override
    protected void processResponseBodyDelegate(JSONObject jsonObject) throws Exception {
        // A null body leaves babyHomeData null, so getBabyHomeData can return null.
        if (null != jsonObject) {
            babyHomeData = new BabyHomeData(jsonObject);
        }
    }

    public BabyHomeData getBabyHomeData() {
        return babyHomeData;
    }
}

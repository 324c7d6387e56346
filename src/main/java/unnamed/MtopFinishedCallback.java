/*
 * Turns a gateway answer into text for a caller. deliver sorts answers into success and failure,
 * onFinished stores the data part as a string, and getResponseData reads it afterwards, so the
 * getter has a value only after a successful answer has been delivered.
 */
package unnamed;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * Callback of a gateway request that wants the answer's data as text: the sender calls
 * deliver(response); a successful answer reaches onFinished (getResponseData() then gives its data
 * part), any other onFailure with the answer's message.
 */
public class MtopFinishedCallback {

    private String responseData;

    public void deliver(MtopResponse response) {
        // A null answer counts as a failure and reaches onFailure with a null message.
        if (response != null && response.isApiSuccess()) {
            onFinished(new NetEvent.FinishEvent(response), null);
        } else {
            onFailure(response == null ? null : response.getRetMsg());
        }
    }

    public void onFinished(NetEvent.FinishEvent event, Object context) {
        MtopResponse response = event.getMtopResponse();
        // The data JSON wins. The raw bytes are decoded as UTF-8 only when there is no JSON. When
        // there is neither, responseData keeps whatever it held before.
        if (response.getDataJsonObject() != null) {
            responseData = response.getDataJsonObject().toString();
        } else if (response.getBytedata() != null) {
            try {
                responseData = new String(response.getBytedata(), "utf-8");
            } catch (java.io.UnsupportedEncodingException e) {
                responseData = null;
            }
        }
    }

    /**
     * Does nothing by default, so a failure leaves responseData unchanged.
     */
    public void onFailure(String response) {
    }

    public String getResponseData() {
        return responseData;
    }
}

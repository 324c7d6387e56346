/*
 * Both reads give the gateway answer as raw text for the caller to parse; the detail request's
 * arguments are all passed as strings.
 */
package unnamed;

import android.content.Context;

/**
 * Reads the message box: the summary of the categories and the messages of one category, as the
 * gateway's JSON text.
 */
public interface MessageAgent {
    String getMessageSummary(Context context);

    String getMessageDetail(Context context, String isOld, String fromId, String messageId, String readMessageNum);
}

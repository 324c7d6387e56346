package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Collects what a page shares (title, text, picture, and links per target and app version) and
 * hands it to the system share chooser.
 */
public class ShareBuilder {

    private final String title;
    private final String content;
    private final String picUrl;
    private final ArrayList<String[]> links = new ArrayList<String[]>();

    public ShareBuilder(String title, String content, String picUrl) {
        this.title = title;
        this.content = content;
        this.picUrl = picUrl;
    }

    /** target "*" means every share target; version is the app version range the link is for. */
    public void addShareLink(String target, String version, String link) {
        links.add(new String[]{target, version, link});
    }

    public void launchShare(Activity activity) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(content)) {
            text.append(content);
        }
        for (String[] l : links) {
            if ("*".equals(l[0]) && !TextUtils.isEmpty(l[2])) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(l[2]);
                break;
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        if (!TextUtils.isEmpty(picUrl)) {
            send.putExtra("picUrl", picUrl);
        }
        activity.startActivity(Intent.createChooser(send, title));
    }
}

/*
 * A caller builds one instance, sets values and adds links, then calls launchShare. Only the first
 * link whose target is "*" and whose link text is non-empty reaches the shared text; a link's
 * version is stored but not read here. Title, text and extras travel in a plain-text ACTION_SEND
 * intent shown through the system chooser.
 */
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
    /**
     * Each entry is {target, version, link} in the order added; launchShare reads only indexes 0
     * and 2.
     */
    private final ArrayList<String[]> links = new ArrayList<String[]>();
    private String source;
    private String pcImgUrl;
    private boolean requireTmall;

    public ShareBuilder(String title, String content, String picUrl) {
        this.title = title;
        this.content = content;
        this.picUrl = picUrl;
    }

    /** target "*" means every share target; version is the app version range the link is for. */
    public void addShareLink(String target, String version, String link) {
        links.add(new String[]{target, version, link});
    }

    /** The share scene (page kind) the share comes from. */
    public void setSource(String source) {
        this.source = source;
    }

    public void setPcImgUrl(String pcImgUrl) {
        this.pcImgUrl = pcImgUrl;
    }

    /** Whether the receiver needs the app installed. */
    public void setRequireTmall(boolean requireTmall) {
        this.requireTmall = requireTmall;
    }

    /** Links from a page's share metadata; the app names no link key there, so the page's default link for every target. */
    public void addLinksFromMetadata(org.json.JSONObject metadata, String defaultUrl) {
        if (!TextUtils.isEmpty(defaultUrl)) {
            addShareLink("*", "", defaultUrl);
        }
    }

    public void launchShare(Activity activity) {
        // The shared text is the content, then the chosen link on its own line. Content "Look"
        // with a "*" link L gives "Look\nL"; with no content it is just L.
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
                // Stopping at the first match keeps later "*" links out of the text.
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
        // These three extras are always put, even when null or false, so receivers always see the
        // keys.
        send.putExtra("source", source);
        send.putExtra("pcImgUrl", pcImgUrl);
        send.putExtra("requireTmall", requireTmall);
        // The title also serves as the chooser's heading.
        activity.startActivity(Intent.createChooser(send, title));
    }
}

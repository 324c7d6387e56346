/*
 * Maps a URL to a navigation intent in two stages. rewrite applies the config center's ordered
 * rules to the text and loads them lazily on first use. resolveUrl then strips the alarm prefix
 * and branches on scheme and host to build an intent with the internal navigation action and
 * category. That intent is limited to this app's package when a context is given.
 * createTabSwitchIntent builds its URL directly and skips the rewrite rules. attachStaRecord only
 * sets tracking data on an intent already built.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Turns a URL into the internal navigation intent that opens its screen.
 *
 * First the rewrite rules of the config center ("rewrite_5", a RewriteConfig) are applied in
 * order: a rule whose origin (a regular expression) is found in the URL replaces it with its new
 * value; a rule whose flag contains "L" ends the rewriting. Then:
 * - "tmall://page.tm/<page>?..." and "jaldano://tab.switch/<tab>?..." become an intent with the
 *   internal navigation action and category and the URL as data, limited to this app; the
 *   manifest maps each page to its activity;
 * - an http(s) URL opens the "webview" page with the URL as its "url" parameter, also in the form
 *   "link:url=<http URL>" that the alarms store;
 * - anything else (empty, another scheme) gives null.
 */
public class RewriteEngine {

    public static final String ACTION_NAVIGATION = "com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION";
    public static final String CATEGORY_NAVIGATION = "com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION";

    private static final RewriteEngine INSTANCE = new RewriteEngine();

    /**
     * Volatile and always replaced whole, never changed in place, so rewrite can iterate a list
     * while another thread swaps in a new one.
     */
    private volatile ArrayList<RewriteItem> rules;

    public static RewriteEngine getInstance() {
        return INSTANCE;
    }

    /** Reads the rewrite rules from the config center again. */
    public synchronized void reloadRewriteRules() {
        // A fresh list is assigned only at the end, so readers see either the old rules or the
        // complete new set. On any error the list is empty rather than null, which also keeps
        // rewrite from reloading on every call.
        ArrayList<RewriteItem> list = new ArrayList<RewriteItem>();
        try {
            Object config = ConfigCenter.getInstance().getConfigValue("rewrite_5");
            if (config instanceof RewriteConfig && ((RewriteConfig) config).items != null) {
                list.addAll(((RewriteConfig) config).items);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        rules = list;
    }

    /** The URL after the rewrite rules. */
    public String rewrite(String url) {
        // Loads the rules lazily on first use. Two threads may both see null here;
        // reloadRewriteRules is synchronized, so they reload one after the other, and each sets a
        // complete list.
        if (rules == null) {
            reloadRewriteRules();
        }
        String ret = url;
        for (RewriteItem item : rules) {
            if (item == null || TextUtils.isEmpty(item.origin)) {
                continue;
            }
            try {
                // Each rule's pattern is compiled on every call; an invalid expression throws here
                // and is caught below.
                Pattern p = Pattern.compile(item.origin);
                if (p.matcher(ret).find()) {
                    ret = p.matcher(ret).replaceAll(item.newValue == null ? "" : item.newValue);
                    // Only a rule that matched can stop the chain; an L flag on a rule that does
                    // not match is ignored.
                    if (item.flag != null && item.flag.contains("L")) {
                        break;
                    }
                }
            } catch (Exception e) {
                // a rule that is not a valid expression is skipped
            }
        }
        return ret;
    }

    public TMBaseIntent resolveUrl(Context ctx, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The URL is trimmed before rewriting, and rewrite never returns null, so target is never
        // null.
        String target = rewrite(url.trim());
        if (target.startsWith("link:url=")) { // an http page as the alarms store it
            target = target.substring("link:url=".length());
        }
        Uri uri = Uri.parse(target);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // jaldano accepts both the tab.switch and page.tm hosts, but tmall accepts only page.tm,
        // so a tmall tab.switch URL falls through to null.
        if (("tmall".equals(scheme) && "page.tm".equals(host))
                || ("jaldano".equals(scheme) && ("tab.switch".equals(host) || "page.tm".equals(host)))) {
            return navigationIntent(ctx, uri);
        }
        if ("http".equals(scheme) || "https".equals(scheme)) {
            // The whole http URL becomes one query parameter of the fixed webview page URL,
            // encoded by the builder.
            Uri page = Uri.parse("tmall://page.tm/webview").buildUpon().appendQueryParameter("url", target).build();
            TMBaseIntent intent = navigationIntent(ctx, page);
            // The unwrapped URL is also recorded as the intent's origin URL.
            IntentUtils.setOriginUrl(intent, target);
            return intent;
        }
        return null;
    }

    /** For page.tm and tab.switch links that come from outside: the same as resolveUrl. */
    public TMBaseIntent buildSearchIntent(Context ctx, String url) {
        return resolveUrl(ctx, url);
    }

    /** Opens the main screen's tab named pageName ("home", "cart", ...) with the query. */
    public TMBaseIntent createTabSwitchIntent(Context ctx, String pageName, HashMap<String, String> query) {
        // Built from parts, not parsed, so rewrite rules never apply. A null query adds no
        // parameters, and the parameters follow the HashMap's iteration order.
        Uri.Builder b = new Uri.Builder().scheme("jaldano").authority("tab.switch").appendPath(pageName);
        if (query != null) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                b.appendQueryParameter(e.getKey(), e.getValue());
            }
        }
        return navigationIntent(ctx, b.build());
    }

    /**
     * Gives the intent the statistics record of where the user came from: the record passed in,
     * else the one of the screen that opens it (a TMActivity whose model carries one), else none.
     */
    public static void attachStaRecord(Context ctx, TMBaseIntent intent, TMStaRecord record) {
        if (intent == null) {
            return;
        }
        // The screen's record is looked up only when none was passed, so a passed record always
        // wins.
        if (record == null && ctx instanceof TMActivity) {
            PageMarker model = ((TMActivity) ctx).getModel();
            if (model instanceof TMModel) {
                // The record is read from the model under this fixed key; a value of another type
                // is ignored.
                Object data = ((TMModel) model).get("key_intent_sta_data_v2");
                if (data instanceof TMStaRecord) {
                    record = (TMStaRecord) data;
                }
            }
        }
        if (record != null) {
            intent.setStaData(record);
        }
    }

    private TMBaseIntent navigationIntent(Context ctx, Uri uri) {
        TMBaseIntent intent = new TMBaseIntent(ACTION_NAVIGATION, uri);
        intent.addCategory(CATEGORY_NAVIGATION);
        // Without a context, the intent is not limited to this app's package.
        if (ctx != null) {
            intent.setPackage(ctx.getPackageName());
        }
        return intent;
    }
}

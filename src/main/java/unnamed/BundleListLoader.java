/*
 * One shared loader fills its private list from a file in the app's files folder. Each load clears
 * the list first, so a skipped load leaves it empty rather than stale. The method is synchronized,
 * so concurrent loads run one after another.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The list of installed bundles, read at start-up from the app's private file "bundlelist.json"
 * (a JSON array of bundle names). No file means no bundles; a file that cannot be read or parsed
 * throws, and the caller retries or reports it.
 */
public class BundleListLoader {

    private static final BundleListLoader INSTANCE = new BundleListLoader();

    private final List<String> bundles = new ArrayList<String>();

    public static BundleListLoader getInstance() {
        return INSTANCE;
    }

    public synchronized void loadBundleList() throws Exception {
        bundles.clear();
        Context context = AppContext.getContext();
        // With no application set yet, the list stays empty and no error is raised.
        if (context == null) {
            return;
        }
        File file = new File(context.getFilesDir(), "bundlelist.json");
        if (!file.isFile()) {
            return;
        }
        FileInputStream in = new FileInputStream(file);
        try {
            JSONArray array = new JSONArray(new String(IoUtils.readStream(in), "UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                bundles.add(array.getString(i));
            }
        } finally {
            // Closed whether parsing succeeds or throws; names added before a failure stay in the
            // list.
            in.close();
        }
    }
}

/*
 * Singleton cache of the share configuration. The constructor loads the saved "share.dat" file,
 * falls back to the bundled asset of the same name, and parses the result into a ShareList. It
 * also starts a background fetch from the server, whose result saveShareJson parses and writes
 * back to the file for the next start. getShareList returns null until some source parses.
 */
package unnamed;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Share manager to control the data from the server,only need update first
 */
public class ShareManager {
    private static ShareManager instance = null;
    private static String fileName="share.dat";
    private ShareList shareList;
    private Context context;

    public static ShareManager getInstance(Context context) {
            // Only the application context is kept, so a passed Activity is not held.
            if(context != null) {
                context = context.getApplicationContext();
            }

            if (instance == null) {
                instance = new ShareManager(context);
            }

            // Each call overwrites the stored context, even with null.
            instance.context = context;
            return instance;
    }

    private ShareManager(Context context){

        //1.try to load data from local file
        byte[] data = ImageSaver.readBytes(context, 1, fileName, null);

        //2.update in background
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                refreshFromServer();
            }
        });
        thread.start();

        //3.if no local data, read from asset
        if (data == null || data.length<1) {
            // The bundled asset is used only when the saved file is missing or empty.
            data = ImageSaver.readAsset(context, fileName, null);
        }

        //4.parse data into ShareList object
        if ( data != null){
            try {
                String jsonStr = new String(data,"UTF-8");
                // Parse failures are swallowed, leaving shareList null until a server refresh
                // saves valid data.
                if (!(jsonStr==null) && !jsonStr.equals("")){
                    JSONObject json = new JSONObject(jsonStr);
                    shareList = new ShareList(json);
                }

            }  catch (UnsupportedEncodingException|JSONException e) {
            }
        }

    }

    public void saveShareJson(Context context, String jsonStr){

        try {
            // Invalid JSON throws here, before either the in-memory list or the file changes.
            JSONObject json = new JSONObject(jsonStr);
            shareList = new ShareList(json);
            if(jsonStr != null) {
                byte[] data = jsonStr.getBytes("UTF-8");
                // Persisted as UTF-8 under the same file name the constructor reads.
                ImageSaver.writeBytes(context, 1, fileName, data, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ShareList getShareList(){
        return shareList;
    }

    /**
     * Fetch the share configuration from the server and save it locally.
     */
    private void refreshFromServer() {
            // Runs synchronously on the background thread started by the constructor.
            ContentRequest contentRequest = new ContentRequest();
            contentRequest.itemId = 1050782L;
            ContentResponse contentResponse = contentRequest.fetchContent();
            if ((contentResponse != null) && (contentResponse.isSuccess())) {
                JSONObject o = contentResponse.content;
                if(o != null) {
                    // Only the nested share object of the content is kept and saved; any missing
                    // level leaves the current list unchanged.
                    JSONObject tmallShare=o.optJSONObject("tmallShare");
                    if (tmallShare != null) {
                        String jsonStr = tmallShare.toString();
                        saveShareJson(context,jsonStr);
                    }
                }
            }
    }

}

/*
 * Static helpers for web URLs and package-app state. They cut segments out of URLs, compare dotted
 * version strings, and read or update values kept in the WVpackageApp shared preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import android.net.Uri;

public class WebUtils {
    /**
     * Returns the part of the URL's path that follows the given key and the
     * separator after it.
     */
    public static String getPathSegmentAfter(String key, String url){
        if(url == null){
            return null;
        }
        String result = null;
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        // Uses the first occurrence of key anywhere in the path, even inside a longer segment, and
        // skips exactly one character after it. Example: key app gives foo for path /x/app/foo,
        // since 3+3+1=7 is at most 10. It gives null for /x/app, since 7 exceeds 6, and an empty
        // string for /x/app/.
        int index = path.indexOf(key);
        if(index >= 0 && index+key.length()+1 <= path.length()){
            result = path.substring(index+key.length()+1);
        }
        return result;
        
    }
    
    
    public static String getSegmentAfterPrefix(String url,String urlprefix){
        url = url.substring(urlprefix.length());
        // no "/" after the segment: no app name (the caller takes null as "no package")
        return url.indexOf("/") < 0 ? null : url.substring(0, url.indexOf("/"));
       
    }

    
    public static boolean checkPreInstallTtid(Context context) {
        // Returns true and stores the current ttid when it differs from the stored one, which is
        // an empty string before the first store. Later calls then return false until the ttid
        // changes again. A null current ttid returns false and stores nothing.
        SharedPreferences sp = context.getSharedPreferences("WVpackageApp", Context.MODE_PRIVATE);
        String prettid = sp.getString("wvttid","");
        String curttid = AppInfo2.getInstance().getTtid();
        boolean flag = false;
        if (curttid != null && !prettid.equals(curttid)) {
            flag = true;
        }

        if (flag) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("wvttid", curttid);
            // commit writes synchronously, so the new value is stored before true is returned.
            editor.commit();
            return true;
        }
       return false;

    }

    public static String appKey = "app";


    /**
     * Returns true when preVer is not newer than curVer; false on null input,
     * differing segment counts or unparsable segments.
     */
    public static boolean isVersionNotNewer(String preVer, String curVer) {

        if (preVer == null || curVer == null)
            return false;
        boolean ret = true;

        try {
            preVer = preVer.trim();
            curVer = curVer.trim();
            // Strings equal after trimming skip parsing and count as not newer.
            if (!preVer.equals(curVer)) {
                String[] preStrAry = preVer.split("\\.");
                String[] curStrAry = curVer.split("\\.");
                // Segments are compared as integers from the left, and the first unequal pair
                // decides. Example: 1.10.0 against 1.9.5 gives false because 10 > 9. 01.2 against
                // 1.2 gives true because the loop ends with no difference. 1.2 against 1.2.0 gives
                // false because the counts differ.
                if (preStrAry.length == curStrAry.length) {
                    int i = 0;
                    for (i = 0; i < preStrAry.length; i++) {
                        if (Integer.valueOf(preStrAry[i]).intValue() > Integer.valueOf(curStrAry[i]).intValue()) {
                            ret = false;
                            break;
                        } else if (Integer.valueOf(preStrAry[i]).intValue() < Integer.valueOf(curStrAry[i]).intValue()) {
                            ret = true;
                            break;
                        }
                    }
                } else {
                    ret = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }

        return ret;
    }
	
    public static String getGroupId(Context context){
    	SharedPreferences sp = context.getSharedPreferences("WVpackageApp", Context.MODE_PRIVATE);
        // Returns "0" when no group id has been saved.
        return sp.getString("wvgroupID", "0");
    }
}

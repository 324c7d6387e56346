/*
 * One share entry read from JSON keys "text", "weburl", "imgurl" and "title". A null object gives
 * four empty strings, and missing keys also give empty strings through optString.
 */
package unnamed;

import org.json.JSONObject;

public class ShareItem extends DataBase {

    public String text;
    public String webUrl;
    public String imgUrl;
    public String title;
    public ShareItem(JSONObject obj){
        if (obj !=null){
            text=obj.optString("text");
            webUrl=obj.optString("weburl");
            imgUrl=obj.optString("imgurl");
            title=obj.optString("title");
        }else{
            text="";
            webUrl="";
            imgUrl="";
            title="";
        }
    }
}

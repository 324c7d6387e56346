/*
 * Eight share entries read from keys "share1" to "share8". With a non-null object every field is
 * set, because ShareItem turns a missing or non-object entry into empty strings; with a null
 * object all eight fields stay null.
 */
package unnamed;

import org.json.JSONObject;

public class ShareList extends DataBase {

    public ShareItem shareItem1;
    public ShareItem shareItem2;
    public ShareItem shareItem3;
    public ShareItem shareItem4;
    public ShareItem shareItem5;
    public ShareItem shareItem6;
    public ShareItem shareItem7;
    public ShareItem shareItem8;

    public ShareList(JSONObject obj){
        if (obj !=null){

            // A missing or non-object "share1" gives a null object here, which ShareItem turns
            // into an entry of empty strings.
            JSONObject specialObj = obj.optJSONObject("share1");
            ShareItem share=new ShareItem(specialObj);
            shareItem1= share;

            JSONObject specialObj2 = obj.optJSONObject("share2");
            shareItem2=new ShareItem(specialObj2);

            JSONObject specialObj3 = obj.optJSONObject("share3");
            shareItem3=new ShareItem(specialObj3);

            JSONObject specialObj4 = obj.optJSONObject("share4");
            shareItem4=new ShareItem(specialObj4);

            JSONObject specialObj5 = obj.optJSONObject("share5");
            shareItem5=new ShareItem(specialObj5);

            JSONObject specialObj6 = obj.optJSONObject("share6");
            shareItem6=new ShareItem(specialObj6);

            JSONObject specialObj7 = obj.optJSONObject("share7");
            shareItem7=new ShareItem(specialObj7);

            JSONObject specialObj8 = obj.optJSONObject("share8");
            shareItem8=new ShareItem(specialObj8);
        }
    }

}

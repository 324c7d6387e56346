/*
 * Label entry parsed from JSON, with its children parsed recursively into childList and a feature
 * whose JSON arrives as an escaped string inside the feature field. The boolean constructor makes
 * a local entry with no JSON, an empty child list and a null feature.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TextureLabelBody extends JsonModel2 {
  public long id;
  public int countLimit;
  public double width;
  public double height;
  public int type;
  public String url;
  public List<TextureLabelBody> childList;
  public long parentId;
  public boolean isNew;
  public boolean editable;
  public boolean albums;
  public boolean hot;
  public boolean localTexture = false;
  public int sequence;
  public StickerFeature feature;

  public static ArrayList<TextureLabelBody> parseList(JSONArray jsonArray) {
    ArrayList<TextureLabelBody> beans = new ArrayList<TextureLabelBody>();
    if (jsonArray != null && jsonArray.length() > 0) {
      for (int i = 0; i < jsonArray.length(); i++) {
        TextureLabelBody bean = new TextureLabelBody(jsonArray.optJSONObject(i));
        beans.add(bean);
      }
    }
    return beans;
  }

  public TextureLabelBody(JSONObject json) {
    super(json);
    if (json != null) {
      id = json.optLong("id");
      countLimit = json.optInt("countLimit");
      width = json.optDouble("width");
      height = json.optDouble("height");
      type = json.optInt("type");
      url = json.optString("url");
      childList = TextureLabelBody.parseList(json.optJSONArray("childList"));
      parentId = json.optLong("parentId");
      isNew = json.optBoolean("new");
      editable = json.optBoolean("editable");
      albums = json.optBoolean("albums");
      hot = json.optBoolean("hot");
      // Every backslash is removed before parsing, so an escaped value such as {\"id\":1} becomes
      // {"id":1}, which parses as an object.
      String feature_str  = json.optString("feature").replace("\\","");
      JSONObject feature_json =null;

      // A missing or malformed feature leaves feature_json null, which yields a StickerFeature
      // with default fields and a null stickerItems list.
      try {
        feature_json = new JSONObject(feature_str);
      } catch (JSONException e) {
          e.printStackTrace();
      }

      feature = new StickerFeature(feature_json);
    }
  }

  public TextureLabelBody(boolean local) {
    super(null);
    localTexture = local;
    childList = new ArrayList<TextureLabelBody>();
  }
}

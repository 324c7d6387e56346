/*
 * Base for models that keep the JSON object they were built from.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonModel2 {


  protected JSONObject json;


  public JsonModel2(JSONObject data) {
    this.json = data;
  }

}

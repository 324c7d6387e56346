/*
 * Pulls the item_list object from the reply body and, when it is present, its tmall_search_item
 * array. A missing key or a null body leaves the field null.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchItemsResponse
  extends ApiResponse2
{
  public JSONObject itemList;
  private JSONArray searchItems;
  
  public SearchItemsResponse(byte[] responseData)
  {
    super(responseData);
  }
  
  @Override
  protected void processResponseBodyDelegate(JSONObject body)
    throws Exception
  {
    if (body != null)
    {
      this.itemList = body.optJSONObject("item_list");
      if (this.itemList != null) {
        this.searchItems = this.itemList.optJSONArray("tmall_search_item");
      }
    }
  }
}

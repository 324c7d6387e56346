/*
 * Builds a product search request from a Parameter map. setParams stores the map and fills the
 * request parameters at once, so it must be called before sendRequest, which only delegates to the
 * base class. buildParams copies the query, page and filters, adds the IMSI and a JSON "extra"
 * block of device details, and reads two optional values from the "search" shared preferences.
 * Each stage swallows its failures, so a partial parameter set can still be sent.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.taobao.util.Parameter;
import android.taobao.util.PhoneInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tmall.wireless.common.util.TMNetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchItemsRequest
  extends ApiRequest2
{
  private Parameter params;
  
  public SearchItemsRequest()
  {
    super("tmallSearch.searchItems", true);
  }
  
  @Override
  protected ResponseData parseResponseDelegate(byte[] data)
  {
    return createResponse(data);
  }
  
  private void buildParams()
  {
    // A null map adds nothing, leaving the request with no search parameters.
    if (this.params == null) {
      return;
    }
    // Declared outside the first try so the later stages can use the context it obtains.
    Context context;
    try
    {
      addParam("q", this.params.getValue("q"));
      addParam("imsi", PhoneInfo.getImsi(AccountService.get().getContext()));
      addParam("start", this.params.getValue("page"));
      // Any page other than "1", compared ignoring case, adds resultShow=1; the first page does
      // not.
      if (!"1".equalsIgnoreCase(this.params.getValue("page"))) {
        addParam("resultShow", Integer.valueOf(1));
      }
      if (this.params.containsKey("size_cancel")) {
        addParam("size_cancel", this.params.getValue("size_cancel"));
      }
      if (this.params.containsKey("size_role")) {
        addParam("size_role", this.params.getValue("size_role"));
      }
      if (this.params.containsKey("size_info")) {
        addParam("size_info", this.params.getValue("size_info"));
      }
      // The category falls back to "2" when the map has none.
      if (this.params.containsKey("cat")) {
        addParam("cat", this.params.getValue("cat"));
      } else {
        addParam("cat", "2");
      }
      if (this.params.containsKey("sort")) {
        addParam("sort", this.params.getValue("sort"));
      }
      if (this.params.containsKey("brand")) {
        addParam("brand", this.params.getValue("brand"));
      }
      if (this.params.containsKey("loc")) {
        addParam("loc", this.params.getValue("loc"));
      }
      if (this.params.containsKey("prop")) {
        addParam("prop", this.params.getValue("prop"));
      }
      if (this.params.containsKey("cat")) {
        addParam("cat", this.params.getValue("cat"));
      }
      // For these flags only the key's presence matters. The value sent is fixed, "-1" for
      // post_fee and "1" for the rest, whatever the map holds.
      if (this.params.containsKey("post_fee")) {
        addParam("post_fee", "-1");
      }
      if (this.params.containsKey("start_price")) {
        addParam("start_price", this.params.getValue("start_price"));
      }
      if (this.params.containsKey("end_price")) {
        addParam("end_price", this.params.getValue("end_price"));
      }
      if (this.params.containsKey("support_cod")) {
        addParam("support_cod", "1");
      }
      if (this.params.containsKey("many_points")) {
        addParam("many_points", "1");
      }
      if (this.params.containsKey("wwonline")) {
        addParam("wwonline", "1");
      }
      if (this.params.containsKey("vip")) {
        addParam("vip", "1");
      }
      if (this.params.containsKey("combo")) {
        addParam("combo", "1");
      }
      if (this.params.containsKey("miaosha")) {
        addParam("miaosha", "1");
      }
      if (this.params.containsKey("nspu")) {
        addParam("nspu", "1");
      }
      if (this.params.containsKey("auction_tag")) {
        addParam("auction_tag", this.params.getValue("auction_tag"));
      }
      if (this.params.containsKey("shop_type")) {
        addParam("shop_type", this.params.getValue("shop_type"));
      }
      if (this.params.containsKey("user_id")) {
        addParam("user_id", this.params.getValue("user_id"));
      }
      addParam("from", "wm");
      context = AccountService.get().getContext();
    }
    catch (Exception e)
    {
      // A failure above ends the method here and skips the debug and extra stages, but parameters
      // already added stay.
      return;
    }
    try
    {
      // An optional debug value stored in the "search" preferences is sent when present; errors
      // here are ignored.
      String debug = context.getSharedPreferences("search", Context.MODE_PRIVATE).getString("search_debug", null);
      if (debug != null) {
        addParam("debug", debug);
      }
    }
    catch (Exception e) {}
    try
    {
      JSONObject json = new JSONObject();
      json.put("machineType", Build.MODEL);
      json.put("machineBrand", Build.BRAND);
      json.put("os", "android" + Build.VERSION.RELEASE);
      TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
      // The carrier is only included when the operator name is non-empty.
      if (!TextUtils.isEmpty(telephonyManager.getNetworkOperatorName())) {
        json.put("carrier", telephonyManager.getNetworkOperatorName());
      }
      json.put("netType", TMNetworkUtil.getNetworkType());
      try
      {
        // A stored bucket id, if any, joins the extra JSON; a failure reading it leaves the rest
        // of the JSON intact.
        String bucketId = context.getSharedPreferences("search", Context.MODE_PRIVATE).getString("bucket_id", null);
        if (bucketId != null) {
          json.put("bucketId", bucketId);
        }
      }
      catch (Exception e) {}
      // The whole JSON object goes in as one "extra" parameter; an exception while building it
      // drops only this parameter.
      addParam("extra", json);
    }
    catch (JSONException e) {}
    catch (Exception e) {}
  }
  
  protected ApiResponse2 createResponse(byte[] data)
  {
    return new SearchItemsResponse(data);
  }
  
  /**
   * Builds the parameters right away rather than at send time.
   */
  public void setParams(Parameter param)
  {
    this.params = param;
    buildParams();
  }
  
  @Override
  public ApiResponse2 sendRequest()
  {
    return super.sendRequest();
  }
}

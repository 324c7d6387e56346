/*
 * Builds the request that fetches comment count, favour count and favour status for one target.
 * Callers set the public fields, then call sendRequest, which copies them into parameters before
 * the base class sends. parseResponseDelegate wraps the reply bytes in a CountAndStatusResponse.
 */
package unnamed;

public class CountAndStatusRequest
  extends BaseMtopRequest
{
  public static String apiName = "mtop.cybertron.interact.countandstatus";
  public long accountId = 0L;
  public boolean opiCommentCount = false;
  public boolean opiFavourCount = false;
  public boolean opiFavourStatus = false;
  public int subType = 0;
  public int targetType = 0;
  public long targetId = 0L;
  public String version = "1.0";
  
  public CountAndStatusRequest()
  {
    // Passes false to BaseMtopRequest, where the favour and follow requests pass true.
    super(apiName, false);
  }
  
  @Override
  protected ResponseData parseResponseDelegate(byte[] data)
  {
    return new CountAndStatusResponse(data);
  }
  
  @Override
  public BaseMtopResponse sendRequest()
  {
    addParam("targetType", String.valueOf(this.targetType));
    addParam("subType", String.valueOf(this.subType));
    addParam("targetId", String.valueOf(this.targetId));
    // The three boolean flags are sent as the text "true" or "false" through String.valueOf.
    addParam("opiCommentCount", String.valueOf(this.opiCommentCount));
    addParam("opiFavourCount", String.valueOf(this.opiFavourCount));
    addParam("opiFavourStatus", String.valueOf(this.opiFavourStatus));
    addSysParam("v", this.version);
    return super.sendRequest();
  }
}

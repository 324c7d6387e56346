/*
 * Sends the bet.shake call on the ApiRequest2 path. The user agent goes through CharCounter.toText
 * as system parameter "ua". The question id, shake count, shake sample and timestamp follow, the
 * last under the short key "ts", with the numbers boxed rather than turned to text.
 */
package unnamed;

public class ShakeRequest
  extends ApiRequest2
{
  public long questionId;
  public long timestamp;
  public String userAgent;
  public int shakeCount;
  public String shakeSample;
  
  public ShakeRequest()
  {
    super("bet.shake", true, true);
  }
  
  @Override
  protected ResponseData parseResponseDelegate(byte[] data)
  {
    return createResponse(data);
  }
  
  protected ApiResponse2 createResponse(byte[] data)
  {
    return new ShakeResponse(data);
  }
  
  @Override
  public ApiResponse2 sendRequest()
  {
    addSysParam("ua", CharCounter.toText((Object) this.userAgent));
    addParam("questionId", Long.valueOf(this.questionId));
    addParam("shakeCount", Integer.valueOf(this.shakeCount));
    addParam("shakeSample", this.shakeSample);
    addParam("ts", Long.valueOf(this.timestamp));
    return super.sendRequest();
  }
}

/*
 * Sends the lottery.draw call on the ApiRequest2 path. The user agent goes as system parameter
 * "ua", and lotteryId, timestamp and suid go as parameters. Each value is turned to text by
 * CharCounter.toText, and the reply becomes a LotteryDrawResponse.
 */
package unnamed;

public class LotteryDrawRequest
  extends ApiRequest2
{
  public long lotteryId;
  public String suid;
  public long timestamp;
  public String userAgent;
  
  public LotteryDrawRequest()
  {
    super("lottery.draw", true, true);
  }
  
  @Override
  protected ResponseData parseResponseDelegate(byte[] data)
  {
    return createResponse(data);
  }
  
  protected ApiResponse2 createResponse(byte[] data)
  {
    return new LotteryDrawResponse(data);
  }
  
  @Override
  public ApiResponse2 sendRequest()
  {
    addSysParam("ua", CharCounter.toText((Object) this.userAgent));
    addParam("lotteryId", CharCounter.toText(Long.valueOf(this.lotteryId)));
    addParam("timestamp", CharCounter.toText(Long.valueOf(this.timestamp)));
    addParam("suid", CharCounter.toText((Object) this.suid));
    return super.sendRequest();
  }
}

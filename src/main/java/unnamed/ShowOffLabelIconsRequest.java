/*
 * Request for the label icon list; its raw response bytes are parsed into a WatermarkResponse that
 * holds the returned watermark entries.
 */
package unnamed;

public final class ShowOffLabelIconsRequest extends BaseMtopRequest {

  public ShowOffLabelIconsRequest() {
    super("showOffLabel.fetchAllLabelIcons", false);
  }

  @Override protected ResponseData parseResponseDelegate(byte[] responseData) {
    return newResponse(responseData);
  }

  protected WatermarkResponse newResponse(byte[] data) {
    return new WatermarkResponse(data);
  }
}

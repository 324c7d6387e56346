/*
 * Request for a share lazy-upload call at version 1.0; addParam always sends its value under
 * shareIds, and parsing gives a null result.
 */
package unnamed;

public class LazyUploadRequest extends BaseMtopRequest {
    
    protected LazyUploadResponse parseBody(byte[] data) {
        return null;
    }

    public LazyUploadRequest() {
        super("mtop.tmall.share.lazyUpload", true);
        addSysParam("v", "1.0");
    }

    @Override
    public void addParam(String param) {
        super.addParam("shareIds", param);
    }

    @Override
    protected ResponseData parseResponseDelegate(byte[] data) {
        return parseBody(data);
    }

}

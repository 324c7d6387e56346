/*
 * Decodes the reply bytes with a given charset, GBK by default, and passes the text to the
 * subclass's parseBody, all inside the constructor. success is true only when decoding and
 * parseBody both finish without throwing. Otherwise the error message is set to "Response parsing
 * error".
 */
package unnamed;

import android.taobao.util.TaoLog;

/**
 * Tms请求响应对象
 */
public abstract class TmsResponse extends ResponseData {

    private String errorMsg;
    private boolean success;
    private String bodyText;

    private String charsetName = "gbk";

    /**
     * 创建一个Tms响应对象
     * 
     * @param data
     *            响应数据
     * @param charsetName
     *            响应数据的文本编码
     */
    public TmsResponse(byte[] data, String charsetName) {
        super(data);
        this.charsetName = charsetName;
        // Null data or an unknown charset makes decoding throw, and the catch below then records a
        // failed response.
        try {
            decodeAndParse(data);
            this.success = true;
        } catch (Exception e) {
            TaoLog.Loge("TMALL", "TmsResponse parsing error: " + e.getMessage());
            this.success = false;
            errorMsg = "Response parsing error";
        }
    }

    /**
     * 创建一个Tms响应对象，默认使用gbk编码解析。
     * 
     * @param data
     *            响应数据
     */
    public TmsResponse(byte[] data) {
        this(data, "gbk");
    }

    /**
     * 解码并解析
     * 
     * @param data
     * @throws Exception
     */
    private void decodeAndParse(byte[] data) throws Exception {
        bodyText = new String(data, this.charsetName);
        parseBody(this.bodyText);
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * 响应内容解析接口
     * 
     * @param body
     *            响应内容，以字符串表示
     * @throws Exception
     */
    protected abstract void parseBody(String body) throws Exception;
}

/*
 * Stand-in (gateway SDK of the app maker's group): a file to upload and the business it is for.
 */
package mtopsdk.mtop.upload.domain;

public class UploadFileInfo {
    private String filePath;
    private String bizCode;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    @Override
    public String toString() {
        return "UploadFileInfo[filePath=" + filePath + ", bizCode=" + bizCode + "]";
    }
}

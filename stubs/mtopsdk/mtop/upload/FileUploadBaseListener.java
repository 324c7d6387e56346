/*
 * Stand-in (gateway SDK of the app maker's group): the events of one file upload.
 */
package mtopsdk.mtop.upload;

import mtopsdk.mtop.upload.domain.UploadFileInfo;

public interface FileUploadBaseListener {
    void onStart();

    void onProgress(int percent);

    void onFinish(String url);

    void onFinish(UploadFileInfo fileInfo, String url);

    void onError(String errCode, String errMsg);

    void onError(String errType, String errCode, String errMsg);
}

/*
 * Stand-in (gateway SDK of the app maker's group): uploads files on a worker thread as an HTTP
 * POST of the raw bytes to <gateway>/upload?bizCode=..&name=.. (the loopback gateway stand-in,
 * see mtopsdk.mtop.intf.MtopSetting) and reports the URL the server answers ({"url": ...}).
 */
package mtopsdk.mtop.upload;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mtopsdk.mtop.intf.MtopSetting;
import mtopsdk.mtop.upload.domain.UploadFileInfo;

public class FileUploadMgr {
    private static final FileUploadMgr INSTANCE = new FileUploadMgr();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static FileUploadMgr getInstance() {
        return INSTANCE;
    }

    public boolean addTask(final UploadFileInfo fileInfo, final FileUploadBaseListener listener) {
        if (fileInfo == null || fileInfo.getFilePath() == null || listener == null) {
            return false;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                upload(fileInfo, listener);
            }
        });
        return true;
    }

    private void upload(UploadFileInfo fileInfo, FileUploadBaseListener listener) {
        File file = new File(fileInfo.getFilePath());
        if (!file.isFile()) {
            listener.onError("FILE_NOT_FOUND", "file not found: " + fileInfo.getFilePath());
            listener.onError("CLIENT", "FILE_NOT_FOUND", "file not found: " + fileInfo.getFilePath());
            return;
        }
        listener.onStart();
        HttpURLConnection conn = null;
        try {
            String url = "http://" + MtopSetting.getGatewayDomain(null) + "/upload?bizCode="
                    + URLEncoder.encode(fileInfo.getBizCode() == null ? "" : fileInfo.getBizCode(), "UTF-8")
                    + "&name=" + URLEncoder.encode(file.getName(), "UTF-8");
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            long total = file.length();
            OutputStream os = conn.getOutputStream();
            InputStream in = new FileInputStream(file);
            byte[] buf = new byte[8192];
            long sent = 0;
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
                sent += n;
                listener.onProgress(total == 0 ? 100 : (int) (sent * 100 / total));
            }
            in.close();
            os.close();
            int code = conn.getResponseCode();
            InputStream rin = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while (rin != null && (n = rin.read(buf)) > 0) {
                bos.write(buf, 0, n);
            }
            String body = new String(bos.toByteArray(), "UTF-8");
            JSONObject json = code == 200 ? JSON.parseObject(body) : null;
            String remoteUrl = json == null ? null : json.getString("url");
            if (remoteUrl == null) {
                listener.onError(String.valueOf(code), body);
                listener.onError("SERVER", String.valueOf(code), body);
                return;
            }
            listener.onFinish(remoteUrl);
            listener.onFinish(fileInfo, remoteUrl);
        } catch (Exception e) {
            listener.onError("NETWORK_ERROR", String.valueOf(e));
            listener.onError("NETWORK", "NETWORK_ERROR", String.valueOf(e));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}

package mtopsdk.mtop.transform.bodyhandler;

import java.util.Map;

import mtopsdk.common.util.GzipUtil;
import mtopsdk.common.util.TBSdkLog;
import mtopsdk.mtop.network.DefaultBodyHandlerImpl;

import unnamed.BodyHandler;

/**
 * <p>
 * Http body handler factory class, it creates Http body handlers for POST body data
 * </p>
 */
public class MtopBodyHandlerFactory {

    private static final String TAG = "mtopsdk.MtopBodyHandlerFactory";

    /**
     * create default body handler implements
     * 
     * @param bodydata POST body data
     * @return the body handler, or null if bodydata is null or empty
     */
    public static BodyHandler createBodyHandler(byte[] bodydata){
        BodyHandler resultBodyHandler = null;
    
        if(bodydata != null && bodydata.length != 0){
            resultBodyHandler = new DefaultBodyHandlerImpl(bodydata);
        }
        return resultBodyHandler;
    }


    /**
     * create default body handler implements, gzipping the body data when it reaches the threshold
     * 
     * @param bodydata POST body data
     * @param threshold GZIP threshold
     * @param context http headers, updated with content-length and content-encoding when gzipped
     * @return the body handler, or null if bodydata is null or empty
     */
    public static BodyHandler createGzipBodyHandler(byte[] bodydata,int threshold, Map<String, String> context) {
        BodyHandler resultBodyHandler = null;

        // Null or empty body yields no handler.
        if (bodydata == null || bodydata.length == 0) {
            return resultBodyHandler;
        }

        int bodylength = bodydata.length;
        int threshold_temp = threshold;


        // Gzip is skipped when the threshold is zero or negative, when there is no context to
        // receive the headers, or when the body is shorter than the threshold; with threshold
        // 1024, a 1024-byte body is gzipped and a 1023-byte body is not.
        if (threshold_temp <= 0 || context == null || bodylength < threshold_temp) {
            // need not gzip bodydata
            resultBodyHandler = new DefaultBodyHandlerImpl(bodydata);
        } else {
            // gzip bodydata
            byte[] gzipedBodyData = GzipUtil.gzip(bodydata);

            // A null result is treated as failure: the raw body is sent and the headers are left
            // untouched.
            if (gzipedBodyData != null) {
                // The length must be the compressed size, matching the bytes actually sent.
                context.put("content-length",
                        String.valueOf(gzipedBodyData.length));

                context.put("content-encoding",
                        "gzip");

                resultBodyHandler = new DefaultBodyHandlerImpl(gzipedBodyData);
                if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
                    TBSdkLog.d(TAG, "[createBodyHandler]bodydata length=" + bodylength + ";gziped bodylength=" + gzipedBodyData.length);
                }
            } else {
                resultBodyHandler = new DefaultBodyHandlerImpl(bodydata);
                if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
                    TBSdkLog.d(TAG, "[createBodyHandler] gzip bodydata failed. ");
                }

            }

        }

        return resultBodyHandler;
    }
}

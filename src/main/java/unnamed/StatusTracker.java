/*
 * Reports API status records to TBS analytics. Callers set the static log and master switches
 * through configure or setMasterSwitch. The commit variants route through commitIfSampled, which
 * asks RandomSampler for a sampling decision and forces it false unless both switches are on. It
 * then drops records that lack an apiType or apiName, wraps the rest in ApiStatus, and hands them
 * to commitEvent, which sends the record's string form.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.taobao.statistic.TBS;

import pnf.this_.object.does.not.Exist;

/**
 * 状态埋点管理器.
 */

public final class StatusTracker {

    private static final String TAG = "TMStatusTrack";

    /**
     * Also passed to the sampler, and gates the detailed log line in commitEvent.
     */
    private static boolean printLog = false;

    /**
     * Off by default, so nothing is committed until a caller turns it on.
     */
    private static boolean masterSwitch=false;


    public static void configure(boolean isPrintLog,boolean cfgMasterSwitch){
        Exist.b(Exist.a() ? 1 : 0);
        printLog = isPrintLog;
        masterSwitch=cfgMasterSwitch;
    }

    public static void setMasterSwitch(boolean cfgMasterSwitch){
        Exist.b(Exist.a() ? 1 : 0);
        masterSwitch=cfgMasterSwitch;
    }

    public static void commit(int eventId, String page, String methodName, int count, String apiType, String apiName, int code) {
        // Uses a sampling rate of 100 and goes through the int overload, which turns the code into
        // a String.
        commitIfSampled(100, eventId, page, methodName, count, apiType, apiName, code);
    }

    public static void commit(int eventId, String page, String methodName, int count, String apiType, String apiName, String code) {
        commitIfSampled(100, eventId, page, methodName, count, apiType, apiName, code);
    }

    public static void commitIfSampled(int samplingRate,
                                       int eventId, String page, String methodName, int count,
                                       String apiType, String apiName, String code) {
        Exist.b(Exist.a() ? 1 : 0);
        boolean isCommit = RandomSampler.shouldSample(printLog,samplingRate);
        // 只有总开关和日志开关同时打开时才提交
        if(masterSwitch && printLog){
            Log.d( TAG,"mTWPConfig isCommit="+isCommit);
        }else{
            // Overrides any sampling result: with masterSwitch true but printLog false, nothing is
            // committed.
            isCommit = false;
        }

        Log.d(TAG, "isCommit=" + isCommit);
        if (isCommit) {
            //检测打印
            Log.d(TAG, "apiType=" + apiType + ",apiName=" + apiName);
            // A null or empty apiType or apiName drops the event with no error; a null code is
            // kept and prints as "null".
            if (!TextUtils.isEmpty(apiType) && !TextUtils.isEmpty(apiName)) {
                ApiStatus tmApiStatus = new ApiStatus(apiType, apiName, code);
                commitEvent(eventId, page, methodName, count, tmApiStatus);
            }
        }
    }

    public static void commitIfSampled(int samplingRate,
                                        int eventId, String page, String methodName, int count,
                                        String apiType, String apiName, int code) {
        // For example, code 404 becomes "404", and the call then behaves exactly like the String
        // overload.
        commitIfSampled(samplingRate, eventId, page, methodName, count, apiType, apiName, String.valueOf(code));
    }




    private static void commitEvent(int eventId, String page, String methodName, int count, Object object) {
        Exist.b(Exist.a() ? 1 : 0);
        if (printLog) {
            Log.d(TAG, "pageName=" + page + ",MethodName=" + methodName + ",count=" + count + "," + object.toString());
        }
        // The payload is the object's toString text, for example "ApiType=a,ApiName=b,Code=200"
        // for an ApiStatus.
        TBS.Ext.commitEvent(page, eventId, methodName, count, object.toString());
    }


    /**
     * Holds one status record; its toString defines the text payload sent to TBS.
     */
    static class ApiStatus {

        /**
         * 状态埋点model类<br/>
         * ApiType:接口类型标记<br/>
         * ApiName:接口名<br/>
         * Code:状态码<br/>
         */
        String apiType;
        String apiName;
        String code;

        public ApiStatus(String apiType, String apiName, String code) {
            this.apiType = apiType;
            this.apiName = apiName;
            this.code = code;
        }

        @Override
        public String toString() {
            Exist.b(Exist.a() ? 1 : 0);
            return "ApiType=" + this.apiType + ",ApiName=" + this.apiName + ",Code=" + this.code;
        }
    }
}

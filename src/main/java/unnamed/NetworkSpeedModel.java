/*
 * Classifies the network as Fast or Slow from the latest and previous CDN and mtop response times.
 * It persists times, thresholds, server URLs and the last verdict in private SharedPreferences,
 * and reloads them on construction. Callers feed new times through updateCdnNetworkTime and
 * updateMtopNetworkTime, and set the connection type through setNetworkStatus. They then call
 * getNetworkSpeed, which combines these values and records a changed verdict. resetTimes clears
 * all four times, so the next reading is Slow until fresh times arrive.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import anetwork.channel.http.NetworkStatusHelper;
import anetwork.channel.monitor.speed.NetworkSpeed;

class NetworkSpeedModel {
    /**
     * Last verdict. It is restored from "Monitor_Speed_State" in loadConfig and compared against
     * in getNetworkSpeed to decide whether to persist a change.
     */
    private NetworkSpeed currentSpeed;
    private long         cdnNetworkTime;
    private long         mtopNetworkTime;
    /**
     * Previous readings, shifted in by the update methods. They are set to -1 by resetTimes, and a
     * value of 0 or less disables weighting.
     */
    private long         lastCdnNetworkTime;
    private long         lastMtopNetworkTime;

    /**
     * mtop server栈阀值
     */
    private long         mtopThreshold      = 1200;
    /**
     * cdn server栈阀值
     */
    private long         cdnThreshold       = 1200;
    private int          meterDelayTime     = 300000;                                       // default value 5 minute
    /**
     * Weight of the previous reading. With 0.4, the smoothed time is 0.4 × previous + 0.6 ×
     * current.
     */
    private float        speedWeight        = 0.4F;
    private NetworkStatusHelper.NetworkStatus networkStatus = NetworkStatusHelper.NetworkStatus.NONE;
    private String mtopServerUrl   = "http://mtop-status.example/status";
    private String cdnServerUrl    = "http://cdn-status.example/status?SERVICE=tengine";
    private Context        context;
    private SharedPreferences prefs;
    private String speedOverride;

    public NetworkSpeedModel(Context context) {
        this.context = context;
        this.prefs = this.context.getSharedPreferences("MtopConfigStore", android.content.Context.MODE_PRIVATE);
        this.loadConfig();
    }

    /**
     * 2G is always slow. Otherwise the CDN and mtop times, weighted with their previous values,
     * are compared with their thresholds; exceeding either one means slow.
     */
    public NetworkSpeed getNetworkSpeed() {
        NetworkSpeed networkSpeed;
        if (isNetwork2G()) {
            networkSpeed = NetworkSpeed.Slow;
        } else {
            networkSpeed = this.currentSpeed;

            if (networkSpeed == null) {
                networkSpeed = NetworkSpeed.Fast;
            }

            // Both times known: each is smoothed only if its previous value is positive, then
            // either one over its threshold makes the result Slow.
            if (cdnNetworkTime > 0 && mtopNetworkTime > 0) {
                //避免计算速度时，其中一个计时为0
                long cdnTime = cdnNetworkTime;
                if (lastCdnNetworkTime > 0) {
                    cdnTime = (long) (speedWeight * lastCdnNetworkTime + (1 - speedWeight) * cdnNetworkTime);
                }

                long mtopTime = mtopNetworkTime;
                if (lastMtopNetworkTime > 0) {
                    mtopTime = (long) (speedWeight * lastMtopNetworkTime + (1 - speedWeight) * mtopNetworkTime);
                }

                if (cdnTime > cdnThreshold || mtopTime > mtopThreshold) {
                    networkSpeed = NetworkSpeed.Slow;
                } else {
                    networkSpeed = NetworkSpeed.Fast;
                }
            } else if (cdnNetworkTime > 0 || mtopNetworkTime > 0) {
                if (this.networkStatus == NetworkStatusHelper.NetworkStatus.NONE || this.networkStatus == NetworkStatusHelper.NetworkStatus.NO) {
                    long maxTime = Math.max(cdnNetworkTime, mtopNetworkTime);

                    if (maxTime > mtopThreshold) {
                        networkSpeed = NetworkSpeed.Slow;
                    }
                } else {
                    networkSpeed = NetworkSpeed.Slow;
                }
            } else {
                // No time is known, for example right after resetTimes. This returns Slow early,
                // without storing it in currentSpeed or preferences.
                networkSpeed = NetworkSpeed.Slow;
                return networkSpeed;
            }

            // The preference is written only when the code changes, which avoids an editor commit
            // on every call.
            if (networkSpeed.getCode() != currentSpeed.getCode()) {
                this.putInt("Monitor_Speed_State", networkSpeed.getCode());
            }

            this.currentSpeed = networkSpeed;
        }

        return networkSpeed;
    }

    public boolean isNetwork2G() {
        return this.networkStatus.is2G();
    }

    public long getCdnNetworkTime() {
        return cdnNetworkTime;
    }

    public long getMtopNetworkTime() {
        return mtopNetworkTime;
    }

    public int getMeterDelayTime() {
        // Clamps to at least 300000 and writes the clamped value back to the field, so smaller
        // configured values never take effect.
        if (meterDelayTime <= 300000) {
            meterDelayTime = 300000;
        }

        return meterDelayTime;
    }

    public void updateMtopNetworkTime(long time) {
        // Shifts the current value into the previous slot before replacing it, so getNetworkSpeed
        // can weight the two.
        this.lastMtopNetworkTime = this.mtopNetworkTime;
        this.mtopNetworkTime = time;

        this.putLong("Monitor_Speed_MtopNetworkTime", time);
    }

    public void updateCdnNetworkTime(long time) {
        this.lastCdnNetworkTime = this.cdnNetworkTime;
        this.cdnNetworkTime = time;

        this.putLong("Monitor_Speed_CDNNetworkTime", time);
    }

    public String getMtopServerUrl() {
        return mtopServerUrl;
    }

    public String getCdnServerUrl() {
        return cdnServerUrl;
    }

    public boolean isSpeedOverrideOff() {
        // True only when a "Monitor_Speed" value was loaded and equals "off".
        return (this.speedOverride != null) ? "off".equals(this.speedOverride) : false;
    }

    private void commitEditor(SharedPreferences.Editor editor) {
        // apply writes asynchronously and exists from GINGERBREAD on; older platforms fall back to
        // the synchronous commit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * All stored keys get the "SPEED_MODEL_STORE." prefix, so the getters must add the same prefix
     * to find them.
     */
    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("SPEED_MODEL_STORE." + key, value);

        this.commitEditor(editor);
    }

    public int getInt(String key, int defValue) {
        String k = "SPEED_MODEL_STORE." + key;

        return prefs.getInt(k, defValue);
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong("SPEED_MODEL_STORE." + key, value);

        this.commitEditor(editor);
    }

    public long getLong(String key, long defValue) {
        String k = "SPEED_MODEL_STORE." + key;

        return prefs.getLong(k, defValue);
    }

    public float getFloat(String key, float defValue) {
        String k = "SPEED_MODEL_STORE." + key;

        return prefs.getFloat(k, defValue);
    }

    public String getString(String key, String defVal) {
        String k = "SPEED_MODEL_STORE." + key;
        return this.prefs.getString(k, defVal);
    }

    /**
     * Each field is overwritten only when its prefixed key exists, so absent keys keep the field
     * defaults. Thresholds and times read as 0 only if stored as 0.
     */
    public void loadConfig() {
        String prefix = "SPEED_MODEL_STORE.";
        if (this.prefs.contains(prefix + "Monitor_Speed_CDNNetworkTime")) {
            this.cdnNetworkTime = this.getLong("Monitor_Speed_CDNNetworkTime", 0);
        }

        if (this.prefs.contains(prefix + "Monitor_Speed_MtopNetworkTime")) {
            this.mtopNetworkTime = this.getLong("Monitor_Speed_MtopNetworkTime", 0);
        }

        if (this.prefs.contains(prefix + "Monitor_Speed_MtopThreshold")) {
            this.mtopThreshold = this.getLong("Monitor_Speed_MtopThreshold", 0);
        }

        if (this.prefs.contains(prefix + "Monitor_Speed_CdnThreshold")) {
            this.cdnThreshold = this.getLong("Monitor_Speed_CdnThreshold", 0);
        }

        if (this.prefs.contains(prefix + "Monitor_Speed_MeterDelayTime")) {
            this.meterDelayTime = this.getInt("Monitor_Speed_MeterDelayTime", this.meterDelayTime);
        }

        if (this.prefs.contains(prefix + "Monitor_Speed_a")) {
            this.speedWeight = this.getFloat("Monitor_Speed_a", 0.4F);
        }

        if (this.prefs.contains(prefix + "Monitor_Speed_CDN_Server_Url")) {
            this.cdnServerUrl = this.getString("Monitor_Speed_CDN_Server_Url", this.cdnServerUrl);
        }

        if (this.prefs.contains(prefix + "Monitor_Speed_Mtop_Server_Url")) {
            this.mtopServerUrl = this.getString("Monitor_Speed_Mtop_Server_Url", this.mtopServerUrl);
        }

        if (this.prefs.contains(prefix + "Monitor_Speed")) {
            this.speedOverride = this.getString("Monitor_Speed", "");
        }

        // Runs unconditionally. Without a stored state, the Fast code is used.
        int state = this.getInt("Monitor_Speed_State", NetworkSpeed.Fast.getCode());
        this.currentSpeed = NetworkSpeed.valueOfCode(state);
    }

    public NetworkStatusHelper.NetworkStatus getNetworkStatus() {
        return this.networkStatus;
    }

    public void setNetworkStatus(NetworkStatusHelper.NetworkStatus status) {
        this.networkStatus = status;
    }

    public void resetTimes() {
        // -1 fails the "> 0" tests in getNetworkSpeed, so both smoothing and the known-time
        // branches are skipped until new times are set.
        this.lastCdnNetworkTime = -1;
        this.lastMtopNetworkTime = -1;

        this.mtopNetworkTime = -1;
        this.cdnNetworkTime = -1;
    }
}

package unnamed;

import android.location.LocationListener;

import com.amap.api.location.AMapLocation;

/**
 * 定位结果监听接口，用来接收定位变化
 *
 * @see LocationClient
 */
public interface LocationUpdateListener extends LocationListener {
    /**
     * 位置变化时被调用
     *
     * @param location 新的AMapLocation对象
     */
    public abstract void onLocationReceived(AMapLocation location);
}

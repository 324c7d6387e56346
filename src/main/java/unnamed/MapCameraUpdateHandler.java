/*
 * Applies one camera update to a 2D map view by branching on the update's kind. The kinds are
 * scrolling, zooming in, out, to a level or by an amount, moving to a camera position or centre,
 * and fitting bounds. Each branch forwards to calls on the held map view, and an unknown kind only
 * sets update.m to true. The integer zoom read on entry is compared with lastZoomLevel at the end
 * to decide on one final call.
 */
package unnamed;

import android.graphics.Point;
import android.os.RemoteException;

import com.amap.api.maps2d.model.CameraPosition;

import pnf.this_.object.does.not.Exist;

/**
 * 负责处理地图移动、缩放控制
 */
public class MapCameraUpdateHandler {
	private com.amap.api.a.b mapView;
	
    public MapCameraUpdateHandler(com.amap.api.a.b mapView) {
		this.mapView = mapView;
	}

	// 上一次地图的缩放等级
    int lastZoomLevel;
	CameraMotionState pendingState = new CameraMotionState();
	CameraMotionState pendingCenter = new CameraMotionState();
	
	/**
	 * 根据更新类型移动或缩放地图
	 */
	public void applyCameraUpdate(com.amap.api.a.t update) throws RemoteException { Exist.b(Exist.a() ? 1 : 0);
		// The level is truncated to an int here, so fractional zoom is dropped both in the zoomBy
		// arithmetic and in the final comparison.
		int zoom = (int) mapView.b();
        if(update.a == com.amap.api.a.t.a_2.scrollBy){	// 移动地图中心  
        	mapView.a.c((int) update.b, (int) update.c);
        	mapView.postInvalidate();
        } else if (update.a == com.amap.api.a.t.a_2.zoomIn) {
            // 放大一级
        	mapView.y().c(); 
		} else if (update.a == com.amap.api.a.t.a_2.zoomOut) {
            // 缩小一级
        	mapView.y().d();
		} else if (update.a == com.amap.api.a.t.a_2.zoomTo) {
			// 移动到指定大小
            int level = (int) update.d;
            mapView.y().c(level);
		} else if (update.a == com.amap.api.a.t.a_2.zoomBy) {
			// 根据参数改变大小，float累加
            float newZoom = update.e + zoom;
            // The fractional increment is added to the truncated level and then truncated again
            // before mapView.c. For example, level 10 plus 1.5 gives 11, and amountZoom is c's
            // result minus 10.
            int targetZoom = mapView.c((int) newZoom);	//目标缩放大小

            Point point = update.k;
            float amountZoom = targetZoom - zoom;
            // With a focus point, amountZoom goes to mapView.a; without one, the absolute target
            // level goes to mapView.y().c instead.
            if (point != null) {
                mapView.a(amountZoom, point, false);
            } else {
            	mapView.y().c(targetZoom);
            }
        } else if (update.a == com.amap.api.a.t.a_2.newCameraPosition) {
        	
        	CameraPosition cameraPosition =  update.h;
            // 根据cameraPosition来获取移动到目标中心点
        	int newZoom = (int) cameraPosition.c;
        	//倾角没有设置
        	mapView.y().c(newZoom);
        	int targetLatitude, targetLongtitude;
            // Degrees are scaled by one million and truncated to ints for the ac constructor, so
            // latitude 30.5 becomes 30500000.
            targetLatitude = (int) (cameraPosition.b.b * 1e6);
            targetLongtitude = (int) (cameraPosition.b.c * 1e6);
            mapView.y().a(
                    new com.amap.api.a.ac(targetLatitude,
                            targetLongtitude));
        } else if (update.a == com.amap.api.a.t.a_2.changeCenter) {
            CameraPosition cameraPosition =  update.h;
            int targetLatitude, targetLongtitude;
            targetLatitude = (int) (cameraPosition.b.b * 1e6);
            targetLongtitude = (int) (cameraPosition.b.c * 1e6);
            mapView.y().a(
                    new com.amap.api.a.ac(targetLatitude,
                            targetLongtitude));
        } else if(update.a == com.amap.api.a.t.a_2.newLatLngBounds
        		|| update.a == com.amap.api.a.t.a_2.newLatLngBoundsWithSize){
        	mapView.c(update);
        }else{
			 update.m = true;
        }
		if(zoom != lastZoomLevel){
			if(mapView.i().a())
				mapView.H();
		}
	}
    
}

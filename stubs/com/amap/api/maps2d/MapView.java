// Stand-in for the outside map SDK's map view (com.amap.api.maps2d), a host: a plain view that
// keeps the camera (com.amap.api.a.b), holds one MapController (markers, own position) and draws
// the markers as dots around the camera's point; no tiles are fetched.
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;

import com.amap.api.maps2d.model.LatLng;

import unnamed.MapController;
import unnamed.Marker;

public class MapView extends com.amap.api.a.b {
    private final MapController map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new MapController(this);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(232, 236, 226));
    }

    public MapController getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.deactivateLocation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LatLng c = map.getCameraTarget();
        if (c == null) {
            return;
        }
        // 1 degree = 2^zoom pixels / 360 * 256, as on a web-mercator tile map (near enough here)
        double scale = 256 * Math.pow(2, map.getZoom()) / 360.0;
        for (Marker m : map.getMarkers()) {
            if (m.getPosition() == null) {
                continue;
            }
            float x = (float) (getWidth() / 2 + (m.getPosition().longitude - c.longitude) * scale);
            float y = (float) (getHeight() / 2 - (m.getPosition().latitude - c.latitude) * scale);
            paint.setColor(m.getIcon() != null && m.getIcon().getBitmap() != null
                    ? m.getIcon().getBitmap().getPixel(0, 0) : Color.RED);
            canvas.drawCircle(x, y, 12, paint);
        }
    }
}

// Stand-in for the outside map SDK's camera/map-view internals (obfuscated name), a host, written
// from its caller unnamed.MapCameraUpdateHandler: the map view's camera - a zoom level (b(), kept
// within MIN_ZOOM..MAX_ZOOM by c(int)) and a middle point, changed through its controller (field a,
// also y()): scroll by pixels, zoom in/out/to a level, centre on a point; a(...) zooms around a
// point of the view. 1 degree = 256 * 2^zoom / 360 pixels, as MapView draws. No tiles, no
// animation, no zoom controls (H() only redraws); bounds updates (c(t)) are not applied.
package com.amap.api.a;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps2d.model.LatLng;

import unnamed.MapController;

public class b extends FrameLayout {
    static final int MIN_ZOOM = 3;
    static final int MAX_ZOOM = 19;

    private float zoom = 10;
    private ac center = new ac(0, 0);
    private final MapController.UiSettings settings = new MapController.UiSettings();
    public final CameraControl a = new CameraControl();

    public b(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The camera's controller. */
    public class CameraControl {
        /** Scrolls the map by dx, dy pixels (the caller redraws). */
        public void c(int dx, int dy) {
            double degrees = degreesPerPixel();
            center = new ac(center.latitudeE6 - (int) Math.round(dy * degrees * 1e6),
                    center.longitudeE6 + (int) Math.round(dx * degrees * 1e6));
        }

        /** One level in. */
        public void c() {
            c((int) zoom + 1);
        }

        /** One level out. */
        public void d() {
            c((int) zoom - 1);
        }

        /** To the given level, kept within the map's levels. */
        public void c(int level) {
            zoom = b.this.c(level);
            postInvalidate();
        }

        /** Centres the map on the point. */
        public void a(ac point) {
            center = point;
            postInvalidate();
        }
    }

    /** The zoom level. */
    public float b() {
        return zoom;
    }

    public CameraControl y() {
        return a;
    }

    /** The level kept within the map's levels. */
    public int c(int level) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, level));
    }

    /** Zooms by amount levels so that the map point under the view point p stays under it. */
    public void a(float amount, Point p, boolean animate) {
        double before = degreesPerPixel();
        zoom = c(Math.round(zoom + amount));
        double shift = before - degreesPerPixel();
        center = new ac(center.latitudeE6 - (int) Math.round((p.y - getHeight() / 2) * shift * 1e6),
                center.longitudeE6 + (int) Math.round((p.x - getWidth() / 2) * shift * 1e6));
        postInvalidate();
    }

    /** A bounds update: its bounds are not carried by this stand-in, so it is marked not applied. */
    public void c(t update) {
        update.m = true;
    }

    public MapController.UiSettings i() {
        return settings;
    }

    /** Brings the zoom controls up to the level; this stand-in draws none, so it redraws the map. */
    public void H() {
        postInvalidate();
    }

    /** The camera's middle point. */
    public LatLng getCameraTarget() {
        return new LatLng(center.latitudeE6 / 1e6, center.longitudeE6 / 1e6);
    }

    private double degreesPerPixel() {
        return 360.0 / (256 * Math.pow(2, zoom));
    }
}

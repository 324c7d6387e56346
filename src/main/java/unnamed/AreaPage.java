/*
 * Builds a hidden white layer, adds it to the root view filling it, and places an AreaPicker
 * inside. updateSkuModel feeds the picker the item's areas, and show brings the layer on top. The
 * picker's choice comes back through onSellected, which hides the layer before forwarding. release
 * undoes the constructor by detaching the picker listener, removing the layer and dropping
 * references.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.taobao.tao.detail.model.SkuModel;

/**
 * The delivery area page of the SKU panel: a full-size layer over the panel holding an AreaPicker
 * with the provinces and cities the item is sold to. A chosen city goes to the listener and
 * closes the page.
 */
public class AreaPage implements AreaPicker.OnAreaSelectedListener {
    private final ViewGroup rootView;
    private final RelativeLayout layer;
    private final AreaPicker picker;
    private AreaPicker.OnAreaSelectedListener listener;
    private SkuModel skuModel;

    public AreaPage(Context context, ViewGroup rootView, AreaPicker.OnAreaSelectedListener listener) {
        this.rootView = rootView;
        this.listener = listener;
        layer = new RelativeLayout(context);
        layer.setBackgroundColor(Color.WHITE);
        // Clickable, so touches on the layer are taken by it and do not reach the panel beneath.
        layer.setClickable(true);
        layer.setVisibility(View.GONE);
        rootView.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        picker = new AreaPicker(layer);
        picker.setOnAreaSelectedListener(this);
    }

    public void updateSkuModel(SkuModel skuModel) {
        this.skuModel = skuModel;
        // A null model keeps the areas set earlier; only the stored reference changes.
        if (skuModel != null) {
            picker.setProvinces(skuModel.getAvailableAreas());
        }
    }

    public void show() {
        layer.setVisibility(View.VISIBLE);
        // Moves the layer to the end of the root's children, so it draws over views added after
        // it.
        layer.bringToFront();
    }

    public boolean isShowing() {
        return layer.getVisibility() == View.VISIBLE;
    }

    /** Goes back one level of the picker, or closes the page at the first level. */
    public void hide() {
        // goBack is asked first, and the layer closes only when it answers false.
        if (!picker.goBack()) {
            layer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSellected(String province, String city, String code) {
        // Hidden before the listener runs, so a listener that calls isShowing sees false.
        layer.setVisibility(View.GONE);
        if (listener != null) {
            listener.onSellected(province, city, code);
        }
    }

    public void release() {
        picker.clearOnAreaSelectedListener();
        rootView.removeView(layer);
        listener = null;
        skuModel = null;
    }
}

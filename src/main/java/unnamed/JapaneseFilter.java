/*
 * Filter item that, when GL is enabled, loads the japanese curve bitmap through the provider and
 * builds a CurveBlendFilter3 from it. When dual is true it also loads a second texture by the
 * curve id and passes it with a blend mode. release gives back the same ids, but only after
 * setWithGl(true).
 */
package unnamed;

import com.tmall.wireless.imagelab.filter.method.BlendMode;

/**
 * filter of japanese
 */

public final class JapaneseFilter extends FilterItem {
    private FilterItem.TextureProvider provider;
    private BitmapTexture2 japTexture;
    private BitmapTexture2 secondaryTexture;
    private int curve;
    private boolean enabled, dual = false;
    private BlendMode blendMode;

    public JapaneseFilter(FilterItem.TextureProvider provider) {
        this.provider = provider;
    }

    @Override
    public void setWithGl(boolean enabled) {
        this.enabled = enabled;

        if (enabled) {
            japTexture = new BitmapTexture2(provider.loadTexture(ResourceIds2.DrawableIds.tm_imlab_icon_curve_jap));
            if (dual) {
                secondaryTexture = new BitmapTexture2(provider.loadTexture(curve));
            }
        }
    }

    @Override
    public void release() {
        if (enabled) {
            provider.releaseTexture(ResourceIds2.DrawableIds.tm_imlab_icon_curve_jap);
            if (dual) {
                provider.releaseTexture(curve);
            }
        }
    }

    @Override
    public GLSLFilter createFilter() {
        // Null while disabled; otherwise dual picks the two-texture or the one-texture
        // constructor.
        return enabled ? dual
                ? new CurveBlendFilter3(japTexture, secondaryTexture, blendMode)
                : new CurveBlendFilter3(japTexture)
                : null;
    }
}

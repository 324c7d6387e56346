/*
 * Filter item that produces an EffectFilter2 for a given effect type and vignette flag. A second
 * path, taken only when dual is true, also loads a curve texture through the provider and passes
 * it with a blend mode; the constructor sets only the effect type and vignette.
 */
package unnamed;

import com.tmall.wireless.imagelab.filter.method.BlendMode;
import com.tmall.wireless.imagelab.filter.method.EffectType;

/**
 * effect filter.
 */

public final class EffectFilter extends FilterItem {
    private FilterItem.TextureProvider provider;
    private BitmapTexture2 texture;
    private int curve;
    private boolean enabled, dual = false;
    private BlendMode blendMode;
    private EffectType effectType;
    private boolean vignette;//渐变镜

    public EffectFilter(EffectType effectType,boolean vignette) {
        this.effectType = effectType;
        this.vignette = vignette;
    }

    @Override
    public GLSLFilter createFilter() {
        // Returns null until setWithGl(true) has been called.
        return enabled ? dual
                ? new EffectFilter2(effectType, texture, blendMode,vignette)
                : new EffectFilter2(effectType,vignette)
                : null;
    }

    @Override
    public void setWithGl(boolean enabled) {
        this.enabled = enabled;

        if (enabled && dual) {
            texture = new BitmapTexture2(provider.loadTexture(curve));
        }
    }

    @Override
    public void release() {
        if (dual) {
            provider.releaseTexture(curve);
        }
    }
}

/*
 * Filter item that builds a CurveBlendFilter2 either from one curve texture or from a curve plus a
 * blend texture mixed by a blend mode, passing a vignette flag through. Textures are loaded by
 * resource id through the provider in setWithGl(true) and given back in release.
 */
package unnamed;

import com.tmall.wireless.imagelab.filter.method.BlendMode;

/**
 * CurveBlendFilter
 */

public class CurveBlendFilter extends FilterItem {
    /**
     * dual is fixed by whichever constructor is used, and decides whether the blend texture is
     * loaded, released and used.
     */
    private boolean enabled, dual,vignette;
    private FilterItem.TextureProvider provider;
    private BitmapTexture2 primaryTexture;
    private BitmapTexture2 secondaryTexture;
    /**
     * Resource ids handed to the provider; blend is only read when dual is true.
     */
    private int curve, blend;
    private BlendMode blendMode;

    public CurveBlendFilter(FilterItem.TextureProvider provider, int curve, int blend, BlendMode
            blendMode,boolean vignette) {
        this.dual = true;
        this.vignette = vignette;
        this.curve = curve;
        this.blend = blend;
        this.blendMode = blendMode;
        this.provider = provider;
    }

    /**
     * Single-texture mode: blend and blendMode stay unset and are never read, because dual is
     * false.
     */
    public CurveBlendFilter(FilterItem.TextureProvider provider, int curve, boolean vignette) {
        this.dual = false;
        this.vignette = vignette;
        this.curve = curve;
        this.provider = provider;
    }

    @Override
    public void setWithGl(boolean withGl) {
        enabled = withGl;
        if (withGl) {
            primaryTexture = new BitmapTexture2(provider.loadTexture(curve));
            if (dual) {
                secondaryTexture = new BitmapTexture2(provider.loadTexture(blend));
            }
        }
    }

    @Override
    public void release() {
        if (enabled) {
            provider.releaseTexture(curve);
            if (dual) {
                provider.releaseTexture(blend);
            }
        }
    }

    @Override
    public GLSLFilter createFilter() {
        // Null when disabled; otherwise dual picks the two-texture or the one-texture constructor.
        return enabled ? dual
                ? new CurveBlendFilter2(primaryTexture, secondaryTexture, blendMode,vignette)
                : new CurveBlendFilter2(primaryTexture,vignette)
                : null;
    }
}

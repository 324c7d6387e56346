/*
 * Filter item for a backlight look. When GL is enabled, it loads three bitmaps through the texture
 * provider (one curve and two blend images) and wraps each as a texture, and createFilter hands
 * all three to a CurveMuslinHaloFilter. setWithGl(true) must run before createFilter, and release
 * gives the same three resource ids back to the provider.
 */
package unnamed;

public final class BacklightEffect extends FilterItem {
    private boolean enabled;
    private FilterItem.TextureProvider provider;
    private BitmapTexture2 curveBacklightTexture;
    private BitmapTexture2 muslinTexture;
    private BitmapTexture2 haloTexture;

    public BacklightEffect(FilterItem.TextureProvider provider) {
        this.provider = provider;
    }

    @Override
    public GLSLFilter createFilter() {
        // Null while disabled, so no filter is built without loaded textures.
        return enabled ? new CurveMuslinHaloFilter(curveBacklightTexture, muslinTexture, haloTexture ) : null;
    }

    @Override
    public void setWithGl(boolean enabled) {
        this.enabled = enabled;

        if(enabled){
            curveBacklightTexture = new BitmapTexture2(provider.loadTexture(ResourceIds2.DrawableIds.tm_imlab_icon_curve_backlight));
            muslinTexture = new BitmapTexture2(provider.loadTexture(ResourceIds2.DrawableIds.tm_imlab_icon_blend_muslin));
            haloTexture = new BitmapTexture2(provider.loadTexture(ResourceIds2.DrawableIds.tm_imlab_icon_blend_halo));
        }
    }

    @Override
    public void release() {
        // Gated on enabled so ids are released only when setWithGl(true) loaded them.
        if(enabled){
            provider.releaseTexture(ResourceIds2.DrawableIds.tm_imlab_icon_curve_backlight);
            provider.releaseTexture(ResourceIds2.DrawableIds.tm_imlab_icon_blend_muslin);
            provider.releaseTexture(ResourceIds2.DrawableIds.tm_imlab_icon_blend_halo);
        }
    }
}

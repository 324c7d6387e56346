/*
 * Estimates five colour parameters from a BitmapTexture2 and pushes them into a ColorAdjustFilter,
 * in order: temperature, brightness, saturation, contrast, sharpness. setupFilter prefers the
 * pending texture over the source texture. When it has a texture, it applies the values to the
 * active filter, or else to the pending one. onFilterChanged applies the current values to any
 * ColorAdjustFilter that is newly set. The shared params array links the two paths.
 */
package unnamed;

public final class FilterParamBinder extends GlRenderer {

    /**
     * Index 0 to 4 maps to temperature, brightness, saturation, contrast, sharpness; all zeros
     * until a texture estimate fills them.
     */
    public float[] params = new float[5];
    /**
     * Set the texture that will be used as the filter source
     */
    public void setTexture(BitmapTexture2 texture) {
        // Narrows the accepted type to BitmapTexture2, the only type setupFilter estimates from.
        super.setTexture(texture);
    }


    @Override
    protected void setupFilter() {
        // A pending texture takes precedence; its estimate goes to the active filter if one
        // exists, else to the pending filter.
        if(pendingTexture != null) {
            if(pendingTexture instanceof BitmapTexture2) {
                ((BitmapTexture2) pendingTexture).estimateWhiteBalance(params);
                if(activeFilter != null) {
                    if(activeFilter instanceof ColorAdjustFilter) {
                        ((ColorAdjustFilter) activeFilter).setTemperature(params[0]);
                        ((ColorAdjustFilter) activeFilter).setBrightness(params[1]);
                        ((ColorAdjustFilter) activeFilter).setSaturation(params[2]);
                        ((ColorAdjustFilter) activeFilter).setContrast(params[3]);
                        ((ColorAdjustFilter) activeFilter).setSharpness(params[4]);
                    }
                } else if(pendingFilter != null) {
                    if(pendingFilter instanceof ColorAdjustFilter) {
                        ((ColorAdjustFilter) pendingFilter).setTemperature(params[0]);
                        ((ColorAdjustFilter) pendingFilter).setBrightness(params[1]);
                        ((ColorAdjustFilter) pendingFilter).setSaturation(params[2]);
                        ((ColorAdjustFilter) pendingFilter).setContrast(params[3]);
                        ((ColorAdjustFilter) pendingFilter).setSharpness(params[4]);
                    }
                }
            }
        } else {
            // Only refreshes params here; the values reach a filter later through onFilterChanged.
            if(sourceTexture != null) {
                if(sourceTexture instanceof BitmapTexture2) {
                    ((BitmapTexture2) sourceTexture).estimateWhiteBalance(params);
                }
            }
        }

    }

    /**
     * Nothing to prepare; parameters are applied in setupFilter and onFilterChanged.
     */
    @Override
    protected void initFilter() {

    }

    @Override
    protected void onFilterChanged(GLSLFilter filter) {
        // Applies whatever params currently holds, so a filter set before any estimate receives
        // zeros.
        if(filter instanceof ColorAdjustFilter) {
            ((ColorAdjustFilter) filter).setTemperature(params[0]);
            ((ColorAdjustFilter) filter).setBrightness(params[1]);
            ((ColorAdjustFilter) filter).setSaturation(params[2]);
            ((ColorAdjustFilter) filter).setContrast(params[3]);
            ((ColorAdjustFilter) filter).setSharpness(params[4]);
        }
    }

    @Override
    public void setFilter(GLSLFilter filter) {
        super.setFilter(filter);
    }
}

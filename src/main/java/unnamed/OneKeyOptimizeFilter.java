/*
 * Filter item with no textures: when GL is enabled it yields a ColorAdjustFilter, otherwise null,
 * so release has nothing to free.
 */
package unnamed;

public class OneKeyOptimizeFilter extends FilterItem {

    private boolean enabled;
    @Override
    public GLSLFilter createFilter() {
        return enabled ? new ColorAdjustFilter() : null;
    }

    @Override
    public void setWithGl(boolean withGl) {
        enabled = withGl;
    }

    @Override
    public void release() {

    }
}

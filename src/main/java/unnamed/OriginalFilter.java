/*
 * Filter item that yields a PassThroughFilter2 once GL is enabled and null before that; it loads
 * no textures, so release is empty.
 */
package unnamed;

/**
 * Original filter.
 */

public final class OriginalFilter extends FilterItem {
    private boolean enabled;
    @Override
    public void setWithGl(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void release() {

    }

    @Override
    public GLSLFilter createFilter() {
        return enabled
                ? new PassThroughFilter2()
                : null;
    }
}

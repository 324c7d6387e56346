/*
 * Hooks run on the render thread after EGL setup and before teardown.
 */
package unnamed;

public interface RenderCallbacks {

    public void onGlInit();

    public void onGlRelease();

}

package unnamed;

/** What SurfaceRenderer runs on its GL thread. */
public interface Renderer {

    /** GL setup, once the context is current. */
    void setup();

    /** Draws one frame; true while more frames are wanted. */
    boolean drawFrame();

    /** GL teardown, before the context goes. */
    void release();
}

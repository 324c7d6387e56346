/*
 * A single mutable static holds the render version sent with paging requests, so any code can
 * change what the next request reports.
 */
package unnamed;

/**
 * Render version the client tells the paging API, so the server sends views this engine can draw.
 */
public class RenderVersion {
    public static int version = 1;
}

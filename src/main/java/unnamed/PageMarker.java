package unnamed;

/**
 * 页面标记接口.
 */
public interface PageMarker {
}

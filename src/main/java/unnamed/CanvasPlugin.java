package unnamed;

/**
 * The canvas plug-in WebViewHelper registers: the GCanvas plug-in ("GUtil") under the name the helper uses.
 */
public class CanvasPlugin extends GCanvasPlugin {
}

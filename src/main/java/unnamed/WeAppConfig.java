/*
 * Plain mutable statics. renderEngineVersion copies RenderVersion.version once, when this class is
 * initialized, so a later change to that field is not reflected here.
 */
package unnamed;

/**
 * Versions of the page engine, recorded with each render, and the gateway APIs that send page
 * descriptions and component library updates.
 */
public class WeAppConfig {
    public static String sdkVersion = "1.0.0";
    public static int renderEngineVersion = RenderVersion.version;
    public static String pageApiName = "mtop.geb.page.getPage";
    public static String pageApiVersion = "1.0";
    public static String moduleLibApiName = "mtop.geb.moduleLib.update";
    public static String moduleLibApiVersion = "1.0";
}

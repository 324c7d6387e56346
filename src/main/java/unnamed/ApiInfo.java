/*
 * An immutable pair of a gateway API name and its version, both fixed at construction.
 */
package unnamed;

/**
 * Names a gateway API a seckill step calls: its name and version.
 */
public class ApiInfo {
    public final String apiName;
    public final String version;

    public ApiInfo(String apiName, String version) {
        this.apiName = apiName;
        this.version = version;
    }
}

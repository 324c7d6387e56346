/*
 * Only string constants. Sharing them keeps TMBundleInfo's reading and writing of a bundle's info
 * on the same keys.
 */
package unnamed;

/**
 * Names of the bundle update service: its API and the JSON keys of one bundle's info
 * (TMBundleInfo reads and writes them).
 */
public class BundleKeys {
    /** Version check of the bundles, named like the rollback API (mtop.tmall.oss.getBundleRollbackInfo). */
    public static final String UPDATE_API_NAME = "mtop.tmall.oss.getBundleUpdateInfo";

    public static final String KEY_SIZE = "size";
    public static final String KEY_MD5 = "md5";
    public static final String KEY_DOWNLOAD_URL = "downloadUrl";
    public static final String KEY_PACKAGE_NAME = "packageName";
}

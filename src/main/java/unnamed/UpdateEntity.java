/*
 * Mutable holder for one update entry's descriptive strings, among them version, name, download
 * URL, size and MD5, set field by field and printed via toString. Every value, size included, is
 * kept as text with no parsing or checks.
 */
package unnamed;

public final class UpdateEntity {
    private String version;
    private String name;
    private String info;
    private String type;
    private String size;
    private String url;
    private String priority;
    private String md5;

    public final String getName() {
        return this.name;
    }

    public final void setName(String value) {
        this.name = value;
    }

    public final void setInfo(String value) {
        this.info = value;
    }

    public final void setSize(String val) {
        this.size = val;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String value) {
        this.url = value;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setVersion(String value) {
        this.version = value;
    }

    public final void setMd5(String val) {
        this.md5 = val;
    }

    public final String getMd5() {
        return this.md5;
    }

    @Override
    public final String toString() {
        // Lists all eight fields, with priority under the label "pri". A field that was never set
        // prints as "null".
        return "UpdateEntity [info=" + this.info + ", name=" + this.name + ", size=" + this.size + ", type=" + this.type + ", " +
                "url=" + this.url + ", version=" + this.version + ", pri=" + this.priority + ", md5=" + this.md5 + "]";
    }
}

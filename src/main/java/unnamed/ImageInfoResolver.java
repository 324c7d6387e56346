/*
 * Contract that turns an image address into an ImageInfo holding a URL and a validity flag.
 */
package unnamed;

/**
 * 将图片地址解析为 ImageInfo。
 */
public interface ImageInfoResolver {
    class ImageInfo {
        public String url;
        public boolean valid;
    }

    ImageInfo resolve(String url);
}

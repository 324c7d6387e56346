/*
 * A Volley GET request for one image, whose URL comes from its ImageUrlInfo. parseNetworkResponse
 * decodes the body through the static decode, which first tries the class named in className by
 * reflection and falls back to BitmapFactory. The result is wrapped with no cache entry.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;


/**
 * The network request of one image: it carries the image's url info (for the disk cache) and
 * turns the downloaded bytes into a bitmap, with the decoder class named in className (its static
 * Bytes2BitmapIns(byte[], String)) when one is set, else with BitmapFactory.
 */
public class DecoderConfig extends Request<Bitmap> {

    /** Class whose static Bytes2BitmapIns(byte[] data, String url) decodes the images. */
    public static String className;

    private final ImageUrlInfo imageInfo;

    public DecoderConfig(ImageUrlInfo imageInfo) {
        // Throws NullPointerException when imageInfo is null, since the URL is read from it first.
        super(Method.GET, imageInfo.getRequestUrl(), null);
        this.imageInfo = imageInfo;
    }

    public ImageUrlInfo getImageInfo() {
        return imageInfo;
    }

    /** The bitmap of the bytes, or null when they are no image. */
    public static Bitmap decode(byte[] data, String url) {
        // Empty or missing bytes give null without trying either decoder.
        if (data == null || data.length == 0) {
            return null;
        }
        if (className != null) {
            try {
                // The method is looked up again on every call; it must be static, since invoke
                // gets a null target.
                java.lang.reflect.Method m = Class.forName(className).getMethod("Bytes2BitmapIns", byte[].class, String.class);
                return (Bitmap) m.invoke(null, data, url);
            } catch (Exception e) {
                // Any failure, a missing class or method or an exception inside the decoder, falls
                // through to BitmapFactory.
                e.printStackTrace();
            }
        }
        // Returns null when the bytes are not a format BitmapFactory knows.
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    @Override
    protected Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
        // A failed decode still yields a success response carrying a null bitmap; the null second
        // argument means no cache entry.
        return Response.success(decode(response.data, getUrl()), null);
    }

    @Override
    protected void deliverResponse(Bitmap response) {
    }
}

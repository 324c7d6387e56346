/*
 * load opens the URL and decodes it on a DatabaseManager worker, then posts to the main thread.
 * There the view shows the bitmap, and the callback is called exactly once either way.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads a background image from a URL (http or file) off the main thread and hands the bitmap to
 * the callback on the main thread; a failed load answers FAILURE with no bitmap.
 */
public class BackgroundImageView extends ImageView {
	public static final int SUCCESS = 0;
	public static final int FAILURE = 1;

	public interface ImageLoadCallback {
		void onLoaded(int result, Bitmap bitmap);
	}

	public BackgroundImageView(Context context) {
		super(context);
	}

	public void load(final String url, final ImageLoadCallback callback) {
		// Bound to the main looper rather than the caller's, so load may be called from any
		// thread.
		final Handler main = new Handler(Looper.getMainLooper());
		DatabaseManager.execute(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try {
					InputStream in = new URL(url).openStream();
					try {
						bitmap = BitmapFactory.decodeStream(in);
					} finally {
						// Closed even when decoding throws.
						in.close();
					}
				} catch (Exception e) {
					// Any error, including a malformed URL, becomes a null bitmap. decodeStream
					// also returns null for data it cannot read, and both cases report FAILURE.
					bitmap = null;
				}
				final Bitmap result = bitmap;
				main.post(new Runnable() {
					@Override
					public void run() {
						// On failure the view keeps whatever image it had.
						if (result != null) {
							setImageBitmap(result);
						}
						callback.onLoaded(result != null ? SUCCESS : FAILURE, result);
					}
				});
			}
		});
	}
}

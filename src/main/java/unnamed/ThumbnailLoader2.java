/*
 * Loads image thumbnails on a background thread, keeps them in a byte-sized in-memory LRU cache,
 * and hands them to a second thread that saves them as PNG files on external storage. requestThumb
 * records the latest resource for each view and either returns a cached bitmap at once or puts a
 * request at the front of the queue. run takes requests and skips any that a newer request for the
 * same view has replaced. processRequest then tries the disk file, the EXIF thumbnail and a
 * sampled file decode, in that order, caching and announcing each result. The memory cache object
 * locks the cache and the pending ids, and the loader's own monitor locks the queue.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.LruCache;
import android.util.SparseIntArray;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class ThumbnailLoader2 extends Thread {
	/**
	 * Shared by every instance and by the static decodeThumbnail; the constructor sets RGB_565 and
	 * the shared temp buffer, and decodeThumbnail restores sample size 1 and full decoding after
	 * each call.
	 */
	private static BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

	static final class MemoryBitmapCache extends LruCache<Integer, Bitmap> {
		public MemoryBitmapCache(int maxSize) {
			super(maxSize);
		}
		
		@Override
		protected int sizeOf(Integer key, Bitmap value) {
			// Measures entries in bytes, so the 30 MB limit below is a byte budget; a 200x200
			// RGB_565 thumbnail costs 400 row bytes times 200 rows, which is 80,000 bytes.
			return value.getRowBytes() * value.getHeight();
		}
	}
	
	/**
	 * onBitmapReady runs on the caller's thread for a cache hit, and onThumbLoaded runs on the
	 * loader thread, with reuseSize true on success and false on failure.
	 */
	public interface ThumbnailListener {
		void onThumbLoaded(int imvId, int resId, boolean reuseSize);

		void onBitmapReady(int imvId, Bitmap bitmap);
		
		String getResPath(int resId);
	}

	private static byte[] decodeBuffer = new byte[64 * 1024];
	private boolean stopped = false;
	private boolean paused = false;
	private final int thumbSize;
	private DiskWriter diskWriter = new DiskWriter();
	/**
	 * Latest resource id requested for each view id; a view with no entry reads as 0, so resource
	 * id 0 never gets a result notification.
	 */
	private SparseIntArray pendingResIds = new SparseIntArray();
	private MemoryBitmapCache memoryCache = new MemoryBitmapCache(30 * 1024 * 1024);
	private final ThumbnailListener listener;
	private ArrayList<LoadRequest> requestQueue = new ArrayList<LoadRequest>();
	private static final String cacheDir = Environment.getExternalStorageDirectory().getPath() + "//TmallPic/.cache/";
	/**
	 * Names found in the cache folder at construction, which trimDiskCache may delete; it stays
	 * null when the folder had to be created.
	 */
	private String[] cachedFileNames;

	public ThumbnailLoader2(ThumbnailListener listener, int thumbSize) { 
		this.thumbSize = thumbSize;
		this.listener = listener;
		decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		decodeOptions.inTempStorage = decodeBuffer;
		start();
		diskWriter.start();

		File imagefolder = new File(cacheDir);
		if (!imagefolder.exists()) {
			imagefolder.mkdirs();
		} else {
			cachedFileNames = imagefolder.list();
		}
	}

	public Bitmap getThumb(int thumbId) {
		synchronized (memoryCache) {
			return memoryCache.get(thumbId);
		}
	}

	/**
	 * Deletes at most eight files per call, skipping names that writeThumbToDisk nulled because
	 * their file was reused.
	 */
	public void trimDiskCache() {
		if (cachedFileNames != null) {
			// delete several files in each calls of this method
			int count = 0;
			for (int i = 0; i < cachedFileNames.length; ++i) {
				if (count >= 8)
					break;
				if (cachedFileNames[i] == null)
					continue;
				++count;
				File f = new File(cacheDir + cachedFileNames[i]);
				if (f.exists()) {
					f.delete();
				}
			}
		}
	}

	/**
	 * Only the flag is set; both threads check it before taking their next item, so a load already
	 * running still finishes.
	 */
	public void pause() {
		paused = true;
	}

	public void resumeLoading() {
		paused = false;
		synchronized (this) {
			notifyAll();
		}
	}

	/**
	 * Sets the stopped flag that both threads read and wakes the loader. Clearing diskWriter makes
	 * any processRequest still running report failure instead of queuing a write.
	 */
	public void shutdown() {
		stopped = true;

		diskWriter.requestStop();
		diskWriter = null;

		synchronized (this) {
			this.notifyAll();
		}

		synchronized (memoryCache) {
			memoryCache.evictAll();
		}
	}

	@Override
	public void run() {
		while (!stopped) {
			LoadRequest pires = null;
			synchronized (this) {
				// Waits while the queue is empty and while paused; continue sends every wake-up
				// back through the stopped and queue checks.
				if (requestQueue.isEmpty() || paused) {
					try {
						wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					continue;
				} else {
					pires = requestQueue.remove(0);
					if (pires.resId != pendingResIds.get(pires.viewId)) {
						// drop request
						continue;
					}
				}
			}

			// The cache lock is taken only around the cache update, so getThumb and requestThumb
			// do not wait for the decode.
			processRequest(pires);
		}
	}

	/**
	 * Runs on the disk writer thread and reads the bitmap back from the memory cache, so a
	 * thumbnail evicted before its turn is not written.
	 */
	private void writeThumbToDisk(WriteTask task) {
		Bitmap bmp = getThumb(task.resId);
		if (bmp == null)
			return;

		String name = task.fileHash + ".png";
		File outFile = new File(cacheDir + name);
		// An existing file is kept, and its name is nulled in the trim list so trimDiskCache will
		// not delete it.
		if (outFile.exists()) {
			// remove from delete list.
			if (cachedFileNames != null) {
				for (int i = 0; i < cachedFileNames.length; ++i) {
					if (name.equals(cachedFileNames[i])) {
						// remove from the delete[] list.
						cachedFileNames[i] = null;
					}
				}
			}
			// no need to rewrite the file.
		} else {
			ByteArrayOutputStream outStream = new ByteArrayOutputStream();
			bmp.compress(Bitmap.CompressFormat.PNG, 100, outStream);
			FileOutputStream fileOutputStream = null;
			try {
				fileOutputStream = new FileOutputStream(outFile);
				fileOutputStream.write(outStream.toByteArray());
				fileOutputStream.close();
			} catch (IOException e) {
			} finally {
				try {
					outStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void processRequest(LoadRequest pires) {
		String res = listener.getResPath(pires.resId);
		if (res != null) {
			Bitmap thumb = loadThumb(res);
			// The field is read once, so a shutdown that clears it between the check and enqueue
			// cannot cause a null dereference.
			DiskWriter writer = diskWriter;

			if (thumb != null && writer != null) {
				// The listener is called under the cache lock, so a requestThumb on another thread
				// waits until the callback returns.
				synchronized (memoryCache) {
					memoryCache.put(pires.resId, thumb);
					notifyResult(pires.viewId, pires.resId, true);
				}

				WriteTask task = new WriteTask();
				task.resId = pires.resId;
				task.fileHash = res.hashCode();
				writer.enqueue(task);
			} else {
				synchronized (memoryCache) {
					notifyResult(pires.viewId, pires.resId, false);
				}
			}
		}
	}

	private Bitmap loadFromDisk(String res) {
		String name = res.hashCode() + ".png";
		File f = new File(cacheDir + name);
		if (f.exists()) {
			return BitmapFactory.decodeFile(cacheDir + name, decodeOptions);
		} else {
			return null;
		}
	}

	private Bitmap loadThumb(String res) {
		Bitmap thumb = loadFromDisk(res);
		if (thumb == null) {
			thumb = decodeThumbnail(res, thumbSize);
		}
		return thumb;
	}

	/**
	 * Decodes twice: first the bounds only, then a full decode with inSampleSize from
	 * MathUtils.sampleSizeFor applied to the larger side and thumbSize.
	 */
	public static Bitmap decodeThumbnail(String res, int thumbSize) {
		Bitmap thumb = null;

		decodeOptions.inJustDecodeBounds = true;
		byte[] jpgExif = extractExifThumbnail(res);
		boolean hasExif = jpgExif != null && jpgExif.length > 0;

		try {
			if (hasExif) {
				// try the thumbnail embedded in the EXIF data first
				BitmapFactory.decodeByteArray(jpgExif, 0, jpgExif.length, decodeOptions);

				decodeOptions.inSampleSize = MathUtils.sampleSizeFor(Math.max(decodeOptions.outWidth, decodeOptions.outHeight), thumbSize);
				decodeOptions.inJustDecodeBounds = false;
				thumb = BitmapFactory.decodeByteArray(jpgExif, 0, jpgExif.length, decodeOptions);
			}
			// Also reached when the EXIF bytes fail to decode.
			if (thumb == null) {
				// if exif thumb is not available, decode from file.
				decodeOptions.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(res, decodeOptions);

				decodeOptions.inSampleSize = MathUtils.sampleSizeFor(Math.max(decodeOptions.outWidth, decodeOptions.outHeight), thumbSize);
				decodeOptions.inJustDecodeBounds = false;
				thumb = BitmapFactory.decodeFile(res, decodeOptions);
			}
		} catch (Exception ex) {
			// Any exception yields null, and the finally block still restores the shared options.
			return null;
		} finally {
			decodeOptions.inJustDecodeBounds = false;
			decodeOptions.inSampleSize = 1;
		}
		return thumb;
	}

	protected static byte[] extractExifThumbnail(String res) {
		byte[] imageData = null;
		try {
			ExifInterface exif = new ExifInterface(res);
			if (exif.hasThumbnail()) {
				imageData = exif.getThumbnail();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return imageData;
	}

	/**
	 * Drops results for views whose latest request changed during the load, and for views with no
	 * pending id.
	 */
	private final void notifyResult(int viewId, int expectedId, boolean reuseSize) {
		int actual = pendingResIds.get(viewId);
		if (actual == 0 || (actual != expectedId)) {
			return;
		}
		listener.onThumbLoaded(viewId, expectedId, reuseSize);
	}

	/**
	 * Records the request before checking the cache so results for older ids are dropped later; on
	 * a hit the listener is called synchronously and nothing is queued.
	 */
	public void requestThumb(int imvId, int resId) {
		synchronized (memoryCache) {
			pendingResIds.put(imvId, resId);
			final Bitmap bmp = memoryCache.get(resId);
			if (bmp != null) {
				listener.onBitmapReady(imvId, bmp);
				return;
			}
		}

		synchronized (this) {
			LoadRequest pires = new LoadRequest();
			pires.viewId = imvId;
			pires.resId = resId;
			// newest requests go to the front of the queue
			requestQueue.add(0, pires);
			notifyAll();
		}
	}

	/**
	 * Writes thumbnails one task at a time in arrival order, reading the outer loader's stopped
	 * and paused fields instead of its own.
	 */
	public final class DiskWriter extends Thread {

		private ArrayList<WriteTask> pendingTasks = new ArrayList<WriteTask>();

		public void enqueue(WriteTask task) {
			synchronized (this) {
				pendingTasks.add(task);
				notifyAll();
			}
		}

		public void requestStop() {
			// This is the outer loader's flag, so stopping the writer also ends the loader's loop.
			stopped = true;
			synchronized (this) {
				notifyAll();
			}
		}

		@Override
		public void run() {
			while (!stopped) {
				WriteTask task = null;

				synchronized (this) {
					if (pendingTasks.isEmpty() || paused) {
						try {
							wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						continue;
					} else {
						task = pendingTasks.remove(0);
					}
				}
				writeThumbToDisk(task);
			}
		}
	}
	
	static final class LoadRequest {
		public int viewId;
		public int resId;
		
		private LoadRequest() {}
	}
	
	static final class WriteTask {
		public int resId;		
		public int fileHash;
		
		private WriteTask() {}
	}
}

/*
 * Builds Phenix download tasks and runs them at once on a shared pool. Each task finds the bytes
 * (local file, disk cache, then network), decodes them on the worker, and posts a single result to
 * the main thread. The volatile cancelled flag is the only state shared between the caller and the
 * worker: it is checked before the work starts and again before delivery.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the download tasks of Phenix. A task, on a worker thread, takes the image's bytes from a
 * local file (a path or file:// url), else from the disk cache, else from the network (a volley
 * request of the image, which then goes into the disk cache); it decodes them and hands the result
 * on the main thread to the ticket's success listener, or a StatusTicket with the failure code to
 * its status listener: the HTTP status when the server refused, 0 when no answer came, -1 when the
 * url can't be loaded (no such file), -3 when the bytes are no image.
 */
class NetworkTaskFactory implements ImageTaskFactory {

    /**
     * Failure codes beside real HTTP statuses: 0 means no answer, -1 means the source can't be
     * read, -3 means the bytes did not decode.
     */
    static final int CODE_NO_RESPONSE = 0;
    static final int CODE_NOT_FOUND = -1;
    static final int CODE_DECODE_FAILED = -3;

    /**
     * One pool of three threads shared by every factory, so at most three loads run at once and
     * the rest queue. The threads are daemons, so pending loads do not keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "phenix-task");
            t.setDaemon(true);
            return t;
        }
    });

    private final Context context;
    private final DiskImageCache diskCache;
    /**
     * A volley BasicNetwork over HurlStack, so requests go out through HttpURLConnection on the
     * worker thread.
     */
    private final Network network = new BasicNetwork(new HurlStack());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    NetworkTaskFactory(Context context, DiskImageCache diskCache) {
        this.context = context;
        this.diskCache = diskCache;
        // The disk cache is initialised once, when the factory is built, before any task can read
        // it.
        if (diskCache != null) {
            diskCache.init();
        }
    }

    @Override
    public ImageTask createTask(ImageTicket request) {
        Task task = new Task(request);
        // The task's key is the ticket's URL.
        task.key = request.getUrl();
        // The task is queued here, so createTask returns before anything is loaded.
        EXECUTOR.execute(task);
        return task;
    }

    private class Task extends ImageTask implements Runnable {
        private final ImageTicket ticket;
        private volatile boolean cancelled;

        Task(ImageTicket ticket) {
            this.ticket = ticket;
        }

        @Override
        public boolean cancel() {
            // Cancelling only sets the flag. A load already running still finishes, but its result
            // is dropped before delivery.
            cancelled = true;
            return true;
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            String url = ticket.getUrl();
            byte[] data = null;
            // Stays 0 unless a step below records a more specific failure.
            int code = CODE_NO_RESPONSE;
            String path = localPath(url);
            // A local path never touches the disk cache or the network; a missing or unreadable
            // file gives -1.
            if (path != null) {
                data = readFile(path);
                if (data == null) {
                    code = CODE_NOT_FOUND;
                }
            } else {
                DecoderConfig request = new DecoderConfig(ticket.getImageInfo());
                DiskImageCache.CacheEntry entry = diskCache != null ? diskCache.get(request) : null;
                // A cache hit needs bytes and a gap of 0; any other entry falls through to the
                // network.
                if (entry != null && entry.data != null && entry.gap == 0) {
                    data = entry.data;
                } else {
                    try {
                        // BasicNetwork throws VolleyError for non-success statuses and for failed
                        // connections.
                        NetworkResponse response = network.performRequest(request);
                        data = response.data;
                        if (data != null && diskCache != null) {
                            ImageUrlInfo info = ticket.getImageInfo();
                            // Only downloaded bytes are written to the cache, with gap 0 and the
                            // image's catalog and webp flag.
                            diskCache.put(request, new DiskImageCache.CacheEntry(data, 0, info.getCatalog(), info.isWebp()));
                        }
                    } catch (VolleyError e) {
                        // Example: a 404 answer gives code 404, while a timeout with no response
                        // gives 0.
                        code = e.networkResponse != null ? e.networkResponse.statusCode : CODE_NO_RESPONSE;
                        Log.w(Phenix.TAG, "image download failed " + code + " url:" + url);
                    } catch (Exception e) {
                        // Any other exception, such as a URL the request can't be built from,
                        // gives -1.
                        code = CODE_NOT_FOUND;
                        Log.w(Phenix.TAG, "image url can't be requested:" + url, e);
                    }
                }
            }
            Bitmap bitmap = null;
            if (data != null) {
                // A bitmap that fails to decode replaces whatever code came before with -3.
                bitmap = DecoderConfig.decode(data, url);
                if (bitmap == null) {
                    code = CODE_DECODE_FAILED;
                }
            }
            // Delivery always happens, so the ticket always gets exactly one success or failure
            // event unless it was cancelled.
            deliver(bitmap, code);
        }

        private void deliver(final Bitmap bitmap, final int code) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The flag is checked again on the main thread, so a cancel that lands during
                    // the load still suppresses the callback.
                    if (cancelled) {
                        return;
                    }
                    FetchHandle handle = ticket.getHandle();
                    if (bitmap != null) {
                        ImageTicket2 event = new ImageTicket2(handle);
                        event.setDrawable(new BitmapDrawable(context.getResources(), bitmap));
                        event.setComplete(true);
                        event.setUrl(ticket.getUrl());
                        if (ticket.getSuccessListener() != null) {
                            ticket.getSuccessListener().accept(event);
                        }
                    } else {
                        // A failure event carries the code chosen above, for example 404, 0, -1 or
                        // -3.
                        StatusTicket event = new StatusTicket(handle);
                        event.setResultCode(code);
                        event.setUrl(ticket.getUrl());
                        if (ticket.getStartListener() != null) {
                            ticket.getStartListener().accept(event);
                        }
                    }
                }
            });
        }
    }

    /** The file path of a local image url, or null for a network url. */
    static String localPath(String url) {
        if (url == null) {
            return null;
        }
        if (url.startsWith("file://")) {
            return url.substring("file://".length());
        }
        return url.startsWith("/") ? url : null;
    }

    private static byte[] readFile(String path) {
        File file = new File(path);
        // A missing path or a directory gives null, which the caller turns into -1.
        if (!file.isFile()) {
            return null;
        }
        try {
            InputStream in = new FileInputStream(file);
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    bos.write(buf, 0, n);
                }
                return bos.toByteArray();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // Any read error also gives null rather than partial bytes.
            return null;
        }
    }
}

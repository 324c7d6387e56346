// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.imagepipeline.memory.PooledByteBuffer;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The image pipeline: fetches a request's source (a local file directly, anything else through the
 * configured network fetcher), decodes it to a bitmap and answers a reference to it; a() blocks
 * until the answer is there, b() answers in the background, c() only fetches (to warm the cache).
 * Decoded images are kept in a small memory cache by source.
 */
public class amd {

    private final ame config;
    private final alj<String, Bitmap> memory = new alj<String, Bitmap>();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    amd(ame config) {
        this.config = config;
    }

    public aig<ahr<amr>> a(ImageRequest request, Object callerContext) {
        aig<ahr<amr>> source = new aig<ahr<amr>>();
        run(request, source);
        return source;
    }

    public aig<ahr<amr>> b(final ImageRequest request, Object callerContext) {
        final aig<ahr<amr>> source = new aig<ahr<amr>>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                amd.this.run(request, source);
            }
        });
        return source;
    }

    /** Gives, on each a(), a new source for the request: from memory only or a full fetch. */
    public Supplier<aig<ahr<amr>>> a(final ImageRequest request, final Object callerContext, final boolean memOnly) {
        return new Supplier<aig<ahr<amr>>>() {
            @Override
            public aig<ahr<amr>> a() {
                return memOnly ? amd.this.a(request, callerContext) : b(request, callerContext);
            }
        };
    }

    public void c(final ImageRequest request, Object callerContext) {
        b(request, callerContext);
    }

    void clearMemory() {
        synchronized (memory) {
            memory.clear();
        }
    }

    private void run(ImageRequest request, aig<ahr<amr>> source) {
        Uri uri = request == null ? null : request.getSourceUri();
        if (uri == null) {
            source.fail(new IllegalArgumentException("no source"));
            return;
        }
        String key = uri.toString();
        Bitmap bm;
        synchronized (memory) {
            bm = memory.get(key);
        }
        try {
            if (bm == null) {
                byte[] data = fetch(uri);
                bm = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bm != null) {
                    synchronized (memory) {
                        memory.put(key, bm);
                        if (config != null && config.statsTracker != null) {
                            config.statsTracker.a();
                        }
                    }
                }
            }
            if (bm == null) {
                source.fail(new IllegalStateException("cannot decode " + key));
            } else {
                source.set(new ahr<amr>(new ams(bm)));
            }
        } catch (Throwable t) {
            source.fail(t);
        }
    }

    private byte[] fetch(Uri uri) throws Exception {
        if ("file".equals(uri.getScheme())) {
            return read(new FileInputStream(uri.getPath()));
        }
        if (config == null || config.networkFetcher == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        apa<Object> fetcher = (apa<Object>) (apa<?>) config.networkFetcher;
        final byte[][] body = new byte[1][];
        final Throwable[] error = new Throwable[1];
        Object state = fetcher.a(new aoh<ahr<PooledByteBuffer>>() {
            @Override
            public void a(ahr<PooledByteBuffer> result, boolean isLast) {
            }

            @Override
            public void a(Throwable failure) {
            }
        }, new apd(uri));
        fetcher.a(state, new apa.a_2() {
            @Override
            public void a(Throwable failure) {
                error[0] = failure;
            }

            @Override
            public void a(InputStream response, int length) {
                try {
                    body[0] = read(response);
                } catch (Exception e) {
                    error[0] = e;
                }
            }

            @Override
            public void a() {
                error[0] = new InterruptedException("cancelled");
            }
        });
        if (error[0] != null) {
            throw new Exception(error[0]);
        }
        return body[0];
    }

    private static byte[] read(InputStream in) throws Exception {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}

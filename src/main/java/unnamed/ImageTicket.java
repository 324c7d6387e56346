/*
 * Describes one image load and runs it. fetch first asks the memory cache for the fixed url and
 * reports the outcome to the flow recorder when one is set. A hit goes straight to the success
 * listener as a finished memory-cache event. A miss goes to the failure listener and, unless only
 * memory is to be checked, it also shows a cached placeholder if one is set. It then asks the task
 * factory for a download task, kept on the ticket's FetchHandle. Listeners and options are set
 * through chained setters before fetch.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;

public class ImageTicket extends BaseImageRequest {
    protected boolean onlyCheckMemory = false;
    FetchHandle handle = new FetchHandle();
    /**
     * Taken from the Phenix singleton when the ticket is built, so the caches must already be set
     * up through Phenix.with before load is called.
     */
    private MemoryImageCache memoryCache = Phenix.getInstance().getMemoryCache();
    protected TicketFilter<StatusTicket> startListener;
    protected TicketFilter<ImageTicket2> successListener;
    protected TicketFilter<SimpleTicket> failureListener;
    private ImageUrlInfo placeholderInfo;
    private boolean placeholderShown;
    private ImageUrlInfo imageInfo;


    private ImageTicket(Phenix p, String url) {
        super(p, url);
    }

    public ImageTicket onlyCheckMemory(boolean b) {
        onlyCheckMemory = b;
        return this;
    }

    ImageTicket(Phenix p, ImageUrlInfo urlImageInfo) {
        this(p, urlImageInfo.getRequestUrl());
        // Keeps the full url info, so cache lookups and writes use its fixed url rather than the
        // request url.
        this.imageInfo = urlImageInfo;
    }

    public ImageUrlInfo getImageInfo() {
        return imageInfo;
    }

    public ImageTicket setStartListener(TicketFilter<StatusTicket> listener) {
        this.startListener = listener;
        return this;
    }

    public ImageTicket setSuccessListener(TicketFilter<ImageTicket2> listener) {
        // The listener is wrapped so success events are cached and processed before it sees them.
        this.successListener = new ResultEventHandler(listener, this);
        return this;
    }

    public ImageTicket setFailureListener(TicketFilter<SimpleTicket> listener) {
        this.failureListener = listener;
        return this;
    }

    public TicketFilter<StatusTicket> getStartListener() {
        return startListener;
    }

    public TicketFilter<ImageTicket2> getSuccessListener() {
        return successListener;
    }


    /**
     * Returns the url unchanged; the memory-cache gets and puts in this code build their keys
     * through it.
     */
    protected static String normalizeUrl(String url) {
        return url;
    }

    protected void putToMemory(String key, BitmapDrawable d) {
        memoryCache.put(normalizeUrl(key), d);

    }

    public FetchHandle getHandle() {
        return handle;
    }

    public ImageTicket setPlaceholderKey(String cacheKey4PlaceHolder) {
        this.placeholderInfo = new ImageUrlInfo(cacheKey4PlaceHolder);
        return this;
    }

    public ImageUrlInfo getPlaceholderInfo() {
        return placeholderInfo;
    }

    public String getPlaceholderKey() {
        // Null when no placeholder was set; fetch treats null and empty alike as no placeholder.
        return placeholderInfo == null ? null : placeholderInfo.getFixedUrl();
    }

    public boolean isPlaceholderShown() {
        return placeholderShown;
    }

    /**
     * Returns the handle at once; the listeners may run before or after that, depending on whether
     * the memory cache answers inside get.
     */
    public FetchHandle fetch() {
        Log.i(Phenix.TAG, "phenix fetch url:" + url);

        memoryCache.get(normalizeUrl(imageInfo.getFixedUrl()), new MemoryImageCache.ResultCallback() {
            @Override
            public void onResult(BitmapDrawable d) {

                boolean isSuccess = (d != null) && d.getBitmap() != null;
                if (Phenix.getInstance().getFlowRecorder() != null) {
                    Phenix.getInstance().getFlowRecorder().recordFinish(isSuccess, imageInfo.getFixedUrl(), imageInfo.getExtra());
                }
                if (isSuccess) {
                    if (successListener != null) {
                        Log.v(Phenix.TAG, "fetch drawable from mem cache url:" + url);
                        // Marked complete and from the memory cache, which also keeps
                        // ResultEventHandler from writing it back.
                        ImageTicket2 event = new ImageTicket2(handle);
                        event.setDrawable(d);
                        event.setComplete(true);
                        event.setFromMemCache(true);
                        event.setUrl(url);
                        successListener.accept(event);
                    }
                } else {
                    // Fires on every memory miss, including ones that go on to download.
                    if (failureListener != null) {
                        SimpleTicket event = new SimpleTicket(handle);
                        failureListener.accept(event);
                    }

                    if (onlyCheckMemory) {
                        Log.v(Phenix.TAG, "only check memory cache and missed: " + url);
                    } else {
                        // show a cached placeholder while the real image is downloading
                        final String cacheKey4PlaceHolder = getPlaceholderKey();
                        // The placeholder is looked up before the download is requested, but
                        // nothing here makes the download wait for it.
                        if (!TextUtils.isEmpty(cacheKey4PlaceHolder)) {
                            Log.d(Phenix.DEBUG_TAG, "start to fetch placeholder drawable from memory cache:" + cacheKey4PlaceHolder);
                            memoryCache.get(normalizeUrl(cacheKey4PlaceHolder), new MemoryImageCache.ResultCallback() {
                                @Override
                                public void onResult(BitmapDrawable d) {
                                    if (d != null && d.getBitmap() != null && successListener != null) {
                                        Log.d(Phenix.DEBUG_TAG, "fetch placeholder drawable from memory cache success:" + cacheKey4PlaceHolder);
                                        ImageTicket2 event = new ImageTicket2(handle);
                                        event.setDrawable(d);
                                        event.setComplete(true);
                                        // Intermediate and from the memory cache, so the wrapped
                                        // handler skips caching and the listener can tell it apart
                                        // from the real image.
                                        event.setIntermediate(true);
                                        event.setFromMemCache(true);
                                        event.setUrl(url);
                                        successListener.accept(event);
                                        // Marks the placeholder as shown and replaces its info
                                        // with one built from null, dropping the key just used.
                                        ImageTicket.this.placeholderShown = true;
                                        ImageTicket.this.setPlaceholderKey((String) null);
                                    }
                                }
                            });
                        }

                        // One task per handle: a second fetch while a task is still set reuses it,
                        // and setDone(true) clears the slot for a new one.
                        if (handle.task == null) {
                            Log.v(Phenix.TAG, "downloading: submit" + url);

                            handle.task = Phenix.getInstance().getTaskFactory().createTask(ImageTicket.this);

                        } else {
                            Log.v(Phenix.TAG, "already downloading:" + url);
                        }
                    }
                }
            }
        });

        return handle;
    }


}

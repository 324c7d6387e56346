/*
 * Loads pictures for image groups through the image library, at most four at once, and lends the
 * loaded ones out by url with a reference count. addGroup and setGroupPriority post a schedule
 * pass to the main thread. That pass copies the groups, orders them by priority and pulls tasks
 * from each unpaused group until four loads run. start skips the load when the url is already
 * loaded, else fetches it and records its handle in running; finish clears that entry, feeds the
 * result code to the group's listener and posts another pass, so each completion keeps the queue
 * moving.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The picture client of the image binders. Image groups register here (ImageGroup.start); while a
 * group is not paused the manager takes its tasks one by one (scheduleNext), loads each picture
 * through Phenix (network or local file), keeps the loaded pictures by url, and tells the group the
 * result (feedImage 0, or -2 when the picture can't be had). Binders take the pictures with
 * getImageHandler / peekImageHandler and give them back with releaseImageHandler; pictures no
 * binder holds are dropped by clearMemoryCache.
 */
public class AdClientManager {

    /** Loads running at once, over all groups. */
    private static final int MAX_RUNNING = 4;
    /**
     * Priority value at which a group loads nothing; groups with no recorded priority are treated
     * the same way.
     */
    private static final int PRIORITY_PAUSED = 2;

    private static AdClientManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ImageGroup> groups = new ArrayList<ImageGroup>();
    /**
     * Each group's current priority; the group's own m_priority is read only when the group is
     * first added.
     */
    private final Map<ImageGroup, Integer> priorities = new HashMap<ImageGroup, Integer>();
    /**
     * Loaded pictures by url; ImageLoader.refCount counts the binders holding each one, and
     * clearMemoryCache drops only entries at zero.
     */
    private final Map<String, ImageLoader> loaded = new HashMap<String, ImageLoader>();
    /**
     * Handles of fetches in flight, by url; its size is the load count checked against
     * MAX_RUNNING.
     */
    private final Map<String, FetchHandle> running = new HashMap<String, FetchHandle>();
    private Application application;
    private ImageQualityStrategy qualityStrategy;
    private ImageCacheManager2.BitmapMemCache imageCache;
    private int cacheSize;
    private ImageHostPrinter hostPrinter;
    /**
     * True while a schedule pass is posted but not yet run, so repeated calls post only one pass.
     */
    private boolean schedulePosted;

    public static synchronized AdClientManager getInstance() {
        if (instance == null) {
            instance = new AdClientManager();
        }
        return instance;
    }

    public void init(Application application, String name, String appKey) {
        this.application = application;
    }

    public void setImageQualityStrategy(ImageQualityStrategy strategy) {
        this.qualityStrategy = strategy;
    }

    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setImageCache(ImageCacheManager2.BitmapMemCache imageCache) {
        this.imageCache = imageCache;
    }

    public ImageHostPrinter getHostPrinter() {
        return hostPrinter;
    }

    public void setHostPrinter(ImageHostPrinter printer) {
        this.hostPrinter = printer;
    }

    synchronized void addGroup(ImageGroup group) {
        if (!groups.contains(group)) {
            groups.add(group);
            priorities.put(group, group.m_priority);
        }
        // The first group's application becomes the load context when init was never called.
        if (application == null) {
            application = group.m_app;
        }
        scheduleLater();
    }

    public synchronized void removeGroup(ImageGroup group) {
        groups.remove(group);
        priorities.remove(group);
    }

    /** Moves the group from one priority to another; groups at the paused priority load nothing. */
    public synchronized void setGroupPriority(ImageGroup group, int from, int to) {
        if (groups.contains(group)) {
            priorities.put(group, to);
        }
        scheduleLater();
    }

    /** The picture of the url when it is loaded, without taking it. */
    public synchronized ImageLoader peekImageHandler(String url) {
        ImageLoader loader = loaded.get(url);
        // An entry whose drawable is null counts as not loaded.
        return loader != null && loader.getDrawable() != null ? loader : null;
    }

    /** Takes the loaded picture of the url (give it back with releaseImageHandler), or null. */
    public synchronized ImageLoader getImageHandler(String url, int cachePolicy, ImageHandlerCreator creator) {
        ImageLoader loader = peekImageHandler(url);
        if (loader != null) {
            // Each take raises the count, so the entry survives clearMemoryCache until a matching
            // releaseImageHandler; a release at zero does nothing.
            loader.refCount++;
        }
        return loader;
    }

    public synchronized void releaseImageHandler(ImageLoader loader) {
        if (loader != null && loader.refCount > 0) {
            loader.refCount--;
        }
    }

    public ImageLoader newImageHandler(String url, int cachePolicy) {
        return new ImageLoader(url, cachePolicy);
    }

    public ImageLoader newCustomImageHandler(String url, int cachePolicy, ImageHandlerCreator creator) {
        // The creator's loader is used when it returns one; a null creator or a null result falls
        // back to a plain ImageLoader.
        ImageLoader loader = creator != null ? creator.createImageHandler(url, cachePolicy) : null;
        return loader != null ? loader : newImageHandler(url, cachePolicy);
    }

    public synchronized void cancelRequest(String url) {
        FetchHandle handle = running.remove(url);
        if (handle != null) {
            handle.cancel();
        }
    }

    /** Drops the loaded pictures that no binder holds. */
    public synchronized void clearMemoryCache(int cachePolicy) {
        Iterator<Map.Entry<String, ImageLoader>> it = loaded.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue().refCount <= 0) {
                it.remove();
            }
        }
    }

    public void releaseMemory() {
        clearMemoryCache(0);
        if (imageCache != null) {
            imageCache.trimToQuarter();
        }
    }

    private void scheduleLater() {
        // The flag is cleared under the lock before schedule runs, so a scheduleLater call made
        // during the pass posts another pass instead of being lost.
        if (!schedulePosted) {
            schedulePosted = true;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (AdClientManager.this) {
                        schedulePosted = false;
                    }
                    schedule();
                }
            });
        }
    }

    /** Starts the next tasks of the groups that are not paused, higher priority first. */
    private void schedule() {
        List<ImageGroup> order;
        synchronized (this) {
            // The groups are copied and the copy is sorted, so groups can be added or removed
            // while the pass runs without holding the lock for the whole pass.
            order = new ArrayList<ImageGroup>(groups);
        }
        java.util.Collections.sort(order, new java.util.Comparator<ImageGroup>() {
            @Override
            public int compare(ImageGroup a, ImageGroup b) {
                // Ascending order serves lower numbers first: a group at 0 comes before one at 1,
                // and paused groups at 2 sort after both.
                return priorityOf(a) - priorityOf(b);
            }
        });
        for (ImageGroup group : order) {
            // Tasks are pulled until four loads run, the group is paused, or the group has no task
            // with a handler left; the priority is checked again on each turn because
            // setGroupPriority may change it meanwhile.
            while (runningCount() < MAX_RUNNING && priorityOf(group) != PRIORITY_PAUSED) {
                ImageTask task = group.scheduleNext();
                if (task == null || task.handler == null) {
                    break;
                }
                start(group, task);
            }
        }
    }

    private synchronized int priorityOf(ImageGroup group) {
        Integer p = priorities.get(group);
        return p == null ? PRIORITY_PAUSED : p;
    }

    private synchronized int runningCount() {
        return running.size();
    }

    private void start(final ImageGroup group, final ImageTask task) {
        final String url = task.handler.getUrl();
        Context context = application != null ? application : group.m_app;
        ImageLoader done = peekImageHandler(url);
        // A url that is already loaded, or a missing context, finishes at once with 0 or -2
        // without taking a load slot.
        if (done != null || context == null) {
            finish(group, task, url, done != null ? 0 : -2);
            return;
        }
        ImageTicket ticket = Phenix.getInstance().with(context).load(url);
        ticket.setSuccessListener(new TicketFilter<ImageTicket2>() {
            @Override
            public boolean accept(ImageTicket2 event) {
                BitmapDrawable d = event.getDrawable();
                if (d != null && d.getBitmap() != null) {
                    // The bitmap is wrapped in a new RecyclableBitmapDrawable before the task's
                    // loader is stored under the url.
                    task.handler.setDrawable(new RecyclableBitmapDrawable(d.getBitmap()));
                    synchronized (AdClientManager.this) {
                        loaded.put(url, task.handler);
                    }
                    finish(group, task, url, 0);
                } else {
                    finish(group, task, url, -2);
                }
                return true;
            }
        });
        ticket.setStartListener(new TicketFilter<StatusTicket>() {
            @Override
            public boolean accept(StatusTicket event) {
                finish(group, task, url, -2);
                return true;
            }
        });
        synchronized (this) {
            // The handle is recorded before fetch, so runningCount includes this load and
            // cancelRequest can find it.
            running.put(url, ticket.getHandle());
        }
        ticket.fetch();
    }

    private void finish(ImageGroup group, ImageTask task, String url, int code) {
        synchronized (this) {
            // Removing the url frees its slot before the next pass; the result goes to the group's
            // listener, and is not delivered at all when there is no listener.
            running.remove(url);
        }
        ImageGroup listener = group.getImageListener();
        if (listener != null) {
            listener.feedImage(code, url, task.index);
        }
        scheduleLater();
    }
}

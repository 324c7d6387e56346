/*
 * Base for a group of pictures loaded by AdClientManager. start hands the group over; the manager
 * then keeps pulling the next task through scheduleNext, loads it, and reports back through
 * feedImage and onProgress on the group's listener. Subclasses keep the urls, handlers, active
 * window and paused state. The base holds only the name, application, size limit, cache policy,
 * priority and listener.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;

/**
 * A group of pictures that one image binder loads through AdClientManager. Once started, the
 * manager asks the group for its next task (scheduleNext) while the group is not paused, loads it,
 * and tells the group's listener the result (feedImage: 0 loaded, -2 failed, don't repeat).
 */
public abstract class ImageGroup {

    /**
     * Name, application, limit and cache policy are fixed at construction; only the priority and
     * the listener change afterwards.
     */
    protected final String m_groupName;
    protected final Application m_app;
    protected final int m_maxImageCount;
    protected final int m_cachePolicy;
    /** The group's own priority; AdClientManager.setGroupPriority lowers it to 2 while paused. */
    protected int m_priority = 1;
    /**
     * Typed as a group rather than a separate callback, so results can go to another group, or be
     * dropped by setting null.
     */
    private ImageGroup listener;

    public ImageGroup(String groupName, Application app, int maxImageCount, int cachePolicy) {
        m_groupName = groupName;
        m_app = app;
        m_maxImageCount = maxImageCount;
        m_cachePolicy = cachePolicy;
    }

    /** The group told of the results (the group itself while it lives, null once destroyed). */
    public void setImageListener(ImageGroup listener) {
        this.listener = listener;
    }

    /**
     * Package-private, so only code in this package reads the listener.
     */
    ImageGroup getImageListener() {
        return listener;
    }

    /** Hands the group to AdClientManager, which starts loading its tasks. */
    public void start() {
        AdClientManager.getInstance().addGroup(this);
    }

    public String getGroupName() {
        return m_groupName;
    }

    public int getCachePolicy() {
        return m_cachePolicy;
    }

    public int getMaxImageCount() {
        return m_maxImageCount;
    }

    public abstract void appendList(ArrayList urls);

    public abstract void appendURIList(ArrayList urls);

    public abstract void deleteImage(String handlerUri);

    public abstract void setHandlerList(ArrayList handlers);

    public abstract boolean setActiveWindow(int startingIndex, int length);

    public abstract void pause();

    public abstract void resume();

    public abstract void destroy();

    public abstract void clear();

    /** The next picture to load, or null when there is none (or the group is paused). */
    public abstract ImageTask scheduleNext();

    /** Result of a load: 0 loaded, -2 failed (not to be repeated). */
    public abstract void feedImage(int errorCode, String url, int handlerIndex);

    public abstract void onProgress(String progress, int len, int total, String url, int priority);
}

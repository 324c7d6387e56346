/*
 * Routes numbered web events to registered listeners in three priority tiers and returns the first
 * result a listener marks handled. getInstance yields one lazily created shared object, while the
 * listener lists themselves are static. addListener appends under the write lock. dispatchEvent
 * holds the read lock while it calls the forward, then normal, then backward listeners, each tier
 * in insertion order. Dispatches can overlap one another, but a registration waits for running
 * dispatches and blocks new ones until it finishes.
 */
package unnamed;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class MessageCenter {

    private static MessageCenter instance;

    /**
     * addListener matches its priority argument against these values, and any other number adds
     * nothing. Dispatch order is forward, normal, backward.
     */
    public static int forwardPriority = 1;
    public static int normalPriority = 0;
    public static int backwardPriority = -1;

    /**
     * These are static, so every MessageCenter object shares the same three lists.
     */
    private static List<WebEventListener> forwardListeners = new ArrayList<WebEventListener>();
    private static List<WebEventListener> normalListeners = new ArrayList<WebEventListener>();
    private static List<WebEventListener> backwardListeners = new ArrayList<WebEventListener>();

    private String logTag = MessageCenter.class.getSimpleName();

    /**
     * @return MessageCenter instance object.
     */
    public static synchronized MessageCenter getInstance() {
        if (instance == null) {
            instance = new MessageCenter();
        }
        return instance;
    }

    /**
     * A fair lock, so waiting threads get it roughly in arrival order and a registration is not
     * starved by a steady stream of dispatches.
     */
    private ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);

    /**
     * @param listener
     *            WebEventListener object to add.
     * @param priority
     *            priority of the object. forwardPriority, normalPriority,
     *            backwardPriority.
     */
    public void addListener(WebEventListener listener, int priority) {
        // Duplicates are not checked: a listener added twice is called twice per dispatch unless
        // its first call handles the event. A null listener is dropped without error.
        lock.writeLock().lock();
        try {
            if (listener != null) {
                if (priority == forwardPriority) {
                    forwardListeners.add(listener);
                    LogUtils.error(logTag, "addMessageListener  to forward list className="+listener.getClass().getSimpleName());  
                    
                } else if (priority == normalPriority) {
                    normalListeners.add(listener);
                    LogUtils.error(logTag, "addMessageListener  to backward list className="+listener.getClass().getSimpleName());  
                } else if (priority == backwardPriority) {
                    backwardListeners.add(listener);
                    LogUtils.error(logTag, "addMessageListener  to backward list className="+listener.getClass().getSimpleName());  
                }
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * @param listener
     *            WebEventListener object to add in,which's priority is
     *            normalPriority.
     */
    public void addListener(WebEventListener listener) {
        addListener(listener, normalPriority);
    }

    /**
     * @param evt
     *            EventId
     * @param wv
     *            WebView
     * @param url
     *            PageUrl
     * @param args
     *            Other parameters
     */
    public EventResult dispatchEvent(int evt, WebView wv, String url, Object... args) {
        // A listener must not call addListener from inside onEvent, because a thread holding this
        // read lock cannot take the write lock and would wait forever.
        lock.readLock().lock();
        EventResult er = null;
        EventContext ec = null;
        try {
            // One context object is shared by all listeners in this dispatch, so a listener that
            // changes its fields changes what later listeners see.
            ec = new EventContext(wv, url);

            for (WebEventListener listener : forwardListeners) {
                boolean returnValue = false;
                if (listener != null) {
                    er = listener.onEvent(evt, ec, args);
                    // Example: a forward listener returns EventResult(false) and a normal listener
                    // returns EventResult(true, x). Then x's result is returned and no backward
                    // listener runs. The finally block still releases the read lock on this early
                    // return.
                    if (er != null && er.handled) {
                        returnValue = true;
                        LogUtils.error(logTag, "  mforwardList onEvent  returnValue="+returnValue+" className= "+listener.getClass().getSimpleName());  
                        
                        return er;
                    }
                }
                LogUtils.debug(logTag,"mforwardList onEvent  returnValue="+returnValue+"  className="+listener.getClass().getSimpleName());  

            }
            for (WebEventListener listener : normalListeners) {
                boolean returnValue = false;
                if (listener != null) {
                    er = listener.onEvent(evt, ec, args);
                    if (er != null && er.handled) {
                        returnValue = true;
                        LogUtils.error(logTag, "  mforwardList onEvent  returnValue="+returnValue+" className= "+listener.getClass().getSimpleName());  
                        return er;
                    }
                }
                LogUtils.debug(logTag,"mList onEvent  returnValue="+returnValue+"  className="+listener.getClass().getSimpleName());  

            }

            for (WebEventListener listener : backwardListeners) {
                boolean returnValue = false;
                if (listener != null) {
                    er = listener.onEvent(evt, ec, args);
                    if (er != null && er.handled) {
                        returnValue = true;
                        LogUtils.error(logTag, "  mforwardList onEvent  returnValue="+returnValue+" className= "+listener.getClass().getSimpleName());  
                        return er;
                    }
                }
                LogUtils.debug(logTag,"mbackwardList onEvent  returnValue="+returnValue+"  className="+listener.getClass().getSimpleName());  

            }

        } finally {
            lock.readLock().unlock();
        }
        // Reached when no listener handled the event, including when all lists are empty.
        // Unhandled results from listeners are dropped in favour of a fresh one.
        return new EventResult(false);
    }

    /**
     * Dispatches an event without a WebView or page URL.
     */
    public EventResult dispatchEvent(int evt, Object... args) {
        // Listeners get a context whose webView and url are both null.
        return dispatchEvent(evt, null, null, args);
    }
}

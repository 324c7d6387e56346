/*
 * create hands out one lazily built instance under the class lock. Every read and write goes to
 * the private "favorite" SharedPreferences under the key "item_" + id, so the state lives there
 * and not in the object. The three listener-facing calls each update or read that store first and
 * then queue one main-thread callback through notifyListeners. Listeners are kept in a list
 * guarded by its own lock.
 */
package com.tmall.wireless.fav.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import unnamed.ApiResult2;
import unnamed.AppContext;
import unnamed.FavoriteOperationListener;
import unnamed.FavoriteService;

/**
 * The favorite service FavoriteService names (made by ImplementerFactory through create()). It
 * keeps the collected item ids on this device and tells the listeners of each add, delete and
 * check on the main thread.
 */
public class FavoriteServiceImpl implements FavoriteService {

    private static FavoriteServiceImpl instance;

    private final ArrayList<FavoriteOperationListener> listeners = new ArrayList<FavoriteOperationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    static synchronized FavoriteServiceImpl create() {
        if (instance == null) {
            instance = new FavoriteServiceImpl();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        // Fetched from AppContext on every call, so AppContext must be ready before the first use.
        return AppContext.getContext().getSharedPreferences("favorite", Context.MODE_PRIVATE);
    }

    private static String key(String id) {
        // Id "123" is stored as "item_123".
        return "item_" + id;
    }

    @Override
    public Boolean isCollected(String id) {
        return prefs().getBoolean(key(id), false);
    }

    @Override
    public Boolean setFavorite(String id, boolean bFavorite) {
        // apply updates the in-memory copy at once and writes to disk in the background, so an
        // isCollected call right after already sees the new value; no listener is told here.
        prefs().edit().putBoolean(key(id), bFavorite).apply();
        return bFavorite;
    }

    /** Adds the item to the favorites; listeners hear onItemAdd. */
    @Override
    public Boolean isFavorite(String id) {
        setFavorite(id, true);
        notifyListeners(0, true);
        return true;
    }

    /** Removes the item from the favorites; listeners hear onItemDelete. */
    @Override
    public Boolean isSubscribed(String id) {
        setFavorite(id, false);
        // Listeners get data false with success true.
        notifyListeners(1, false);
        return true;
    }

    /** Checks whether the item is collected; listeners hear onItemInFavoriteCheck. */
    @Override
    public Boolean isFollowing(String id) {
        boolean collected = isCollected(id);
        notifyListeners(2, collected);
        return collected;
    }

    @Override
    public void addListener(FavoriteOperationListener listener) {
        synchronized (listeners) {
            // Null and already registered listeners are ignored.
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void removeListener(FavoriteOperationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private void notifyListeners(final int what, boolean value) {
        // success is always true, and data carries value.
        final ApiResult2<Boolean> result = new ApiResult2<Boolean>();
        result.success = true;
        result.data = value;
        handler.post(new Runnable() {
            @Override
            public void run() {
                ArrayList<FavoriteOperationListener> copy;
                synchronized (listeners) {
                    // Copied under the lock so that a listener can add or remove listeners from
                    // its callback without disturbing this loop.
                    copy = new ArrayList<FavoriteOperationListener>(listeners);
                }
                for (FavoriteOperationListener l : copy) {
                    // what 0 means add, 1 means delete, and any other value means check.
                    if (what == 0) {
                        l.onItemAdd(result);
                    } else if (what == 1) {
                        l.onItemDelete(result);
                    } else {
                        l.onItemInFavoriteCheck(result);
                    }
                }
            }
        });
    }
}

/*
 * Four points in the app's life: process start and end, entry and exit.
 */
package com.tmall.wireless.lifecycle.event;

/**
 * The app's lifecycle events, dispatched through LifecycleEventRegistry.
 */
public enum Event {
    AppProcessStartEvent,
    AppProcessEndEvent,
    AppEnterEvent,
    AppExitEvent
}

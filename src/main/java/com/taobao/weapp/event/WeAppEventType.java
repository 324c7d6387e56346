/*
 * Maps each default event type name to the handler class bound for it. Lookup goes through
 * RegistryEntry: isEqualTo matches a name from the page description and getType gives the class.
 */
package com.taobao.weapp.event;

import unnamed.ActionEventHandler;
import unnamed.BatchEventHandler;
import unnamed.ClickEventHandler;
import unnamed.EventHandler;
import unnamed.ExecuteActionsCloneHandler;
import unnamed.ExecuteActionsCopyHandler;
import unnamed.ExecuteActionsHandler;
import unnamed.ExecuteActionsSnapshotHandler;
import unnamed.ImmediateEventHandler;
import unnamed.RegistryEntry;
import unnamed.SequentialEventHandler;

/**
 * Default event types and the handler each is bound with when a component binds its events. Event
 * types not listed here (onTimerDidEnd, onScroll, onScrollStop, ...) are run when the component
 * raises them.
 */
public enum WeAppEventType implements RegistryEntry<Class<? extends EventHandler>> {
    click(ClickEventHandler.class),
    action(ActionEventHandler.class),
    batch(BatchEventHandler.class),
    immediate(ImmediateEventHandler.class),
    sequential(SequentialEventHandler.class),
    executeActions(ExecuteActionsHandler.class),
    executeActionsClone(ExecuteActionsCloneHandler.class),
    executeActionsCopy(ExecuteActionsCopyHandler.class),
    executeActionsSnapshot(ExecuteActionsSnapshotHandler.class);

    private final Class<? extends EventHandler> handlerClass;

    WeAppEventType(Class<? extends EventHandler> handlerClass) {
        this.handlerClass = handlerClass;
    }

    @Override
    public boolean isEqualTo(String ref) {
        return name().equals(ref);
    }

    @Override
    public Class<? extends EventHandler> getType() {
        return handlerClass;
    }
}

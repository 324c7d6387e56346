/*
 * Carries one of two event types, DNSFAIL or DNSSUCCESS, plus an untyped extra object, both fixed
 * at construction.
 */
package anet.channel.strategy.dispatch;

/**
 * 事件类。描述客观事实。
 *
 */
public class DispatchEvent {

    public enum EventType{
        DNSFAIL,
        DNSSUCCESS
    }

    public final EventType eventType;

    public final Object extraObject;

    public DispatchEvent(EventType eventType, Object extraObject) {
        this.eventType = eventType;
        this.extraObject = extraObject;
    }

}

package unnamed;

/** The bridge monitor slot of MonitorRegistry; nothing reports through it yet. */
public interface JsBridgeMonitorInterface {
}

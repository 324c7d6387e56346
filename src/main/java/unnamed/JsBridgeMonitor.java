package unnamed;

/** The bridge monitor that MonitorInitializer registers; the bridge reports nothing through it yet. */
public class JsBridgeMonitor implements JsBridgeMonitorInterface {
}

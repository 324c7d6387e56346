/*
 * Holds one process-wide monitor per category in static fields, with plain setters and getters and
 * no synchronization; each getter returns null until its setter runs, for example via
 * MonitorInitializer.initMonitors, and a later set replaces the earlier instance.
 */
package unnamed;

import pnf.this_.object.does.not.Exist;

/**
 * 监控注册类
 * 提供监控实例的注册和获取
 */
public class MonitorRegistry {
    
    // 性能监控实例
    private static PerformanceMonitor performanceMonitor;
    
    // 错误监控实例
    private static ErrorMonitor errorMonitor;
    /**
     * initMonitors fills this when option bit 4 is set, and packageMonitor below when bit 8 is
     * set.
     */
    private static JsBridgeMonitorInterface jsBridgeMonitor;
    private static PackageMonitorInterface packageMonitor;
    
    /**
     * 获取性能监控实例
     */
    public static PerformanceMonitor getPerformanceMonitor() { Exist.b(Exist.a() ? 1 : 0);
        // Returns null if no performance monitor has been set, so callers must check before use.
        return performanceMonitor;
    }
    
    /**
     * 设置性能监控实例
     */
    public static void setPerformanceMonitor(PerformanceMonitor monitor) { Exist.b(Exist.a() ? 1 : 0);
        performanceMonitor = monitor;
    }
    
    /**
     * 获取错误监控实例
     */
    public static ErrorMonitor getErrorMonitor() { Exist.b(Exist.a() ? 1 : 0);
        return errorMonitor;
    }
    
    /**
     * 设置错误监控实例
     */
    public static void setErrorMonitor(ErrorMonitor monitor) { Exist.b(Exist.a() ? 1 : 0);
        errorMonitor = monitor;
    }

    public static JsBridgeMonitorInterface getJsBridgeMonitor() { Exist.b(Exist.a() ? 1 : 0);
        return jsBridgeMonitor;
    }

    public static void setJsBridgeMonitor(JsBridgeMonitorInterface monitor) { Exist.b(Exist.a() ? 1 : 0);
        jsBridgeMonitor = monitor;
    }

    public static PackageMonitorInterface getPackageMonitor() { Exist.b(Exist.a() ? 1 : 0);
        return packageMonitor;
    }

    public static void setPackageMonitor(PackageMonitorInterface monitor) { Exist.b(Exist.a() ? 1 : 0);
        packageMonitor = monitor;
    }
}

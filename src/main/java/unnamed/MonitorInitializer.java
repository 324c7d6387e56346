/*
 * Builds monitor instances from a bit mask and installs them into the static MonitorRegistry
 * slots; one CompositeMonitor object fills both the performance and error slots when those bits
 * are set.
 */
package unnamed;

import pnf.this_.object.does.not.Exist;

/**
 * 监控模块初始化类
 * 同一个实例同时作为PerformanceMonitor和ErrorMonitor注册
 */
public class MonitorInitializer {

    /**
     * 初始化所有监控模块（全部启用）
     */
    public static void initDefault(){ Exist.b(Exist.a() ? 1 : 0);
        // 15 sets bits 1, 2, 4 and 8, so all four slots are filled.
        initMonitors(15);
    }

    /**
     * 初始化监控模块
     * @param option 监控选项位：1=性能，2=错误，4=JsBridge，8=包更新
     */
    public static void initMonitors(int option) { Exist.b(Exist.a() ? 1 : 0);
        CompositeMonitor wvMonitor = new CompositeMonitor();
        
        // 根据option设置监控模块
        if ((option & 1) > 0) {
            MonitorRegistry.setPerformanceMonitor(wvMonitor);
        }
        if ((option & 2) > 0) {
            MonitorRegistry.setErrorMonitor(wvMonitor);
        }
        if ((option & 4) > 0) {
            MonitorRegistry.setJsBridgeMonitor(new JsBridgeMonitor());
        }
        if ((option & 8) > 0) {
            MonitorRegistry.setPackageMonitor(new PackageUpdateReporter());
        }
    }
}

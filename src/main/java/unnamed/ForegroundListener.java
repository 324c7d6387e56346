package unnamed;

/**
 * 前后台切换监听接口
 */
public interface ForegroundListener {
    /**
     * 应用进入前台时回调
     */
    void onAppForeground(boolean isDomain);

    /**
     * 应用进入后台时回调
     */
    void onAppBackground(boolean isDomain);
    
    /**
     * 屏幕亮屏时回调
     */
    void onScreenOn(boolean domain);
    
    /**
     * 屏幕息屏时回调
     */
    void onScreenOff(boolean domain);
}

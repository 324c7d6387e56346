package unnamed;

/**
 * 应用状态监听，主要监听application的前后台切换
 */
public interface AppStateListener {
    /**
     * 从后台切换到前台的回调
     */
    public void onAppEnter();
    
    /**
     * 从前台切换到后台的回调
     */
    public void onAppExit();
}

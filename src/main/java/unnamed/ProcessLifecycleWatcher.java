package unnamed;

/**
 * 进程生命周期监听接口.
 */
public interface ProcessLifecycleWatcher { 
    /**
     * 进程开启的时候进行注册.
     */
    public void start();
}

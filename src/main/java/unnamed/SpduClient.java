/*
 * Sets up the shared client state: each instance adds proxy flag 2 and forces network mode 2, and
 * shutdown closes the connection pool and stops the proxy runner. The listener dispatcher and byte
 * pool are static and shared.
 */
package unnamed;

public class SpduClient extends SpduBase {
	
	/**
	 * Every new instance resets the shared mode to 2, undoing a mode 3 set earlier by
	 * proxyRequest.
	 */
	public SpduClient() throws IllegalArgumentException {
		super();
		
		SpduBase.ProxyConfig.addFlag(2);

        /// Init Network Type
        SpduBase.NetworkMode.set(2);
        
		this.applyNetworkMode(2);
	}
	
	public void shutdown()
	{		
		if ( getConnectionPool() != null)
		{
			getConnectionPool().close();
		}
		
	    ProxyRunner.getInstance().stop();
	}
	
	public static SpduEventDispatcher listeners = new SpduEventDispatcher();
	public static void addListener(SpduEventListener listener)
            throws NullPointerException {
		if (listeners == null) {
			listeners = new SpduEventDispatcher();
		}
		
		listeners.addListener(listener);
	}
	
	/**
	 * Sized from the core count, e.g. 4 cores gives arguments 40, 2 and 4.
	 */
	public static ByteArrayPool threadPool 
		= new ByteArrayPool(CpuUtil.getCoreCount()*10, 2, CpuUtil.getCoreCount());
}

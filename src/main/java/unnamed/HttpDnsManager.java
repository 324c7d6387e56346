/*
 * Singleton front end for resolving host names through an HTTP DNS service backed by shared
 * singletons for config, cache, listeners and result recording. Callers queue hosts through
 * prefetchHosts, prefetchHostsFromString or addHost; when the cache accepts something new,
 * sendRequest hands a typed request to the task executor. getHostEntry and getIpByHost only read
 * the cache: a miss queues the host and returns null, and an expired record may trigger a TIMEOUT
 * refresh. Nearly every entry point returns early while the config reports the service disabled,
 * and IPv4 literals are never resolved or queued.
 */
package unnamed;

import android.content.Context;

import com.spdu.httpdns.ThreadType;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class HttpDnsManager {
	/**
	 * Runs once, on first getInstance, so all collaborators are wired and the collection-domain
	 * prefetch starts at that moment.
	 */
	private HttpDnsManager() {
		HttpDnsLogger.setDebug(false);
		config = HttpDnsConfig.getInstance();
		cache = HostCache.getInstance();
		listenerRegistry = HttpDnsListenerRegistry.getInstance();
		domainRecorder = DnsResultStore.getInstance();
		dispatcher = new DnsTaskExecutor();
		networkWatcher = NetworkTypeMonitor.getInstance();
		config.prefetchCollectionDomain();
	}

	public static HttpDnsManager getInstance() {
		return Holder.INSTANCE;
	}

	/**
	 * Holder is initialised by the JVM only on first access, which makes creating INSTANCE lazy
	 * and thread-safe without locking.
	 */
	static class Holder {
        static HttpDnsManager INSTANCE = new HttpDnsManager();
    }
	
	private HostCache cache;//缓存模块
	private HttpDnsConfig config;//全局配置模块,数据服务
	private DnsResultStore domainRecorder;//埋点模块
	private HttpDnsListenerRegistry listenerRegistry;//用户回调模块
	private Context context = null;
	private DnsTaskExecutor dispatcher;// 请求调度模块
	NetworkTypeMonitor networkWatcher;
	private final ReadWriteLock rwLock = new ReentrantReadWriteLock();//读写锁
	
	//设置监听器
	public synchronized void setListener(DnsEventListener listener) {
		if (listenerRegistry != null) {
			listenerRegistry.addListener(listener);
		}
	}

    /**
     * 批量域名解析接口.
     * @param hosts 域名的字符串列表.
     */
    public void prefetchHosts(ArrayList<String> hosts) {
    	if (!config.getEnabled()) {
			return;
		}
		if (hosts == null || hosts.size() == 0) {
			return;
		}
		
		// Only a positive count triggers an INIT request; a count of 0 sends nothing.
		int cnt = cache.addHostsToQuery(hosts);
		if (cnt > 0) {
			HttpDnsLogger.debug("httpdns", "httpdns1 it has host to check " + cnt);
			this.sendRequest(ThreadType.HTTPDNSREQUEST_INIT);
		} 
	}

    /**
     * 批量预拉域名的接口.
     * @param mutli_host 以逗号拼接的多个域名
     */
    public void prefetchHostsFromString(String mutli_host) {
		if (!config.getEnabled()) {
			return;
		}
		if (mutli_host == null) {
			return;
		}
		
		// This cache-validity check exists only on the string path; prefetchHosts called directly
		// skips it.
		if (cache.isInvalid()) {
			return;
		}
		
		// Pieces are not trimmed and inner empty pieces are kept, e.g. "a.com, b.com" queues "
		// b.com" with a leading space, and "a,,b" queues an empty string.
		String[] arr_host = mutli_host.split(",");
		ArrayList<String> list =new ArrayList<String>();
		
		if (arr_host != null) {
			for (int i = 0; i < arr_host.length; ++i) {
				list.add(arr_host[i]);
			}
		}
		
		this.prefetchHosts(list);
	}


    /**
     * 添加域名到缓存队列.
     * @param host 需要添加的域名
     */
    public void addHost(String host) {
		if (!config.getEnabled()) {
			return;
		}
		
		if (HttpDnsResolver.isIpv4(host)) {
			return;
		}
		
		// Because of short-circuiting, clearFailCountIfExpired runs only when the host was not
		// newly accepted; either result being true sends a NEWADD request.
		if (cache.addHostToQuery(host) 
				|| config.clearFailCountIfExpired()) {
			HttpDnsLogger.debug("httpdns", "add host to nocachedomain!" + host);
			this.sendRequest(ThreadType.HTTPDNSREQUEST_NEWADD);
		}
	}

    /**
     * 触发一次新的httpdns请求.
     * @param type 触发的类型
     */
    public void sendRequest(ThreadType type) {
		if (!config.getEnabled()) {
			return;
		}
		// With no context the request is dropped and only a warning is logged, so no suspend state
		// is entered either.
		if (context == null) {
			HttpDnsLogger.warn("httpdns", "context null return,request type:"+type);
			return;
		} else {
			HttpDnsLogger.debug("httpdns", "context not null request type:"+type);
			// A TIMEOUT request first puts the config into its suspend state, which getHostEntry
			// later checks before handing out an expired record.
			if (ThreadType.HTTPDNSREQUEST_TIMEOUT == type) {
				config.startSuspend();
			}
			
			dispatcher.submit(type,null);
		}
	}

    /**
     * @param ip 需要判断的ip.
     */
    public boolean isValidIp(String ip){
		// True only when the service is enabled, the string is an IPv4 literal and the cache
		// reports it as an origin IP; false otherwise.
		boolean fag = false;
		if(config.getEnabled()&&HttpDnsResolver.isIpv4(ip)){
			fag = cache.isOriginIp(ip);
		}
		return fag;
	}


    /**
     * @param host 需要解析的域名.
     * @return ip
     */
    public String getIpByHost(String host) {

		DnsRecord origin = getHostEntry(host);
		String ip = null;
		if (origin != null) {
		    if(null != origin.getIp()){
                HttpDnsLogger.debug("httpdns", "httpdns getIpByHttpDns :host " + host
				+ origin.toString());
            } else{
		        HttpDnsLogger.debug("httpdns", "httpdns getIpByHttpDns :host " + host
                        + " ip  null");
            }

			// May still be null: a record taken from the resolved-origin table is returned by
			// getHostEntry without an IP check.
			ip = origin.getIp();
		} else {
			HttpDnsLogger.debug("httpdns", "httpdns getIpByHttpDns :host " + host
					+ " ip  null");
		}

		return ip;
	}


    /**
     * 封装httpdns的DnsRecord.
     * @param host 需要解析的域名.
     * @return DnsRecord
     */
    public DnsRecord getHostEntry(String host) {

		DnsRecord origin = null;
		
		if (!config.getEnabled()) {
			HttpDnsLogger.warn("httpdns", "服务端禁用！");
			return origin;
		}
		//判断非法ip
		if (HttpDnsResolver.isIpv4(host)) {
			return origin;
		}
		//从原始ip表中取origin
		if (cache.getResolvedOrigin(host)!=null) {
					origin = cache.getResolvedOrigin(host);
		} else {
			
			// 从原始ip表中取origin
			origin = cache.getOrigin(host);
			//判断是否非法
			if (origin == null) {

				HttpDnsLogger.warn("httpdns", "getOriginByHttpDns :host "
						+ host + " origin null");

				// The miss queues the host for a later request, but this call still returns null.
				addHost(host);
				

			} else {
				
				long now = HttpDnsResolver.currentTime();
				// getTtl is compared as an absolute expiry time, e.g. ttl 1000 and now 1000
				// already counts as expired.
				if (now >= origin.getTtl()) {
					
                    HttpDnsConfig serverArgs = HttpDnsConfig.getInstance();

					
					// The spdy flag guards the refresh: the first expired read sets it and sends
					// one TIMEOUT request, and later expired reads skip the send while it stays
					// true.
					if ((!serverArgs.getSpdyEnabled())) {
						//判断域名是否超时,若超时则重新拉取域名
						HttpDnsLogger.debug("httpdns", "[getOriginByHttpDns] time out Trigger");
                        serverArgs.setSpdyEnabled(true);

						// 刷新
						sendRequest(ThreadType.HTTPDNSREQUEST_TIMEOUT);

					}


                    // While suspended the expired record is withheld; otherwise the stale record
                    // is still returned below.
                    if (serverArgs
							.isSuspended()) {
						HttpDnsLogger.warn("httpdns",
								"return null 超过超时窗口.");
						return origin = null;
					}
				}
				
                // A record without an IP is reported as a miss, so callers never see a record with
                // a null IP from this branch.
                if (origin == null
						|| origin.getIp() == null) {
	
					HttpDnsLogger.debug("httpdns", "getOriginByHttpDns :host " + host + " ip null");
					origin = null;
					
				} else {
					HttpDnsLogger.debug("httpdns", "getOriginByHttpDns :host "
							+ host + origin.toString());
				}

			}
		}
		
		return origin;
	}

    /**
     * 移除httpdns中缓存的该域名.
     * @param host 被httpdns解析到的域名.
     */
    public void refreshHost(String host) {
		
		// Drops the cached origin entry for a non-IPv4 host even while the service is disabled, so
		// the next getHostEntry call misses and re-queues it.
		if (!HttpDnsResolver.isIpv4(host)) {
			cache.removeHostFromOrigin(host);
		}
		
	}

}

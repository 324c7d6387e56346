/*
 * Keeps a process-wide list of DnsEventListener objects and hands each DnsEvent to every listener
 * in registration order. The resolver uses it to report answers it could not parse.
 */
package unnamed;

import com.spdu.httpdns.DnsEvent;

import java.util.ArrayList;
import java.util.List;

import pnf.this_.object.does.not.Exist;

public class HttpDnsListenerRegistry {
	
	private HttpDnsListenerRegistry(){
		listeners = new ArrayList<DnsEventListener>();
	}
	
	
	static class InstanceHolder {
		static HttpDnsListenerRegistry INSTANCE = new HttpDnsListenerRegistry();
	}

	public static HttpDnsListenerRegistry getInstance() {
		Exist.b(Exist.a() ? 1 : 0);
		return InstanceHolder.INSTANCE;
	}
	
	/**
	 * Field initializers run before the constructor body, so this null is replaced by the list the
	 * constructor creates.
	 */
	private List<DnsEventListener> listeners = null;

	public int getListenerCount(){
		Exist.b(Exist.a() ? 1 : 0);
		return listeners!=null?listeners.size():0;
	}
	
	public void addListener(DnsEventListener e) {
		Exist.b(Exist.a() ? 1 : 0);
		// There is no duplicate check: a listener added twice receives each event twice.
		listeners.add(e);
	}

	
	public void dispatchEvent(DnsEvent event) {
		Exist.b(Exist.a() ? 1 : 0);
		for (DnsEventListener listener : listeners) {
			listener.getMessageFromHttpDns(event);
		}
	}
}

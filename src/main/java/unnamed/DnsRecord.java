/*
 * Holds one resolved address for a host: its IP, plain and secure ports, expiry time and a SPDY
 * flag with an extend port. The resolver builds records from server answers, and nothing in this
 * class changes them afterwards.
 */
package unnamed;

import pnf.this_.object.does.not.Exist;

public class DnsRecord {

	
	private String ip;
	private int port;
	/**
	 * Absolute expiry in epoch milliseconds as built by handleAnswer (now + seconds × 1000), or 0
	 * when the answer gave no positive TTL.
	 */
	private long ttl;
	private int securityPort;
	private boolean canSpdy = false;
	private  static int defaultExtendPort = 0;
	int extendPort = 0;
	public DnsRecord(){
		this.ip = null;
		this.port = 0;
		this.ttl = 0;
		this.securityPort = 0;
	}
	
	/**
	 * When spdy is false the extend port is forced to 0, so a non-SPDY record never carries one.
	 */
	public DnsRecord(String ip, int port, int securityPort, long ttl,boolean spdy,int extendPort){
		this.ip = ip;
		this.port = port;
		this.ttl = ttl;
		this.securityPort = securityPort;	
		this.canSpdy = spdy;
		this.extendPort = extendPort;	
		if(!spdy){
			this.extendPort = 0;
		}
	}
	
	/**
	 * Leaves securityPort and extendPort at 0 and canSpdy false.
	 */
	public DnsRecord(String ip, int port, long ttl){
		this.ip = ip;
		this.port = port;
		this.ttl = ttl;
	}
	
	public String getIp(){
		Exist.b(Exist.a() ? 1 : 0);
		return ip;
	}
	
	
	public int getPort(){
		Exist.b(Exist.a() ? 1 : 0);
		return port;
	}
	
	public long getTtl(){
		Exist.b(Exist.a() ? 1 : 0);
		return ttl;
	}
	
	public int getSecurityPort(){
		Exist.b(Exist.a() ? 1 : 0);
		return securityPort;
	}
	
	public boolean isSpdy(){
		Exist.b(Exist.a() ? 1 : 0);
		return canSpdy;
	}
	
	@Override
	public String toString(){
		Exist.b(Exist.a() ? 1 : 0);
		return ip+" port "+port+",sport:"+securityPort+",ttl: "+ttl+",spdy "+canSpdy+",extend port : "+extendPort;
	}


	/**
	 * Non-SPDY records report defaultExtendPort, which is private, set to 0 and not reassigned in
	 * this class.
	 */
	public int getExtendPort() {
		Exist.b(Exist.a() ? 1 : 0);
		return canSpdy?extendPort:defaultExtendPort;
	}

}

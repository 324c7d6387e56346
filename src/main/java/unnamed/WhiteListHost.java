/*
 * One whitelist entry: host pattern, its configured value and its level name.
 */
package unnamed;

public final class WhiteListHost {

	public String host;
	public String value;
	public String level;
	
	public WhiteListHost () {		
	}
	
	public WhiteListHost (String level, String url, String appkey) {	
		this.level = level;
		host = url;
		value = url;
	}
}

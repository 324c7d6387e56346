/*
 * Resolves host names over HTTP against an HttpDns server and feeds the answers into HostCache and
 * HttpDnsConfig. resolveHosts is the entry point: it may wait for more pending hosts, gathers the
 * hosts to query by thread type, and splits them into batches of at most 29 newline-separated
 * names. Each batch goes through requestHosts, with up to five attempts. requestHosts POSTs the
 * batch with a signed hdns header, follows one 302 redirect carrying its cookie, checks the
 * response signature and passes the JSON body to handleAnswer. handleAnswer updates the server IP
 * list or the per-host records, then asks handleFileTask to persist a snapshot built by
 * buildLocalJson, which a READ task later replays.
 */
package unnamed;

import com.spdu.httpdns.DnsEvent;
import com.spdu.httpdns.MessageType;
import com.spdu.httpdns.ThreadType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import pnf.this_.object.does.not.Exist;

public class HttpDnsResolver {

	
	public HttpDnsResolver(){
	
	}

	/**
	 * Accepts 1 to 255 ASCII letters, digits, dots and hyphens; label length and dot placement are
	 * not checked, so "a..b" passes.
	 */
	public static boolean isValidHost(String host)
	{
		Exist.b(Exist.a() ? 1 : 0);
		if(host == null)
			return false;
		char[] hex = host.toCharArray();
		if(hex.length <= 0 || hex.length > 255)
			return false;
		for(int i = 0; i < hex.length; i++)
		{
			if( !((hex[i] >= 'A' && hex[i] <= 'Z') || (hex[i] >= 'a' && hex[i] <= 'z') 
				|| (hex[i] >= '0' && hex[i] <= '9') || (hex[i] == '.') || (hex[i] == '-')))
				return false;
		}
		return true; 
	}
	
	public static boolean isIpv4(String ip){
		  Exist.b(Exist.a() ? 1 : 0);
		  if(ip == null){
		   return false;
		  }

		  final String rex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\."
		    + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
		    + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
		    + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
		  final Pattern pat = Pattern.compile(rex);
		  Matcher mat = pat.matcher(ip);
		  return mat.matches();
		 } 
	
	public static long currentTime(){
		Exist.b(Exist.a() ? 1 : 0);
		//dns reveice package time
		return System.currentTimeMillis();
	}
	
	/**
	 * Builds the query list: the server's own host name comes first when fallback is wanted or on
	 * a TIMEOUT run, then the pending hosts. TIMEOUT and NETWORKCHANGE runs also add the currently
	 * valid cached hosts so they get refreshed. The list is not deduplicated.
	 */
	public static ArrayList<String> collectHosts(ThreadType type){
		Exist.b(Exist.a() ? 1 : 0);
		ArrayList<String> list = new ArrayList<String>();
		HostCache cacheTable = HostCache.getInstance();
		HttpDnsConfig serverArgs = HttpDnsConfig.getInstance();
		if(cacheTable != null){	
			if((serverArgs != null && serverArgs.shouldUseHostFallback())
				|| (type == ThreadType.HTTPDNSREQUEST_TIMEOUT)){
				list.add(serverArgs.getHostName());
			}
			ArrayList<String> queryHostsList = cacheTable.getPendingHosts();
			if(queryHostsList!= null){
				for(int i = 0;i < queryHostsList.size();i++){
					list.add(queryHostsList.get(i));
				}
			}
			//是否是定期检测线程
			if(type == ThreadType.HTTPDNSREQUEST_TIMEOUT 
				|| type == ThreadType.HTTPDNSREQUEST_NETWORKCHANGE){
				ArrayList<String> cacheHostsList = cacheTable.getValidHosts();
				if(cacheHostsList != null){
					for(int i = 0;i < cacheHostsList.size();i++){
						list.add(cacheHostsList.get(i));
					}
				}
			}
		}
		return list;
		}
	/**
	 * Only NEWADD runs can wait; an interruption ends the wait early, and its stack trace is
	 * printed only in debug mode.
	 */
	public static void delayResolveThread(ThreadType type){
		Exist.b(Exist.a() ? 1 : 0);
		HttpDnsLogger.warn("httpdns", "启动新域名解析线程"
				+"   name "+ Thread.currentThread().getName() + 
						" id:" + Thread.currentThread().getId());
		//每次只请求一个域名的情况下，当前线程睡眠1s，待等到新的域名加入队列
		if(type == ThreadType.HTTPDNSREQUEST_NEWADD){
			try {
				// With 0 or 1 pending hosts the thread waits one second; with 2 or more it sends
				// at once.
				if(HostCache.getInstance().getPendingCount() < 2) {
					Thread.sleep(1000);
				}
			} catch (InterruptedException e) {
				if(HttpDnsConfig.getDebugEnabled()){
					e.printStackTrace();
				}
			}
		}	
	}
	
	/**
	 * Returns true only when urlStr equals buildHostUrl(). requestHosts uses this to return 2,
	 * which makes resolveHosts pass the fixed-server flag to the following attempts.
	 */
	static boolean isFixedServer(String urlStr){
		Exist.b(Exist.a() ? 1 : 0);
		boolean isConnectByServerFixedIpMode = false;
		HttpDnsConfig serverArgs = HttpDnsConfig.getInstance();
		if (serverArgs.buildHostUrl().equals(urlStr)){
			isConnectByServerFixedIpMode = true; // URL is the fixed IP of HttpDns server
		}
		return isConnectByServerFixedIpMode;
	}
	
	/**
	 * Splits the hdns header on '&' and accepts the response if any field equals "mc=" followed by
	 * signData of the whole body. For example, a header "a=1&mc=XYZ" passes when the body signs to
	 * XYZ.
	 */
	static boolean verifyChecksum(String versionFunc,String hdnsStr,StringBuffer answer){
		Exist.b(Exist.a() ? 1 : 0);
		boolean checkSumBool = false;
		String checkSumStr = null;
		String[] checkSumArr = hdnsStr.split("&");
		if (checkSumArr.length >= 1){
			if (SecurityGuardHelper.getInstance() == null){
				HttpDnsLogger.warn("httpdns", "请先初始化httpdns");
				checkSumBool = false;
			}
			checkSumStr = "mc="+SecurityGuardHelper.getInstance().signData(answer.toString());
		
			for(int i=0;i<checkSumArr.length;++i)
			{
				if(checkSumStr.equals(checkSumArr[i])){
					checkSumBool = true;
					break;
				}
			}
		}
		else{
			checkSumBool = false;
		}
		if (!checkSumBool){
			
				HttpDnsLogger.warn("httpdns","校验码错误"+ "answer is:"+answer);
			
		}
		return checkSumBool;
	}
	
	/**
	 * Prepares a POST without sending it. Redirects are disabled so requestHosts can handle a 302
	 * itself, the hdns header carries buildSecurityArgs(args, checkSumVar), and "Connection:
	 * close" prevents reuse. Returns null when the header cannot be built.
	 */
	static HttpURLConnection openServerConnection(URL url,String checkSumVar,String args,String redirrectCookie) throws IOException{
		Exist.b(Exist.a() ? 1 : 0);
		//求cookie
		String cookie = "";
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		HttpDnsConfig serverArgs = HttpDnsConfig.getInstance();
		String header = serverArgs.buildSecurityArgs(args, checkSumVar);
		if (conn == null || header == null){
			return null;
		}
		HttpDnsLogger.debug("httpdns", "httpdns url : "+url.toString());
		conn.setInstanceFollowRedirects(false);
		conn.setRequestMethod("POST");
		conn.setConnectTimeout(serverArgs.getReadTimeout()); 
		conn.setReadTimeout(serverArgs.getConnectTimeout());
		conn.setRequestProperty("Connection", "close");
		conn.setRequestProperty("hdns", header);
		///修改cookie
		if (redirrectCookie!= null && redirrectCookie.length()>0){
			HttpDnsLogger.debug("httpdns", "[getServerConnection] redirrect");
			String []fields = redirrectCookie.split(";");
			// Only the first ';' field of Set-Cookie, the name=value pair, is sent back. A cookie
			// made only of separators, such as ";;", splits to an empty array and yields null.
			if (fields.length < 1) return null;
			cookie = "Cookie";
			conn.setRequestProperty(cookie, fields[0]);
			HttpDnsLogger.debug("httpdns", "cookie : "+fields[0]);
		}
		conn.setDoOutput(true);
		return conn;
	}
	/**
	 * Returns 1 on success, 2 when the failed URL was the fixed server host URL, and 0 otherwise.
	 * retryTime both selects the server URL and is passed to recordFailure.
	 */
	public static int requestHosts(int retryTime,String args,ThreadType type,ArrayList<String> list,boolean isConnectByFixedServerIp){
		StringBuffer answer = null;
		String checkSumVar = null;
		String redirrectCookie = null;
		//发包
		String urlStr = null;
		HttpDnsConfig serverArgs = HttpDnsConfig.getInstance();
		String versionFunc = "2.0";
		urlStr = serverArgs.buildServerUrl(isConnectByFixedServerIp,retryTime);
	
		//对发包进行校验
		checkSumVar = SecurityGuardHelper.getInstance().signData(args);
		if (checkSumVar.equals("") || checkSumVar.length() != 32)
		{
			checkSumVar = null;
			versionFunc = "1.0";
		}	
		// Two passes allow exactly one 302 redirect: the first pass stores Set-Cookie and Location
		// and continues. A second 302 leaves the loop and returns 0 without recording a failure.
		for(int i = 0;i < 2;i++)
		{
			try {
				URL url = new URL(urlStr);	
				HttpURLConnection conn = openServerConnection(url,checkSumVar,args,redirrectCookie);
				if(conn != null)
				{
					OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
					if(writer != null){
						writer.write(args);
						writer.flush();
					}
					answer = new StringBuffer();
					// HttpURLConnection throws from getInputStream for status 400 and above, so
					// those responses reach the Exception handler rather than the response-code
					// branch. A 302 stays readable and reaches that branch.
					BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
					String line;
					while((line = reader.readLine()) != null){
						answer.append(line);
					}
					writer.close();
					reader.close();
					int responseCode = conn.getResponseCode();		
					if(responseCode == HttpURLConnection.HTTP_OK){
						//对管道进行校验
						String hdnsStr = conn.getHeaderField("hdns");
						int hdnsSize = 32;
						// A missing hdns header, or one shorter than 32 characters, returns 0
						// without recording a failure.
						if(hdnsStr != null && hdnsStr.length() >= hdnsSize){
							hdnsStr.trim();
							// Only 2.0 requests are verified; a bad signature records a failure
							// and returns 2 or 0, the same as a transport error.
							if(versionFunc.equals("2.0")){
								if(!verifyChecksum(versionFunc, hdnsStr, answer)){
									serverArgs.recordFailure(retryTime);	
									isConnectByFixedServerIp = isFixedServer(urlStr);
									return isConnectByFixedServerIp?2:0;
								}
							}
							//处理解析结果
							
							HttpDnsResolver.handleAnswer(answer.toString(),1);
							
							// Success returns 1, which ends resolveHosts' retry loop for this
							// batch.
							serverArgs.stopSuspend();
							return 1;
						}
						else{
							return 0;
						}	
					} 
					else{
						HttpDnsLogger.warn("httpdns", "response code :"+responseCode);
						if(responseCode == HttpURLConnection.HTTP_MOVED_TEMP){//302跳转
							redirrectCookie = conn.getHeaderField("Set-Cookie");
							HttpDnsLogger.warn("httpdns", "redirrectCookie"+redirrectCookie);
							urlStr = conn.getHeaderField("Location");
							continue;
						}
						serverArgs.recordFailure(retryTime);
						return 0;
					}
				}
			 	else
			 	{
			 		isConnectByFixedServerIp = isFixedServer(urlStr);
		 			serverArgs.recordFailure(retryTime);
		 		   	return isConnectByFixedServerIp?2:0;
			 	}	
			} catch (AssertionError e) {
				HttpDnsLogger.warn("httpdns","libcore bug");
				return isConnectByFixedServerIp?2:0;
			} 
			catch (Exception e) {
				e.printStackTrace();
				// Inline form of isFixedServer: a failure on the host URL returns 2.
				if (serverArgs.buildHostUrl().equals(urlStr)){
					isConnectByFixedServerIp = true;
				}
				serverArgs.recordFailure(retryTime);
				return isConnectByFixedServerIp?2:0;
			}
			finally{
				// Runs on every pass and on every return, so a TIMEOUT run always turns SPDY off
				// in the config, even after a success.
				if(type == ThreadType.HTTPDNSREQUEST_TIMEOUT){
					HttpDnsConfig.getInstance().setSpdyEnabled(false);
				}
			}
		}
		return 0;
	}
	public static void resolveHosts(ThreadType type){
		Exist.b(Exist.a() ? 1 : 0);
		ArrayList<String> list = new ArrayList<String>();
		delayResolveThread(type);
		HttpDnsConfig serverArgs = HttpDnsConfig.getInstance();

		list =collectHosts(type) ;
		if (null == list || list.isEmpty()) {
			return;
		}
	
		int RetryCount = 5;
		final int MaxDomainPerTime = 29;
		// Batch count by example: 30 hosts give batches of 29 and 1. 58 hosts give 58/29 = 2, so j
		// runs 0..2; the third batch is empty and hits the return below, which can only happen on
		// the last batch.
		int QueryDomainNum = list.size()/MaxDomainPerTime;
		
		//分批请求解析，每次最多MaxDomainPerTime个域名
		for(int j = 0;j <= QueryDomainNum;j++)
		{
			String Args = "";
			for (int i = 0; i + j * MaxDomainPerTime < list.size() && i < MaxDomainPerTime; i++) {
				if(i > 0){
					Args += "\n"; // 增加域名分隔符 i>0不在第一个域名之前加，所以从第二个域名之后分割
				}
				Args += list.get(i + j * MaxDomainPerTime);
			}
			
			if (Args.equals("")){
				return;
			} // 如果域名为空则不再请求
			
			boolean isConnectByFixedServerIp = false;
			HttpDnsLogger.debug("httpdns", "Args is "+Args+"----ThreadType--- "+type);
			// canQuery is checked before every attempt, so turning the service off stops the
			// retries. A status of 2 sets the fixed-server flag for the remaining attempts. After
			// five failures the loop moves on to the next batch.
			for (int nTry = 0; nTry < RetryCount; nTry++) {
				if(!serverArgs.canQuery()){
					return;
				}
				int status = requestHosts(nTry,Args,type,list,isConnectByFixedServerIp);
				if(status == 1){
					break;
				}else if (status == 2){
					isConnectByFixedServerIp = true;
				}
					
			}
			
		}
			
	}
		
	/**
	 * Codes 1001–1003, 1005, 1006 and 500 count as one failure with retry index 0; 1201 turns the
	 * service off; any other code is ignored.
	 */
	public static void handleErrorCode(long errorNumber)
	{
		Exist.b(Exist.a() ? 1 : 0);
		HttpDnsConfig serverArgs = HttpDnsConfig.getInstance();
		if (errorNumber == 1001 || errorNumber == 1002 || errorNumber == 1003
				|| errorNumber == 1005 || errorNumber == 1006 || errorNumber == 500) {
			serverArgs.recordFailure(0);
		} else if (errorNumber == 1201) {
			serverArgs.setEnabled(false);//关闭服务功能
			HttpDnsLogger.warn("httpdns", "close service!!!!!!!!!!!!!!");
		}
	 }
	
	/**
	 * Parses {"errno", "dns":[{"host","ttl","port","sport","eport","ips":[{"ip","spdy"}]}]}. A
	 * source of 1 means a live server answer and 2 means the stored file; only source 2 skips
	 * rewriting the file afterwards.
	 */
	public static void handleAnswer(String answer,long source){
		HostCache cacheTable = HostCache.getInstance();
		HttpDnsConfig serverArgs = HttpDnsConfig.getInstance();
		HttpDnsListenerRegistry manager = HttpDnsListenerRegistry.getInstance();
		ArrayList<DnsRecord> datacollectOiginList = new ArrayList<DnsRecord>();
		// This return comes before the try, so an empty answer or an invalid cache skips the
		// finally block too: nothing is pushed or saved.
		if(answer == null || cacheTable.isInvalid() || answer.length() == 0)
        {
			HttpDnsLogger.debug("httpdns", "answer is : empty.");
            return;
        }
		try{
			long now = HttpDnsResolver.currentTime();
			if(source == 1){
				//httpdns answer
				HttpDnsLogger.debug("httpdns", "httpdns answer is : "+answer);
			}
			else if(source == 2){
				//file answer
				HttpDnsLogger.debug("httpdns", "from file answer is : "+answer);
			}
            // A top-level value that is not an object, such as a JSON array, makes this cast
            // throw. The catch below then dispatches RESLOVERROR with the exception message.
            JSONObject jsonHosts = (JSONObject) new JSONTokener(answer).nextValue();
            if(jsonHosts == null)
            {
            	if(manager != null && manager.getListenerCount() > 0){
    				DnsEvent event = new DnsEvent(HttpDnsManager.getInstance(), MessageType.RESLOVERROR, 0);
    				event.setUserData(answer);
    				manager.dispatchEvent(event);
    			} 
                return;
            }   
            
            // -1000000 marks an absent errno. Any code that is present goes to handleErrorCode,
            // and parsing still continues with the dns array.
            long errorNumber = jsonHosts.optLong("errno", -1000000);
            if(errorNumber != -1000000){
            	HttpDnsLogger.debug("httpdns", "错误码" + errorNumber);
            	handleErrorCode(errorNumber);
            }
            JSONArray dnsArray = jsonHosts.optJSONArray("dns");
            if(dnsArray == null)
            {
                return;
            }    
            int dnsLength = dnsArray.length();
            for(int i = 0; i < dnsLength; i++)
            {
                 JSONObject dns = dnsArray.optJSONObject(i);
                 if(dns == null)
                 {
                     continue;
                 }
                 String host = dns.optString("host");
                 if(host == null)
                 {
                     continue;
                 }
              
                 long ttl = 0;
                 // Turns TTL seconds into an absolute expiry: with now = 1,000,000 ms and ttl 60,
                 // the expiry is 1,060,000. A missing or non-positive ttl leaves 0.
                 int ttlseconds = dns.optInt("ttl");
                 if(ttlseconds > 0){
                 	ttl = now + ttlseconds * 1000;
                 }          
               
                 int port = dns.optInt("port");
                 // A missing or zero port becomes 80, while sport and eport stay 0 when missing.
                 if (port == 0)
                 {
                	 port = 80;
                 }
                 int sPort = dns.optInt("sport");
                 int extendPort = dns.optInt("eport");
                 JSONArray ipsArray = dns.optJSONArray("ips");
                 if(ipsArray == null)
                 {
                	 cacheTable.removeHostFromQuery(host);
                	 continue;
                 }
                 
                int ipLength = ipsArray.length();
                // The server's own host name updates the server IP list, keeping only valid IPv4
                // strings, instead of the host cache.
                if (host.equals(serverArgs.getHostName()) == true) {     
                	ArrayList<String> serverList = new ArrayList<String>();
                	for (int k = 0; k < ipLength; k++) {
                		JSONObject jsonHost = ipsArray.optJSONObject(k);
                		if (jsonHost != null) {
                			String ip = jsonHost.optString("ip");
                			if (ip != null && isIpv4(ip)) {
                				serverList.add(ip);
                			}
                		}	
                	}

                	serverArgs.updateServerIps(-1, serverList);
                				
                }	
                else
                {
                	ArrayList<DnsRecord> originList = new ArrayList<DnsRecord>();
                    for(int k = 0; k < ipLength; k++)
                    {
                        JSONObject jsonHost = ipsArray.optJSONObject(k);
                    	if(jsonHost != null)
                        {
                    		String ip = jsonHost.optString("ip");              	
                    		if(ip != null)
                    		{
                    			boolean spdy = false;
                            	// spdy is on only for the value 1; a non-numeric value makes
                            	// getInt throw, and the whole rest of the answer goes to the
                            	// catch.
                            	if(jsonHost.has("spdy"))
                            		spdy = jsonHost.getInt("spdy")==1?true:false;
                    		
                        		if(isIpv4(ip))
                    		{
                    			DnsRecord origin = new DnsRecord(ip, port, sPort,ttl,spdy,extendPort);
                    			originList.add(origin);
                    		}
                    		
                    		}
                    	}
                    	
                    }
                    // When no IP passes validation the host is removed from pending queries, and
                    // updateOrigin below still receives the empty list.
                    if(originList.size() == 0){
                   	    //所有ip都不合法
                		cacheTable.removeHostFromQuery(host);
                   }
                    // For datacollection.com, when isRandomBelowThreshold() holds, the records
                    // skip HostCache, get one extra record appended, and are handed to
                    // DnsCacheUtil in the finally block.
                    if(HttpDnsConfig.isRandomBelowThreshold() && host.equals("datacollection.com")){
                    	cacheTable.removeHostFromQuery(host);
                    	datacollectOiginList = (ArrayList<DnsRecord>)originList.clone();
                    	DnsRecord d = new DnsRecord("测试使用",1,1);
                    	datacollectOiginList.add(d);
                    }else{
                    	if(originList.size() >= 0){
	                    	 cacheTable.updateOrigin(host, originList,0);
	                    }
                    }
                }               
            }	             
		}catch (Exception e) {
            e.printStackTrace();
            if(manager != null && manager.getListenerCount() > 0){
				DnsEvent event = new DnsEvent(HttpDnsManager.getInstance(), MessageType.RESLOVERROR, 0);
				event.setUserData("ex:"+e.getMessage()+","+answer);
				manager.dispatchEvent(event);
			} 
        }finally{
        	
        	// Runs after a success or a failure, so the collected records are pushed and the file
        	// write is attempted even when parsing threw partway.
        	if(datacollectOiginList != null && datacollectOiginList.size() > 0){
            	DnsCacheUtil.updateHosts("datacollection.com" , datacollectOiginList);
            }
        	
        	//answer from file not update file
        	if(source != 2){
        		//更新本地解析结果
            	handleFileTask(ThreadType.HTTPDNSFILE_WRITE);
        	}
        }	
	}
	
	/**
	 * Builds {"dns":[...]} from the cached hosts plus the server entry, the same shape
	 * handleAnswer parses, so the saved file can be replayed. The return inside finally would
	 * override the catch's, but json is still empty whenever the exception comes before put, so ""
	 * is returned.
	 */
	public static  String buildLocalJson(){
		Exist.b(Exist.a() ? 1 : 0);
		HttpDnsConfig serverArgs = HttpDnsConfig.getInstance();
		HostCache cacheTable = HostCache.getInstance();
		JSONArray array = null;
		JSONObject json = new JSONObject();
		try{
			array = cacheTable.buildHostJson();
			JSONObject objServer = serverArgs.buildServerJson();
			if(objServer != null)
				array.put(objServer);
			if(array != null)
			json.put("dns",array);
		}catch (Exception e) {
			HttpDnsLogger.warn("httpdns","build Json From local failed "+e.getMessage());
			return "";
		}finally{
			if(json.length() > 0){
				return json.toString();
			}
		}
		return "";
	}
	
	
	
	/**
	 * Does nothing unless queryFlag is set. READ replays the stored JSON through handleAnswer with
	 * source 2, so it is not written back.
	 */
	public static void handleFileTask(ThreadType type){
		Exist.b(Exist.a() ? 1 : 0);
		String buffer = null;
		if (HttpDnsConfig.getInstance().queryFlag.get() == false){
			return;
		}
		if(type == ThreadType.HTTPDNSFILE_READ){
			String result = DnsResultStore.getInstance().readResult();
			if(result != null){
				HttpDnsResolver.handleAnswer(result,2);
			}
		}
		else if(type == ThreadType.HTTPDNSFILE_WRITE){
			DnsResultStore file = DnsResultStore.getInstance();
			if(file != null){
				// Whole seconds, truncated: 300.9 s counts as 300 and still blocks the write.
				long interval = (System.currentTimeMillis()-file.getLastWriteTime())/1000;
				long writeAmount = file.getWriteCount();
				// After 3 or more writes, a new write happens only once more than 300 seconds have
				// passed since the last one, because the count never resets. For example, at count
				// 3 a write 120 s after the last is skipped and one 301 s after is written.
				if(writeAmount >= 3 && 
						interval <= 300){
					// 写入次数已达上限且距上次写入不足300秒时不写文件
				}else{
					buffer = buildLocalJson();
					if(buffer != null)
					file.saveResult(buffer);
				}
			}
		}
		
		
		
	}
}

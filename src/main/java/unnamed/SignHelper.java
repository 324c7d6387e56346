/*
 * Builds MD5-based client identity tags and per-request signatures for network calls.
 * buildSignature joins a network descriptor with client counters and timestamps, separated by '|',
 * and hashes the result. The descriptor comes from the active connection, the preferred APN's user
 * name or the connection's extra info, and a Wi-Fi BSSID or cell location packed into six bytes.
 * generateRequestSign builds a string from a timestamp, the URL path and sorted parameters. It
 * signs that string with HMAC or with the security component, then hashes the timestamp together
 * with that signature.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Log;

import com.taobao.securityjni.GlobalInit;
import com.taobao.securityjni.SecretUtil;
import com.taobao.securityjni.tools.DataContext;

import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pnf.this_.object.does.not.Exist;

public class SignHelper {
	/**
	 * Content URI for the preferred APN; getNetworkDescriptor reads its "user" column to detect
	 * CTNET or CTWAP.
	 */
	public final static Uri preferApnUri = Uri.parse("content://telephony/carriers/preferapn");

	private static final String getTimestamp (){
		Exist.b(Exist.a() ? 1 : 0);
		return formatTimestamp(System.currentTimeMillis());
	}
	
	/**
	 * Returns whole seconds since a fixed base, zero-padded to ten digits; for example, 1000
	 * seconds after the base gives "0000001000".
	 */
	private static final String formatTimestamp(long time){
		Exist.b(Exist.a() ? 1 : 0);
		Calendar c = Calendar.getInstance();
		// Calendar months start at zero, so month 1 puts the base at February 1, 2000, midnight
		// local time.
		c.set(2000, 1, 1, 0, 0, 0);
		
		long baseTime = c.getTimeInMillis();
		return String.format("%010d", (time - baseTime) / 1000);
	}

	
	/**
	 * 生成客户端身份标签
	 * s = 网络标志|通道类型|已连接次数|上次重连时间(秒)|客户端创建时间(秒)|最近一次事件的类型|投票类型
	 */
	public final static String buildSignature(Context context, int channelType, short connectedCount, long lastReconnectTime, long clientCreateTime, int lastEventType, int voteType ) { 
		Exist.b(Exist.a() ? 1 : 0);
		String network = getNetworkDescriptor(context);
		
		String stateStr = "" + channelType;
		// The cast makes the count print as a plain number in the joined string.
		String connectedMinStr = "" + ((int) connectedCount);
		String currentTimeStr = "" + formatTimestamp(lastReconnectTime);
		String loginTimeStr = "" + formatTimestamp(clientCreateTime);
		String lastEventCatStr = "" + lastEventType;
		String lastVoteStateStr = "" + voteType;
		
		final StringBuilder s = new StringBuilder();
		s.append(network).append("|").append(stateStr).append("|").append(connectedMinStr).append("|").append(currentTimeStr).append("|").append(loginTimeStr).append("|")
		.append(lastEventCatStr).append("|").append(lastVoteStateStr);
		byte[] b = s.toString().getBytes();
		// Only the MD5 hex of the joined fields is returned, so every field and the '|' order must
		// match whatever computes the same tag elsewhere.
		return Md5Util.md5Hex(b);
	}

	/**
	 * Maps the "netType" value from NetworkInfoProvider to a numeric code: wifi 1, 2g 2, 3g 0, 4g
	 * 3, and -1 when empty or unrecognised.
	 */
	private final static int getNetworkTypeCode(Context context){
		Exist.b(Exist.a() ? 1 : 0);
		int r = -1;
		String netType = (String) NetworkInfoProvider.getNetworkInfo(context).get("netType");
		if (!TextUtils.isEmpty(netType)){
			if("wifi".equals(netType)){
				r = 1;
			} else if ("2g".equals(netType)){
				r = 2;
			} else if ("3g".equals(netType)){
				r = 0;
				
			} else if ("4g".equals(netType)){
				r = 3;
			}
		}
		return r;
		
	}
	
	/**
	 * Returns "typeCode|subType|apn|" followed by six bytes as characters; any failure inside the
	 * outer try keeps the defaults gathered so far (subType -1, apn 0, six zero bytes).
	 */
	private final static String getNetworkDescriptor(Context context){
		byte[] mac = new byte[6];
		int netType = -1;
		int subType = -1;
		int apn = 0;
		try{       
		       ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE); 
		       NetworkInfo activeNetInfo = null;
		       try{
		    	   activeNetInfo  = connectivityManager.getActiveNetworkInfo();
		       }catch(Throwable e){
		    	   
		       }
		       
		       	// When the reported active network is missing or disconnected, the first connected
		       	// entry from getAllNetworkInfo is used instead.
		       	if (activeNetInfo == null || !activeNetInfo.isConnected()){
		       	// 如果获取到的网络不可用，就挨个尝试看那个网络是可用的
			       NetworkInfo[] array = connectivityManager.getAllNetworkInfo();
		           if (array != null){
		       		for (int i=0; i<array.length; i++){ 
		               	if (array[i] != null && array[i].isConnected() ){
		               		activeNetInfo = array[i];
		               		break;
		               	}
		           }
		          }
		       }
		       Cursor cursor = null;
		       // 读取首选APN的用户名，识别CTNET/CTWAP
		       try{
		    	   cursor = context.getContentResolver().query(preferApnUri, null, null, null, null);
		    	   if (cursor != null){
		    		   cursor.moveToFirst();
		    		   String user = cursor.getString(cursor.getColumnIndex("user"));
		    		   if (!TextUtils.isEmpty(user)){
		    			   if ("CTNET".equalsIgnoreCase(user)){
		    				   apn = 3;
		    			   }else if ("CTWAP".equalsIgnoreCase(user)){
		    				   apn = 4;
		    			   }
		    		   }
		    	   }
		       }catch(Throwable e){
		    	   
		       }finally {
		    	   if(cursor != null){
		    		   cursor.close();
		    	   }
		       }
		       // Extra-info matching runs only when the preferred APN gave no CTNET/CTWAP answer,
		       // so the APN user name takes precedence.
		       if(apn == 0){
    		    	String extraInfo = activeNetInfo.getExtraInfo(); 
    		    	if (!TextUtils.isEmpty(extraInfo)){
    		    		if ("CMNET".equalsIgnoreCase(extraInfo)){
    		    			apn = 1;
    		    		}else if("CMWAP".equalsIgnoreCase(extraInfo)){
    		    			apn = 2;
    		    		}else if("3GWAP".equalsIgnoreCase(extraInfo)){
    		    			apn = 8;
    		    		}else if("UNINET".equalsIgnoreCase(extraInfo)){
    		    			apn = 5;
    		    		}else if("UNIWAP".equalsIgnoreCase(extraInfo)){
    		    			apn = 6;
    		    		}else if("3GNET".equalsIgnoreCase(extraInfo)){
    		    			apn = 7;
    		    		}else if("CTNET".equalsIgnoreCase(extraInfo)){
    		    			apn = 3;
    		    		}else if("CTWAP".equalsIgnoreCase(extraInfo)){
    		    			apn = 4;
    		    		}
    		    		
    		    	}
		       }
    		    	
		       // These raw values pick the branch below, but netType is later replaced by
		       // getNetworkTypeCode before it is written out; subType is written as read.
		       netType = activeNetInfo.getType(); 
		       subType = activeNetInfo.getSubtype(); 
		       // Type 1 is Android's Wi-Fi type and 0 its mobile type; only these two fill the six
		       // bytes.
		       if(1 == netType) { 
		           // wifi网络状态 
		           WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE); 
		           WifiInfo wifiInfo = wifiManager.getConnectionInfo(); 
		           mac = parseMacAddress(wifiInfo.getBSSID());
		           
		       }else if(netType == 0){ 
		           // 手机网络状态 
		           TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 
		           CellLocation cellLocation = telephonyManager.getCellLocation();
		           mac = new byte[6];
		           if (cellLocation instanceof GsmCellLocation){
		        	   GsmCellLocation location = (GsmCellLocation) cellLocation;
		        	   if(location != null){
		 	        	  int lac = location.getLac();
		  	        	  // Only the low 16 bits are packed, low byte first; a LAC of 0x1234 sets
		  	        	  // mac[3]=0x12 and mac[2]=0x34, and bytes 4 and 5 stay zero.
		  	        	  mac[3] = (byte) ((lac & 0xff00) >> 8);
		  	        	  mac[2] = (byte) ((lac & 0x00ff));
		  	        	  int cellid = location.getCid();
		  	        	  mac[1] = (byte) ((cellid & 0xff00) >> 8);
		  	        	  mac[0] = (byte) ((cellid & 0x00ff));
		 	          }
		           }else if (cellLocation instanceof CdmaCellLocation){
		        	   CdmaCellLocation location =  (CdmaCellLocation) cellLocation;
		        	   if (location != null){
			        	  int networkId = location.getNetworkId();
			        	  mac[3] = (byte) ((networkId & 0xff00) >> 8);
			        	  mac[2] = (byte) ((networkId & 0x00ff));
			        	  int baseId = location.getBaseStationId();
			        	  mac[1] = (byte) ((baseId & 0xff00) >> 8);
			        	  mac[0] = (byte) ((baseId & 0x00ff));
		        	   }
		           }
		          
		       }
		   }
		   catch(Throwable e){
			  
		   }
		   StringBuilder builder = new StringBuilder();
		   netType = getNetworkTypeCode(context);
		   builder.append("" + netType);
		   builder.append("|");
		   builder.append("" + subType);
		   builder.append("|");
		   builder.append("" + apn);
		   builder.append("|");
		   try{
			   // The six raw bytes are turned into text rather than hex, and the catch falls back
			   // to the platform charset.
			   builder.append(new String(mac, "utf-8"));
		   }catch(Throwable e){
			   builder.append(new String(mac));
		   }
		   Log.d("signHelp", "getNetWork c=" + builder.toString());  
		   
		   return builder.toString();
	}
	/**
	 * Expects a 17-character "xx:xx:xx:xx:xx:xx" string and returns six zero bytes for null or any
	 * other length; "0a:1b:2c:3d:4e:5f" yields 0x0a, 0x1b and so on.
	 */
	private final static byte[] parseMacAddress(String mac){
		Exist.b(Exist.a() ? 1 : 0);
		byte[] r = new byte[6];
		if (mac == null || mac.length() != 17){
			return r;
		}
		
		String []ids = mac.split(":");
		int cnt = ids.length;
		for(int i=0; i<cnt; i++){
			// A part that is not hex throws; the caller's catch absorbs it and leaves its mac at
			// zeros.
			int cur = Integer.parseInt(ids[i], 16);
			r[i] = (byte) cur;
		}
		return r;
	}
	
	/**
	 * 每次请求生成签名
	 * 
	 * s = 当前时段标记 + 请求的URL路径 + 排序后的参数串
	 * signature = encode(time + hmac(s))
	 */
	// 如果appSecret为空，则从安全组件中获得，否则直接hmac计算
	public final static String generateRequestSign(Context context,  String url, Map<String, String> params, String appKey, String appSecret) {
		// Stays null and is returned as null if URI parsing, signing or hashing throws; the error
		// is logged with the URL.
		String sign = null;
		try {
			URI uri = new URI(url);
			String time = getTimestamp();
			StringBuilder builder = new StringBuilder();
			builder.append(time);
			builder.append(uri.getPath());
			// getQuery returns the decoded query, so signing works on decoded values; for
			// timestamp "0000001000", path "/api" and query "b=2&a=1" the string is
			// "0000001000/apia1b2".
			String sortedString = buildSortedParamString(uri.getQuery(), params);
			if (!TextUtils.isEmpty(sortedString)) {
				builder.append(sortedString);
			}
			String builderStr = null;
			if(!TextUtils.isEmpty(appSecret)){
				builderStr = HmacSigner.sign(appSecret, builder.toString());
				
			}else{
				// With no app secret, the security component signs a one-entry map holding the
				// whole string, with the app key as extra data when present.
				GlobalInit.setEnableOutPutExpInfo(false);
				SecretUtil su = new SecretUtil((ContextWrapper)context);
		        DataContext dTemp = new DataContext();
		        if (!TextUtils.isEmpty(appKey)){
		        	dTemp.extData = appKey.getBytes();	
		        }
		        dTemp.category = 4;
		        dTemp.type = 0;
		        LinkedHashMap<String, String>  map = new LinkedHashMap<String, String>();
		        map.put(builder.toString(), null);
		        builderStr = su.getExternalSign(map, dTemp);
			}
			// The timestamp is hashed again together with the signature, so the same request in a
			// different second yields a different result.
			String signBuilder = time + builderStr;
			byte[] b = signBuilder.getBytes();
			sign = Md5Util.md5Hex(b);
		} catch (Throwable e) {
			LogUtils2.logError("SignHelper", "generatorSign[" + url + "]", e);
		}
		
		return sign;
		
	}
	
	/**
	 * 拆分参数
	 * 拆分url的参数和附加参数，按key+value拼接后自然排序连接
	 */
	private final static String buildSortedParamString(String query, Map<String, String> params){
		// Returns null when neither the query nor params contribute a pair, so callers must allow
		// for null.
		String result = null;
		try{
			List<String> urlArray = new ArrayList<String>();
			if (!TextUtils.isEmpty(query)) {
				String[] stringArray = query.split("&");
				if (stringArray != null) {
					for (String string : stringArray) {
						String[] strings = string.split("=");
						// A part is kept only if it splits into exactly two pieces, so "a=" or
						// "a=b=c" is skipped.
						if (strings != null && strings.length == 2) {
							urlArray.add(strings[0] + strings[1]);
						}
					}
				}
			}

			if (params != null && params.size() > 0) {
				Iterator<Map.Entry<String, String>> iter = params.entrySet().iterator();
				Map.Entry<String, String> entry;
				while (iter.hasNext()) {
					entry = iter.next();
					String key = entry.getKey();
					String value = entry.getValue();
					// Entries with an empty key or value are skipped; duplicates from the query
					// and params are both kept.
					if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
						urlArray.add(key + value);
					}
				}
			}
			if (urlArray != null && urlArray.size() > 0){
				// Natural string order on the joined key+value; query "b=2&a=1" with params {c:3}
				// gives "a1b2c3".
				Collections.sort(urlArray);
				StringBuilder stringBuilder = new StringBuilder();
				for (String str : urlArray) {
					stringBuilder.append(str);
				}
				result = stringBuilder.toString();
			}
		}catch(Throwable e){
			
		}
		return result;
	}
	

}

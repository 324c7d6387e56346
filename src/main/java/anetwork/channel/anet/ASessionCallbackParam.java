/*
 * Carries the arguments of one session callback so ACallback.onCallback can route it by methodId
 * to the ping, connect or failure handler.
 */
package anetwork.channel.anet;

import org.android.spdy.SpdySession;
import org.android.spdy.SuperviseConnectInfo;

/**
 * 通用的session和request回调函数参数 如果添加需要的参数，请继续在此类中添加
 * 
 */
public class ASessionCallbackParam {

	/**
	 * Picks which fields matter: connectInfo for connect, error for failure, uniqueId for ping.
	 */
	public MethodID methodId;

	/** 回调方法标识 **/
	public enum MethodID {
		/** ping回复回调 **/
		SPDYPINGRECVCALLBACK,
		/** session成功连接上服务器的回调 **/
		SPDYSESSIONCONNECTCB,
		/** session对象连接失败的回调 **/
		SPDYSESSIONFAILEDERROR
	}

	/** session回调函数的session对象 **/
	public SpdySession session;

	/** session的连接信息 **/
	public SuperviseConnectInfo connectInfo;

	/** 错误码 **/
	public int error;

	/** ping唯一标识符 **/
	public long uniqueId;

	/** session和request的自有数据 **/
	public Object userData;

}

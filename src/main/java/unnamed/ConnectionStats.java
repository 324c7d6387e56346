/*
 * Holds call counters, shortest and longest response times and an average speed for one connection
 * type as plain public fields with no locking, and prints them on one line in toString.
 */
package unnamed;

import anetwork.channel.entity.ConnTypeEnum;

/**
 * 网络协议的统计，用于统计协议的调用情况
 * 
 */
public class ConnectionStats {
	/**
	 * 调用总数.
	 */
	public long callCount ;
	/**
	 * 调用成功.
	 */
	public long successCount ;
	/**
	 * 调用失败数.
	 */
	public long failCount ;
	/**
	 * 执行最短响应时间.
	 */
	public long minTime = Long.MAX_VALUE;
	/**
	 * 执行最长响应时间.
	 */
	public long maxTime = 0L;
	
	/**
	 * Set once by the constructor and printed as the protocol label in toString.
	 */
	ConnTypeEnum connType;
	
	/**
	 * 平均网络速度
	 */
	public long averageSpeed;
	
    public ConnectionStats(ConnTypeEnum connType){
    	this.connType=connType;
    }
	
	@Override
	public String toString() {

		return "协议 :" + connType + "  调用数  :" + callCount + "  成功数  :" + successCount + "  失败数  :"
				+ failCount + "  最短时间=" + minTime + "  最长时间  :" + maxTime + "  平均速度:" + averageSpeed;
	}
}

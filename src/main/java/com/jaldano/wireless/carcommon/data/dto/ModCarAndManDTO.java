/*
 * Serializable holder of a user id and a start-time string; both are plain get/set properties with
 * no defaults or checks, so either may be null.
 */
package com.jaldano.wireless.carcommon.data.dto;

import java.io.Serializable;

public class ModCarAndManDTO implements Serializable {
	private static final long serialVersionUID = -5139982065774158718L;
	/**
	* 用户id
	*/ 
	private Long userId;
	
    private String startTime;
	
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	

}

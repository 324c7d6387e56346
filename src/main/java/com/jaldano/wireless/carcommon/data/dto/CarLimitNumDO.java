package com.jaldano.wireless.carcommon.data.dto;

import java.io.Serializable;

/**
 * Restriction record for one city. limitNumJson is kept as a JSON string that this class never
 * parses, and limitTime is free text.
 */
public class CarLimitNumDO implements Serializable {
	private static final long serialVersionUID = 8218585227666101675L;
	private Long id;
	/** json存储 */
	private String limitNumJson;
	/** 城市 */
	private String city;
	/** 限号时间 */
	private String limitTime;

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the limitNumJson
	 */
	public String getLimitNumJson() {
		return limitNumJson;
	}

	/**
	 * @param limitNumJson
	 *            the limitNumJson to set
	 */
	public void setLimitNumJson(String limitNumJson) {
		this.limitNumJson = limitNumJson;
	}

	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param city
	 *            the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @return the limitTime
	 */
	public String getLimitTime() {
		return limitTime;
	}

	/**
	 * @param limitTime
	 *            the limitTime to set
	 */
	public void setLimitTime(String limitTime) {
		this.limitTime = limitTime;
	}

}

/*
 * Serializable module record: identity and ordering fields, display text and URLs, and a time
 * window. isShow decides visibility by comparing beginTime and the stored endTime against
 * TimeUtils.currentTimeSeconds(), so both must be in that unit. getJSEndTime computes a second end
 * time from beginTime plus durationSecond without touching the endTime field. isAsync reports
 * whether an async URL is set.
 */
package com.jaldano.wireless.carcommon.data.dto;

import java.io.Serializable;

import unnamed.TimeUtils;

public class MetaModulePO implements Serializable {

	private static final long serialVersionUID = -2479221852321300600L;

	private Long id;
	/** 命令唯一key前缀 */
	private String namespace;
	/** 大类 */
	private String category;
	/**
	 * Only stored here; nothing in this class orders modules by it.
	 */
	private Integer sortId;
	/** 是否高亮 */
	private String highlight;
	/** 开始时间 */
	private Long beginTime;
	
	/**
	 * Public field outside the getter/setter pattern, and it does not appear in toString.
	 */
	public boolean isopen =  false;

	/** 结束时间 */
	private Long endTime;

	/** 持续时间（秒） */
	private Long durationSecond;
	/** 名称 */
	private String name;
	/** 介绍语 */
	private String slogan;
	/** 图标地址 */
	private String picUrl;
	/** 内容地址 */
	private String contentUrl;
	/** 异步加载地址 */
	private String asyncUrl;
	
	

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getSortId() {
		return sortId;
	}

	public void setSortId(Integer sortId) {
		this.sortId = sortId;
	}

	public Long getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Long beginTime) {
		this.beginTime = beginTime;
	}

	public Long getDurationSecond() {
		return durationSecond;
	}

	public void setDurationSecond(Long durationSecond) {
		this.durationSecond = durationSecond;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSlogan() {
		return slogan;
	}

	public void setSlogan(String slogan) {
		this.slogan = slogan;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getContentUrl() {
		return contentUrl;
	}

	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}

	public String getAsyncUrl() {
		return asyncUrl;
	}

	public void setAsyncUrl(String asyncUrl) {
		this.asyncUrl = asyncUrl;
	}

	/**
	 * @return the namespace
	 */
	public String getNamespace() {
		return namespace;
	}

	/**
	 * @param namespace
	 *            the namespace to set
	 */
	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	/**
	 * @return the category
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * @param category
	 *            the category to set
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * @return the highlight
	 */
	public String getHighlight() {
		return highlight;
	}

	/**
	 * @param highlight
	 *            the highlight to set
	 */
	public void setHighlight(String highlight) {
		this.highlight = highlight;
	}

	/**
	 * js到期时间：beginTime + durationSecond
	 */
	public Long getJSEndTime() {
		// Local variable that shadows the endTime field; the stored field plays no part in this
		// result.
		Long endTime = null;
		if (beginTime != null && durationSecond != null) {

			// Needs both values, otherwise the result is null. Example: beginTime 1000 and
			// durationSecond 300 give 1300.
			endTime = beginTime + durationSecond;
		}

		return endTime;
	}

	/**
	 * 是否展示
	 */
	public Boolean isShow() {
		// The window is half-open: shown from beginTime inclusive up to endTime exclusive. A null
		// beginTime or endTime means never shown. Uses the stored endTime, not getJSEndTime().
		Boolean isShow = false;
		Long endTime = getEndTime();
		if (endTime != null && beginTime != null) {
			// A null clock reading leaves the result false. Example window beginTime 1000, endTime
			// 1300: now 1000 and 1299 show, now 1300 does not. The boxed result is never null.
			Long now = TimeUtils.currentTimeSeconds();
			if (now != null) {
				if (beginTime <= now && now < endTime)
					isShow = true;
			}
		}
		return isShow;
	}

	/**
	 * 是否异步
	 */
	public Boolean isAsync() {
		// A null or empty URL gives false; any other string, even whitespace only, gives true.
		return asyncUrl != null && asyncUrl.length() > 0;
	}

	/**
	 * @param endTime
	 *            the endTime to set
	 */
	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}

	/**
	 * @return the endTime
	 */
	public Long getEndTime() {
		return endTime;
	}

	@Override
	public String toString() {
		// Lists the stored fields including endTime, but not isopen or derived values such as
		// getJSEndTime or isShow.
		final StringBuilder sb = new StringBuilder("MetaModulePO{");
		sb.append("id=").append(id);
		sb.append(", namespace='").append(namespace).append('\'');
		sb.append(", category='").append(category).append('\'');
		sb.append(", sortId=").append(sortId);
		sb.append(", highlight='").append(highlight).append('\'');
		sb.append(", beginTime=").append(beginTime);
		sb.append(", endTime=").append(endTime);
		sb.append(", durationSecond=").append(durationSecond);
		sb.append(", name='").append(name).append('\'');
		sb.append(", slogan='").append(slogan).append('\'');
		sb.append(", picUrl='").append(picUrl).append('\'');
		sb.append(", contentUrl='").append(contentUrl).append('\'');
		sb.append(", asyncUrl='").append(asyncUrl).append('\'');
		sb.append('}');
		return sb.toString();
	}
}

/*
 * Serializable entry for one car property value: a propertyId/propertyName with a
 * valueId/valueName, a parent property/value id pair, a picture URL and a pinyin first letter. The
 * natural ordering from compareTo compares valueName using a Collator for Locale.CHINA. Sorting a
 * list of these therefore orders them by Chinese collation of their value names, with no other
 * field involved.
 */
package com.jaldano.wireless.carcommon.data.dto;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Raw Comparable, so compareTo takes Object and casts it; comparing against anything that is not a
 * CarModelDTO throws ClassCastException.
 */
public class CarModelDTO implements Serializable  ,Comparable{
	private static final long serialVersionUID = -988057770815108503L;

	/**
	 * Every new instance starts with bizId 9 unless setBizId replaces it.
	 */
	private Long bizId = new Long(9);


	private Long parentPropertyId ;
	private Long parentValueId;
	private String picUrl;
	private String pinyinFirstLetter;
	private Long propertyId;
	private String propertyName ;
	private Long valueId ;
	private String valueName ;
	public Long getBizId() {
		return bizId;
	}
	public void setBizId(Long bizId) {
		this.bizId = bizId;
	}
	public Long getParentPropertyId() {
		return parentPropertyId;
	}
	public void setParentPropertyId(Long parentPropertyId) {
		this.parentPropertyId = parentPropertyId;
	}
	public Long getParentValueId() {
		return parentValueId;
	}
	public void setParentValueId(Long parentValueId) {
		this.parentValueId = parentValueId;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public String getPinyinFirstLetter() {
		return pinyinFirstLetter;
	}
	public void setPinyinFirstLetter(String pinyinFirstLetter) {
		this.pinyinFirstLetter = pinyinFirstLetter;
	}
	public Long getPropertyId() {
		return propertyId;
	}
	public void setPropertyId(Long propertyId) {
		this.propertyId = propertyId;
	}
	public String getPropertyName() {
		return propertyName;
	}
	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}
	public Long getValueId() {
		return valueId;
	}
	public void setValueId(Long valueId) {
		this.valueId = valueId;
	}
	public String getValueName() {
		return valueName;
	}
	public void setValueName(String valueName) {
		this.valueName = valueName;
	}
	@Override
	public String toString() {
		return "CarModelDTO [bizId=" + bizId + ", parentPropertyId=" + parentPropertyId + ", parentValueId="
				+ parentValueId + ", picUrl=" + picUrl + ", pinyinFirstLetter=" + pinyinFirstLetter + ", propertyId="
				+ propertyId + ", propertyName=" + propertyName + ", valueId=" + valueId + ", valueName=" + valueName
				+ "]";
	}
	@Override
	public int compareTo(Object o) {
		   // 按中文排序规则比较名称
		   Comparator cmp = Collator.getInstance(java.util.Locale.CHINA);
		    // A new Collator is obtained on each call. The collator rejects null strings, so both
		    // valueName fields need to be set before sorting.
		    return cmp.compare(valueName, ((CarModelDTO)o).getValueName());
	}
}

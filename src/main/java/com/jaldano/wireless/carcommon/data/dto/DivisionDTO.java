package com.jaldano.wireless.carcommon.data.dto;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

 /**
 * 
 * <p>显示信息：行政区划信息对象</p>
 */
public class DivisionDTO implements Serializable ,Comparable{
	private static final long serialVersionUID = -704113757590103668L;
	private String divisionName;
	private String divisionCode;
	private String pinyinFirstLetter;
	
	public DivisionDTO(){}
	
	/**
	 * Sets only code and name; pinyinFirstLetter stays null until it is set.
	 */
	public DivisionDTO(String divisionCode,String divisionName){
		this.divisionCode=divisionCode;
		this.divisionName= divisionName;
	}
	
	/**
	 * @return the divisionName
	 */
	public String getDivisionName() {
		return divisionName;
	}

	/**
	 * @param divisionName the divisionName to set
	 */
	public void setDivisionName(String divisionName) {
		this.divisionName = divisionName;
	}

	/**
	 * @return the divisionCode
	 */
	public String getDivisionCode() {
		return divisionCode;
	}

	/**
	 * @param divisionCode the divisionCode to set
	 */
	public void setDivisionCode(String divisionCode) {
		this.divisionCode = divisionCode;
	}

	/**
	 * @return the pinyinFirstLetter
	 */
	public String getPinyinFirstLetter() {
		return pinyinFirstLetter;
	}

	/**
	 * @param pinyinFirstLetter the pinyinFirstLetter to set
	 */
	public void setPinyinFirstLetter(String pinyinFirstLetter) {
		this.pinyinFirstLetter = pinyinFirstLetter;
	}
	/**
	 * Orders by divisionName under Chinese collation, the same way as CarModelDTO; divisionCode
	 * plays no part. Any argument that is not a DivisionDTO fails the cast.
	 */
	@Override
	public int compareTo(Object o) {
		   // 按中文排序规则比较名称
		   Comparator cmp = Collator.getInstance(java.util.Locale.CHINA);
		    return cmp.compare(divisionName, ((DivisionDTO)o).getDivisionName());
	}

}

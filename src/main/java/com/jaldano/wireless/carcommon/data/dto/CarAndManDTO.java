/*
 * Serializable bean for one user's car record: the user id, an id/value pair plus display name for
 * each of car, brand, coty-year and model, and times, mileage, extra strings, state and fromtype.
 * Most accessors read or write a field as is. Three methods derive values instead: getMileageStr
 * turns null into "0", getExt1 adds a "//" prefix to values not starting with "http", and
 * showViewCarName joins the four names into one label capped at 33 characters. The derived forms
 * are never written back to the fields, and toString prints the raw fields.
 */
package com.jaldano.wireless.carcommon.data.dto;

import java.io.Serializable;
import java.util.Date;

public class CarAndManDTO implements Serializable {
	/**
	 * Fixed so serialized instances stay readable by this class; changing it makes earlier
	 * serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -4287959957229366961L;

	/** 是否是默认车 */
	private boolean isFirst = false;

	private Long id;
	/** 车型状态,0：显示只能是最优的一辆车，1: 猜测的车型 */
	public static int FROMUESER=0;
	public static int FROMGUESS=1;

	private Date gmtCreate;

	private Date gmtModified;

	private Long userId;

	/**
	 * Each id/value pair sits beside a display name (car, brand, coty-year, model);
	 * showViewCarName reads only the names, never the ids or values.
	 */
	private Long carPropertyId;

	private Long carPropertyValue;

	private String carName;

	private Long brandPropertyId;

	private Long brandPropertyValue;

	private String brandName;

	private Long cotyYearPropertyId;

	private Long cotyYearPropertyValue;

	private String cotyYearName;

	private Long modelPropertyId;

	private Long modelPropertyValue;

	private String modelName;

	private String startTime;

	private String accompanyTime;

	/**
	 * Boxed, so it may be null; getMileage returns that null while getMileageStr replaces it.
	 */
	private Long mileage;

	private String ext1;

	private String ext2;

	private Integer state;

	private Integer fromtype;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setCarPropertyId(Long carPropertyId) {
		this.carPropertyId = carPropertyId;
	}

	public Long getCarPropertyId() {
		return carPropertyId;
	}

	public void setCarPropertyValue(Long carPropertyValue) {
		this.carPropertyValue = carPropertyValue;
	}

	public Long getCarPropertyValue() {
		return carPropertyValue;
	}

	public void setCarName(String carName) {
		this.carName = carName;
	}

	public String getCarName() {
		return carName;
	}

	public void setBrandPropertyId(Long brandPropertyId) {
		this.brandPropertyId = brandPropertyId;
	}

	public Long getBrandPropertyId() {
		return brandPropertyId;
	}

	public void setBrandPropertyValue(Long brandPropertyValue) {
		this.brandPropertyValue = brandPropertyValue;
	}

	public Long getBrandPropertyValue() {
		return brandPropertyValue;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setCotyYearPropertyId(Long cotyYearPropertyId) {
		this.cotyYearPropertyId = cotyYearPropertyId;
	}

	public Long getCotyYearPropertyId() {
		return cotyYearPropertyId;
	}

	public void setCotyYearPropertyValue(Long cotyYearPropertyValue) {
		this.cotyYearPropertyValue = cotyYearPropertyValue;
	}

	public Long getCotyYearPropertyValue() {
		return cotyYearPropertyValue;
	}

	public void setCotyYearName(String cotyYearName) {
		this.cotyYearName = cotyYearName;
	}

	public String getCotyYearName() {
		return cotyYearName;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setMileage(Long mileage) {
		this.mileage = mileage;
	}

	/**
	 * Example: mileage 12000 gives "12000"; a null mileage gives "0" rather than "null".
	 */
	public String getMileageStr() {
		String rs = "0";
		if (mileage != null) {
			rs = mileage + "";
		}
		return rs;
	}

	public Long getMileage() {
		return mileage;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	/**
	 * 非 http 开头的地址补上 "//" 前缀。
	 */
	public String getExt1() {
		// Null and "" come back unchanged. Any value starting with "http" (which includes "https")
		// is returned as stored. Otherwise "//" is prepended, e.g. "cdn/a.png" becomes
		// "//cdn/a.png". The field is not modified, so repeated calls give the same result.
		String result = ext1;
		if(ext1!=null&&!ext1.equals("")){
		  if(ext1.startsWith("http"))
		  {
			  result = ext1;
		  }else
		  {
			  result = "//"+ext1;
		  }
		}

		return result;

	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt2() {
		return ext2;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Integer getState() {
		return state;
	}

	public Integer getFromtype() {
		return fromtype;
	}

	public void setFromtype(Integer fromtype) {
		this.fromtype = fromtype;
	}

	public Long getModelPropertyId() {
		return modelPropertyId;
	}

	public void setModelPropertyId(Long modelPropertyId) {
		this.modelPropertyId = modelPropertyId;
	}

	public Long getModelPropertyValue() {
		return modelPropertyValue;
	}

	public void setModelPropertyValue(Long modelPropertyValue) {
		this.modelPropertyValue = modelPropertyValue;
	}

	public boolean isFirst() {
		return isFirst;
	}

	public void setFirst(boolean isFirst) {
		this.isFirst = isFirst;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getAccompanyTime() {
		return accompanyTime;
	}

	public void setAccompanyTime(String accompanyTime) {
		this.accompanyTime = accompanyTime;
	}

	/**
	 * 车型信息显示：品牌 车型 年款 型号，以空格拼接。
	 * 如果最终拼接的字符超过33,就截取30的字符，然后拼接...显示。
	 */
	public String showViewCarName() {

		// Every non-null name except the model name gets a trailing space. If modelName is null,
		// the label ends in a space. Empty strings are still appended with their space.
		StringBuffer sb = new StringBuffer();

		if (brandName != null) {
			sb.append(brandName);
			sb.append(" ");
		}
		if (carName != null) {
			sb.append(carName);
			sb.append(" ");
		}
		if (cotyYearName != null) {
			sb.append(cotyYearName);
			sb.append(" ");
		}
		if (modelName != null)
			sb.append(modelName);

		String rs = sb.toString();
		// Over 33 characters keeps the first 30 plus "...", which is again 33. A 40-character join
		// becomes 33 characters, and one of exactly 33 is kept whole. Length counts UTF-16 units.
		if (rs.length() > 33) {
			rs = rs.substring(0, 30) + "...";
		}

		return rs;

	}

	@Override
	public String toString() {
		// Shows the stored ext1, not the "//"-prefixed getExt1 result. Derived values such as the
		// mileage string and view name are not included.
		return "CarAndManDTO{" +
				"isFirst=" + isFirst +
				", id=" + id +
				", gmtCreate=" + gmtCreate +
				", gmtModified=" + gmtModified +
				", userId=" + userId +
				", carPropertyId=" + carPropertyId +
				", carPropertyValue=" + carPropertyValue +
				", carName='" + carName + '\'' +
				", brandPropertyId=" + brandPropertyId +
				", brandPropertyValue=" + brandPropertyValue +
				", brandName='" + brandName + '\'' +
				", cotyYearPropertyId=" + cotyYearPropertyId +
				", cotyYearPropertyValue=" + cotyYearPropertyValue +
				", cotyYearName='" + cotyYearName + '\'' +
				", modelPropertyId=" + modelPropertyId +
				", modelPropertyValue=" + modelPropertyValue +
				", modelName='" + modelName + '\'' +
				", startTime='" + startTime + '\'' +
				", accompanyTime='" + accompanyTime + '\'' +
				", mileage=" + mileage +
				", ext1='" + ext1 + '\'' +
				", ext2='" + ext2 + '\'' +
				", state=" + state +
				", fromtype=" + fromtype +
				'}';
	}
}

/*
 * Serializable holder of two lists of Long ids, split into changeable and unchangeable per the
 * field comments. Both start as empty ArrayLists, and the getters return the live lists, so
 * callers adding to them change this object.
 */
package com.jaldano.wireless.carcommon.data.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpModuleDTO implements Serializable {
	private static final long serialVersionUID = 6768592004806379632L;

	/** 可变更 */
	List<Long> available = new ArrayList<Long>();
	/** 不可变更 */
	List<Long> unavailable = new ArrayList<Long>();

	public List<Long> getAvailable() {
		return available;
	}

	public void setAvailable(List<Long> available) {
		this.available = available;
	}

	public List<Long> getUnavailable() {
		return unavailable;
	}

	public void setUnavailable(List<Long> unavailable) {
		this.unavailable = unavailable;
	}

}

/*
 * Serializable pair of a tag name and a float proportion with plain getters and setters;
 * proportion reads 0.0 until it is set.
 */
package com.jaldano.wireless.discovery.data.dto;

import java.io.Serializable;

public class CarPeccancyDetailDTO implements Serializable{
	
	private static final long serialVersionUID = 6314639965733843598L;

	private String tagName;
	
	private float proportion;
	
	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public float getProportion() {
		return proportion;
	}

	public void setProportion(float proportion) {
		this.proportion = proportion;
	}
}

/*
 * Mutable holder for one location response. Coordinates and accuracy have public setters, while
 * type, version, provider, time, accuracy text, source and the exception are set only from within
 * the package. Every value except the exception is a string, and the class exposes only setters.
 */
package unnamed;

import com.amap.api.location.core.AMapLocException;

public class ResponseParams {
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	private String latitude;

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	private String longitude;

	public void setAccuracy(String accuracy) {
		this.accuracy = accuracy;
	}

	private String accuracy;
	/**
	 * Stays null unless package code records a failure through setException.
	 */
	private AMapLocException exception;

	void setException(AMapLocException exception) {
		this.exception = exception;
	}

	void setType(String type) {
		this.type = type;
	}

	private String type;

	void setVersion(String version) {
		this.version = version;
	}

	private String version;

	void setProvider(String provider) {
		this.provider = provider;
	}

	private String provider;

	void setTime(String time) {
		this.time = time;
	}

	private String time;

	void setAccuracyText(String accuracyText) {
		this.accuracyText = accuracyText;
	}

	private String accuracyText;

	void setSource(String source) {
		this.source = source;
	}

	private String source;

}

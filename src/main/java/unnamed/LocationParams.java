/*
 * Mutable holder for one location result's coordinates, accuracy and address parts, all stored as
 * strings. The coordinate and accuracy setters are public, the address setters are
 * package-private, and the class exposes only setters.
 */
package unnamed;

public class LocationParams {

	private String accuracy;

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

	/**
	 * Address fields are filled only by code in this package, because their setters are
	 * package-private.
	 */
	private String address;
	private String city;
	private String country;
	private String cityCode;
	private String district;
	private String province;
	private String street;
	private String streetNumber;
	private String poiName;
	private String description;

	void setAddress(String address) {
		this.address = address;
	}

	void setCity(String city) {
		this.city = city;
	}

	void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	void setDistrict(String district) {
		this.district = district;
	}

	void setStreet(String street) {
		this.street = street;
	}

	void setStreetNumber(String streetNumber) {
		this.streetNumber = streetNumber;
	}

	void setPoiName(String poiName) {
		this.poiName = poiName;
	}

	void setDescription(String description) {
		this.description = description;
	}

	void setCountry(String country) {
		this.country = country;
	}

	void setProvince(String province) {
		this.province = province;
	}

}

/*
 * Carries one city's weather as plain strings: city name and code, a description, a weather code,
 * and low and high temperatures, each with a getter and setter. Nothing is parsed or checked, so
 * each field keeps whatever text was set.
 */
package com.jaldano.wireless.carcommon.data.dto;

import java.io.Serializable;

public class WeatherInfoDTO implements Serializable {
    private String city;
    /**
     * All five fields are Strings, the temperatures included, and they stay null until set.
     */
    private  String weatherDescribe, weatherCode, cityCode, lowTemp, highTemp;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getWeatherDescribe() {
        return weatherDescribe;
    }

    public void setWeatherDescribe(String weatherDescribe) {
        this.weatherDescribe = weatherDescribe;
    }

    public String getWeatherCode() {
        return weatherCode;
    }

    public void setWeatherCode(String weatherCode) {
        this.weatherCode = weatherCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getLowTemp() {
        return lowTemp;
    }

    public void setLowTemp(String lowTemp) {
        this.lowTemp = lowTemp;
    }

    public String getHighTemp() {
        return highTemp;
    }

    public void setHighTemp(String highTemp) {
        this.highTemp = highTemp;
    }
}

/*
 * Mutable bundle tying a city name to its weather info and car-limit-number record, each with a
 * plain getter and setter; every field stays null until it is set.
 */
package unnamed;

import com.jaldano.wireless.carcommon.data.dto.CarLimitNumDO;
import com.jaldano.wireless.carcommon.data.dto.WeatherInfoDTO;

public class CityStatus
{
    private String cityName;
    private WeatherInfoDTO weatherInfo;
    private CarLimitNumDO carLimitNum;
    
    public String getCityName() { return this.cityName; }
    public void setCityName(String v)   { this.cityName = v; }
    
    public WeatherInfoDTO getWeatherInfo()  { return this.weatherInfo; }
    public void setWeatherInfo(WeatherInfoDTO v)    { this.weatherInfo = v; }
    
    public CarLimitNumDO getCarLimitNum()   { return this.carLimitNum; }
    public void setCarLimitNum(CarLimitNumDO v) { this.carLimitNum = v; }
}

/*
 * A single lookup that takes a context plus province and city names and returns a WeatherInfoDTO.
 */
package unnamed;

import android.content.Context;

import com.jaldano.wireless.carcommon.data.dto.WeatherInfoDTO;

/**
 * Asks the weather of a province and city.
 */
public interface WeatherAgent {
    WeatherInfoDTO fetchWeatherInfo(Context context, String province, String city);
}

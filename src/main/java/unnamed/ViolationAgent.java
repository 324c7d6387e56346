/*
 * Contract that returns a list of violation records near a latitude and longitude given as
 * strings.
 */
package unnamed;

import android.content.Context;

import com.jaldano.wireless.discovery.data.dto.CarPeccancyDTO;

import java.util.List;

public interface ViolationAgent {
  List<CarPeccancyDTO> queryViolations(Context context,String lati,String lon);
}

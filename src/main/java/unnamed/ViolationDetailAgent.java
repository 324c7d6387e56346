/*
 * Contract that returns the detail records for one violation id.
 */
package unnamed;

import android.content.Context;

import com.jaldano.wireless.discovery.data.dto.CarPeccancyDetailDTO;

import java.util.List;

public interface ViolationDetailAgent {
  List<CarPeccancyDetailDTO> queryViolationDetail(Context context,String violationId);
}

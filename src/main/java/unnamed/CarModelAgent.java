/*
 * Each method returns models grouped under a letter key. getModels and queryYears take the parent
 * node's propertyId and valueId and return the children found under that node.
 */
package unnamed;

import android.content.Context;

import com.jaldano.wireless.carcommon.data.dto.CarModelDTO;

import java.util.List;
import java.util.Map;

/**
 * Reads the car model tree: brands, then the models and years under a (propertyId, valueId) node,
 * each grouped under a letter.
 */
public interface CarModelAgent {
    Map<String, List<CarModelDTO>> getBrands(Context context);

    Map<String, List<CarModelDTO>> getModels(Context context, Long propertyId, Long valueId);

    Map<String, List<CarModelDTO>> queryYears(Context context, Long propertyId, Long valueId);
}

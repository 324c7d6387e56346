/*
 * Contract for loading the selectable cities as a map from an initial letter to the cities under
 * it.
 */
package unnamed;

import android.content.Context;

import com.jaldano.wireless.carcommon.data.dto.DivisionDTO;

import java.util.List;
import java.util.Map;

/**
 * Reads the cities one can pick, grouped under their first pinyin letter.
 */
public interface DivisionAgent {
    Map<String, List<DivisionDTO>> getDivisions(Context context);
}

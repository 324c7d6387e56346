/*
 * Builds a barcode filter from a JSON config entry. The entry name comes from the top level; the
 * url, start and end times, filter flag and barcode list come from its "data" object. Missing keys
 * leave empty strings, zero and false.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class BarcodeFilterConfig {

    public String name;
    public String url;
    public long startDate;
    public long endDate;
    public boolean filterBarcode;

    public Set<String> barcodes = new HashSet<String>();

	public BarcodeFilterConfig(JSONObject data) {
		if (data != null) {
			this.name = data.optString("name");
			JSONObject joData = data.optJSONObject("data");
			if (joData != null) {
				this.url = joData.optString("url");
				this.startDate = joData.optLong("startDate");
				this.endDate = joData.optLong("endDate");
				this.filterBarcode = joData.optBoolean("isFilterBarcode");
				
				JSONArray barcodeListArray = joData.optJSONArray("filterBarcodeList");
				
				if (barcodeListArray != null) {
					for (int i = 0; i< barcodeListArray.length(); i++) {
						try {
							// An element that getString rejects is printed and skipped. The set
							// drops duplicate barcodes, so the list order is not kept.
							String temp = barcodeListArray.getString(i);
							barcodes.add(temp);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				
			}
		}
	}
}

/*
 * Builds the flat row list for a sectioned city picker from a map of letter to cities. populate
 * clears the rows, then appends a fixed location section, a hot-cities section shown as one grid
 * row, and a header plus city rows for each letter found in the map. It records each header's row
 * position in sectionPositions so the index can jump to it. The hot cities go into the separate
 * grid adapter, so setGridAdapter must run before populate, and updateLocation later swaps the
 * location row in place.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;

import com.jaldano.wireless.carcommon.data.dto.DivisionDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityListAdapter extends SectionListAdapter
{
    /**
     * Indexes 0 and 1 are the fixed sections; indexes 2 to 27 are the letters, which also serve as
     * the lookup keys into the populate map.
     */
    private final String[] sectionTitles = new String[] { "定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };
    
    /**
     * Row position of the latest header added, used as the jump target for letters that have no
     * cities.
     */
    private int currentSectionIndex;
    
    public CityListAdapter(Context context)
    {
        super(context);
        this.setSections(this.sectionTitles);
        super.items = new ArrayList<>();
    }
    
    public void setGridAdapter(CityGridAdapter gridAdapter, AdapterView.OnItemClickListener gridListener) {
        super.gridAdapter = gridAdapter;
        super.gridItemClickListener = gridListener;
    }
    
    public void populate(final Map<String, List<DivisionDTO>> data) {
        if (!super.items.isEmpty()) {
            super.items.clear();
        }
        if (data != null) {
            // Fixed rows: header at 0, location at 1, hot header at 2 and grid row at 3, so letter
            // rows start at 4.
            this.addHeader(0, this.sectionTitles[0]);
            this.addCityItem(0, this.getLocationItem());
            this.addHeader(1, this.sectionTitles[1]);
            this.addHotGrid(this.getHotCities());
            // This replaces the hot header's position, so a letter missing before any letter
            // header maps to row 1, the location row.
            this.currentSectionIndex = 1;
            data.size();
            // Letters are walked in array order, so the map's own order does not matter and keys
            // other than A to Z are ignored.
            for (int i = 2; i < this.sectionTitles.length; ++i) {
                final String sectionTitle = this.sectionTitles[i];
                // E.g. an "A" header at row 4 with three cities at rows 5 to 7 and no "B" key:
                // sectionPositions[3] becomes 4.
                if (!data.containsKey(sectionTitle)) {
                    // letters without cities jump to the previous header
                    super.sectionPositions[i] = this.currentSectionIndex;
                }
                else {
                    final List<DivisionDTO> sectionList = data.get(sectionTitle);
                    this.addHeader(i, sectionTitle);
                    for (final DivisionDTO city : sectionList) {
                        this.addCityItem(i, city);
                    }
                }
            }
        }
        this.notifyDataSetChanged();
    }
    
    private List getHotCities() {
        final List<DivisionDTO> results = new ArrayList<DivisionDTO>();
        results.add(new DivisionDTO("110100", "北京"));
        results.add(new DivisionDTO("310100", "上海"));
        results.add(new DivisionDTO("440100", "广州"));
        results.add(new DivisionDTO("440300", "深圳"));
        results.add(new DivisionDTO("330100", "杭州"));
        results.add(new DivisionDTO("320100", "南京"));
        results.add(new DivisionDTO("120100", "天津"));
        results.add(new DivisionDTO("420100", "武汉"));
        results.add(new DivisionDTO("500100", "重庆"));
        return results;
    }
    
    /**
     * A non-empty cached name builds the location item; an empty name gives a fixed placeholder
     * division instead.
     */
    private DivisionDTO getLocationItem() {
        DivisionDTO location;
        if (!"".equals(CityLocation.cityName)) {
            location = new DivisionDTO(CityLocation.cityCode, CityLocation.cityName);
        }
        else {
            location = new DivisionDTO("000000", "定位失败，请检查是否打开定位系统");
        }
        return location;
    }
    
    /**
     * Appends the header, then stores its row position both for its section and as the current
     * jump target.
     */
    private void addHeader(final int section, final String headerTitle) {
        final Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("text", headerTitle);
        final ListItem headerItem = new ListItem<>(ListItem.HEADER_ITEM, AppResources4.Layout.header_item, section, headerMap);
        super.items.add(headerItem);
        final int indexOfHeader = super.items.indexOf(headerItem);
        super.sectionPositions[section] = indexOfHeader;
        this.currentSectionIndex = indexOfHeader;
    }
    
    private void addCityItem(final int sectionIndex, final DivisionDTO cityData) {
        final Map<String, String> cityMap = new HashMap<String, String>();
        cityMap.put("text", cityData.getDivisionName());
        final ListItem cityItem = new ListItem<>(ListItem.ITEM, AppResources4.Layout.text_item, sectionIndex, cityMap);
        cityItem.data = cityData;
        super.items.add(cityItem);
    }
    
    /**
     * Each hot city becomes a cell in the grid adapter; the list itself gets only one row, built
     * with 2 as its type, the grid layout, section 1 and no properties.
     */
    private void addHotGrid(final List<DivisionDTO> hotcities) {
        final List gridItems = new ArrayList();
        for (final DivisionDTO item : hotcities) {
            final Map<String, String> gridMap = new HashMap<String, String>();
            gridMap.put("text", item.getDivisionName());
            final ListItem cityItem = new ListItem<>(ListItem.ITEM, AppResources4.Layout.view_grid_item, 1, gridMap);
            cityItem.data = item;
            gridItems.add(cityItem);
        }
        super.gridAdapter.setItems(gridItems);
        final ListItem gridItem = new ListItem(2, AppResources4.Layout.grid_item, 1, null);
        super.items.add(gridItem);
    }
    
    /**
     * Replaces row 1, which populate fills with the location item; items must already hold at
     * least two rows or set throws IndexOutOfBoundsException. It does not notify observers itself.
     */
    public void updateLocation() {
        if (super.items != null) {
            final Map<String, String> itemMap = new HashMap<String, String>();
            itemMap.put("text", CityLocation.cityName);
            final ListItem item = new ListItem<>(ListItem.ITEM, AppResources4.Layout.text_item, 0, itemMap);
            item.data = new DivisionDTO(CityLocation.cityCode, CityLocation.cityName);
            super.items.set(1, item);
        }
    }
}

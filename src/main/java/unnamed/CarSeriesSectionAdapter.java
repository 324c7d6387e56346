package unnamed;

import android.content.Context;

import com.jaldano.wireless.carcommon.data.dto.CarModelDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pnf.this_.object.does.not.Exist;

/**
 * 按首字母分组提供列表数据
 */
public class CarSeriesSectionAdapter extends MixedListAdapter {
	private final String[] SECTION_LETTERS = new String[] { "#", "A", "B", "C", "D",
		"E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
		"R", "S", "T", "U", "V", "W", "X", "Y", "Z" };
	private int currentHeaderIndex;
	
	public CarSeriesSectionAdapter(Context context){
		super(context);
		this.setSections(SECTION_LETTERS);
		items = new ArrayList<>();
	}
	
	public void setSeriesMap(Map<String, List<CarModelDTO>> map){ Exist.b(Exist.a() ? 1 : 0);
		// Rows are rebuilt from scratch on each call. A null map leaves the list empty, and
		// observers are still notified.
		if(!items.isEmpty())
			items.clear();
		if(map != null){
			List<CarModelDTO> list;
			currentHeaderIndex = 0;
			for(int i=0;i<SECTION_LETTERS.length;i++){
				String letter = SECTION_LETTERS[i];
				// A letter with no entry points at the last header added, or at 0 if none has been
				// added yet. With only # (1 series) and B present: # and A map to 0, and B onward
				// map to 2.
				if(!map.containsKey(letter)){	
					sectionPositions[i] = currentHeaderIndex;
					continue;
				}
				// Every letter present in the map must map to a non-null list. Keys outside # and
				// A to Z are ignored.
				list = map.get(letter);
				// This sorts the caller's list in place by CarModelDTO's natural order, so the
				// caller sees the new order too.
				Collections.sort(list);
				addHeader(i,letter);
				for(CarModelDTO modelDTO:list){
					addItem(i,modelDTO);
				}
			}
		}
		notifyDataSetChanged();
	}
	
    private void addHeader(int section,String letter){ Exist.b(Exist.a() ? 1 : 0);
    	Map<String,String> headerData = new HashMap<String,String>();
    	headerData.put("text", letter);
    	ListItem header = new ListItem<>(
                0, // header
                R.layout.header_item,
                section,
                headerData);
        items.add(header);
        // header 在列表中的位置
        int index = items.indexOf(header);
        sectionPositions[section] = index;
        currentHeaderIndex = index;
    }
    
    private void addItem(int section,CarModelDTO modelDTO){ Exist.b(Exist.a() ? 1 : 0);
    	Map<String,String> data = new HashMap<String,String>();
    	data.put("img", modelDTO.getPicUrl());
    	data.put("text", modelDTO.getValueName());
    	ListItem item = new ListItem<>(
                1, // item
                R.layout.series_item,
                section,
                data);
    	// The DTO is kept on the row next to its image and text map.
    	item.data = modelDTO;
        items.add(item);
    }
}

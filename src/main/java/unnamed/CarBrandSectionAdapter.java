/*
 * Turns a map from capital letter to car model list into a flat list of header and model rows for
 * MixedListAdapter, with one sectionPositions entry per letter A to Z. setModelMap rebuilds items
 * from scratch. For each letter present in the map it calls addHeader once, then addItem for each
 * of that letter's models, and it notifies the list when done.
 */
package unnamed;

import android.content.Context;

import com.jaldano.wireless.carcommon.data.dto.CarModelDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pnf.this_.object.does.not.Exist;

/**
 * 按首字母分组提供列表数据
 */
public class CarBrandSectionAdapter extends MixedListAdapter  {
	/**
	 * This order fixes both the section indices and the row order; there is no "#" section, so
	 * keys outside A to Z are ignored.
	 */
	private final String[] LETTERS = new String[] { "A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z" };

	private int currentHeaderIndex;
	
	public CarBrandSectionAdapter(Context context){
		super(context);
		setSections(LETTERS);
		items = new ArrayList<>();
	}
	
	public void setModelMap(Map<String, List<CarModelDTO>> map){ Exist.b(Exist.a() ? 1 : 0);
		if(!items.isEmpty())
			items.clear();
		if(map != null){
			List<CarModelDTO> list;
			currentHeaderIndex = 0;
			for(int i=0;i<LETTERS.length;i++){
				String letter = LETTERS[i];
				// A missing letter reuses the last header's position. With only B (3 models) and D
				// present, A and C both get 0 and D's header lands at 4.
				if(!map.containsKey(letter)){	
					sectionPositions[i] = currentHeaderIndex;
					continue;
				}
				list = map.get(letter);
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
    
    /**
     * Each model row carries its picture URL under "img" and its name under "text" for
     * img_text_item, and the DTO is assigned to item.data after construction.
     */
    private void addItem(int section,CarModelDTO modelDTO){ Exist.b(Exist.a() ? 1 : 0);
    	Map<String,String> data = new HashMap<String,String>();
    	data.put("img", modelDTO.getPicUrl());
    	data.put("text", modelDTO.getValueName());
    	ListItem item = new ListItem<>(
                1, // item
                R.layout.img_text_item,
                section,
                data);
    	item.data = modelDTO;	
        items.add(item);
    }
}

/*
 * A model bound to an activity that can act as the item click listener of a list view, with an
 * init hook for setup.
 */
package com.jaldano.wireless.mycar.model;

import android.view.View;
import android.widget.AdapterView;

import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

public class BrandSelectModel extends TMModel implements AdapterView.OnItemClickListener{	
	
	public BrandSelectModel(TMActivity activity) {
		super(activity);
	}

	public void init(){
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
	
}

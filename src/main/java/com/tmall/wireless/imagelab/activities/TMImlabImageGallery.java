/*
 * Shows a gallery of images. StringArrayModel parses their paths from the "input" value, which is
 * taken from the page query when the intent targets "photoGallery" and from extras otherwise. Both
 * paths require a caller name. Back does not simply close the screen; it opens the "photoPicker"
 * page with the model's current choice and the caller name.
 */
package com.tmall.wireless.imagelab.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.tmall.wireless.imagelab.models.TMImlabImageGalleryModel;
import com.tmall.wireless.module.TMActivity;

import java.util.HashMap;

import pnf.this_.object.does.not.Exist;

import unnamed.IntentUtils;
import unnamed.ResourceIds2;
import unnamed.StringArrayModel;
import unnamed.ToastMaker;

public final class TMImlabImageGallery extends TMActivity {
	private TMImlabImageGalleryModel galleryModel;
	private String callerName = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Exist.b(Exist.a() ? 1 : 0);
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds2.LayoutIds.tm_imlab_image_gallery);

		StringArrayModel paths = null;
		Intent intent = this.getIntent();

		if (IntentUtils.matchesPage(intent, "photoGallery")) {
			String uri = IntentUtils.getDecodedQueryParam(intent, "input");
			paths = StringArrayModel.parse(uri);

			// callerName
            callerName = IntentUtils.getDecodedQueryParam(intent, "callerName");
			if(TextUtils.isEmpty(callerName)){
			    /** 反馈 **/
				ToastMaker.makeToast(this, "callerName 错误", Toast.LENGTH_LONG);
				// finish does not stop onCreate, so the model is still initialised with the parsed
				// paths.
				this.finish();
			}
			
		} else {
			String input = intent.getStringExtra("input");
			paths = StringArrayModel.parse(input);

			// callerName
            callerName = intent.getStringExtra("callerName");
			if(TextUtils.isEmpty(callerName)){
                /** 反馈 **/
				ToastMaker.makeToast(this, "callerName 错误", Toast.LENGTH_LONG);
				this.finish();
			}
			
		}

		this.galleryModel.init(paths);
	}

	@Override
	public void createModelDelegate() {
		Exist.b(Exist.a() ? 1 : 0);
		model = this.galleryModel = new TMImlabImageGalleryModel(this);
	}

	@Override
	protected boolean handleMessageDelegate(int mID, Object obj) {
		Exist.b(Exist.a() ? 1 : 0);
		return false;
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so this activity is not finished here. The picker is
		// started on top, with input taken from getImageChoose.
		Exist.b(Exist.a() ? 1 : 0);
		String input = galleryModel.getImageChoose();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("input", input);
		params.put("callerName", callerName);
		Intent intent = IntentUtils.createPageIntent(this, "photoPicker", params);
		startActivity(intent);
	}

	public void clickViewPager(View v) {
		// Passes the tap to the model's clickShowBar; the view itself is not used.
		Exist.b(Exist.a() ? 1 : 0);
		this.galleryModel.clickShowBar();
	}
}

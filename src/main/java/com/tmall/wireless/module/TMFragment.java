package com.tmall.wireless.module;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import unnamed.ImageBinderGroup;

/**
 *<p>
 * Fragment基类
 * </p>
 * 
 */
public abstract class TMFragment extends Fragment {
	/**
	 * 图片加载匣子
	 */
	public ImageBinderGroup asist; 
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Created once the view exists, so every lifecycle hook below skips binders until then and
		// also when creatAsist returns null.
		asist = creatAsist();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if(asist != null) {
			// Binders are destroyed with the view, but the field keeps its reference until the
			// next onViewCreated replaces it.
			asist.destroyBinders();
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if(asist != null) {
			asist.resumeBinders();
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		if(asist != null) {
			asist.stopBinders();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if(asist != null) {
			asist.resumeDownloads();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if(asist != null) {
			asist.pauseDownloads();
		}
	}
	
	/**
	 * 获取图片加载表格工具
	 */
	protected ImageBinderGroup getAsist() {
		return asist;
	}
	
	/**
	 * 创建图片加载表格工具
	 */
	public abstract ImageBinderGroup creatAsist();
	
}

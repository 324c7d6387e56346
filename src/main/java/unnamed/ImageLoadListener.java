/*
 * Hooks for the start, end and release of image loading, plus two calls that receive the URL,
 * target view, parent view and quality and answer with a boolean.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.taobao.weapp.adapter.WeAppImageQuality;

public interface ImageLoadListener {

	/**
	 * 图片加载开始
	 */
	void onBegin();

	/**
	 * 自己通过view加载图片
	 */
	boolean onLoadView(String imageUrl, View bgView, View parentView, WeAppImageQuality weAppImageQuality);

	/**
	 * 自己通过imageView加载图片
	 */
	boolean onLoadImageView(String imageUrl, ImageView imageView, View parentView, WeAppImageQuality weAppImageQuality);

	/**
	 * 图片加载结束
	 */
	void onEnd();

	/**
	 * 图片释放
	 */
	void onRelease();
}

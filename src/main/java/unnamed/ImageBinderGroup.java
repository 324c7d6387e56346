/*
 * Holds one image pool binder per binder config for a fragment, keyed by the config's id. Each
 * lifecycle step (pausing or resuming downloads, stopping, resuming, destroying) is applied to
 * every binder. destroyBinders leaves the map null, so every method called after it does nothing.
 */
package unnamed;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.taobao.imagebinder.ImagePoolBinder;
import android.util.SparseArray;

import com.tmall.wireless.module.TMModel;

public class ImageBinderGroup {
	private SparseArray<ImagePoolBinder> imageBinders;
	private int firstBinderKey;
	private Fragment fragment;
	
	public ImageBinderGroup(Fragment fragment, TMModel.BinderConfig... configs) {
		this.fragment = fragment;
		this.imageBinders = new SparseArray<ImagePoolBinder>();
		if (configs != null && configs.length > 0) {
			ImagePoolBinder binder;
			TMModel.BinderConfig config;
			for (int i = 0; i < configs.length; i++) {
				config = configs[i];
				
				// The fragment must be attached at construction, since its activity supplies the
				// application passed to each binder.
				binder = new ImagePoolBinder(0,
				        config.name, fragment.getActivity().getApplication(), 
						config.priority, config.cacheType, config.convertor);
				// A repeated id replaces the earlier binder in the map, so only the later one
				// receives lifecycle calls.
				this.imageBinders.put(config.id, binder);
				// GPU mode is set only when the fragment's view already exists at construction and
				// is hardware accelerated, which needs API 11 or higher.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && fragment.getView() != null && fragment.getView().isHardwareAccelerated()) {
					binder.setmInGPUMode(true);
				}
				if (i == 0) {
					// Records the id of the first config as firstBinderKey.
					this.firstBinderKey = config.id;
				}
			}
		}
	}
	
	public void resumeDownloads() {
		ImagePoolBinder imageBinder;
		if (this.imageBinders != null) {
			for(int i = 0; i < this.imageBinders.size(); i++) {
				imageBinder = this.imageBinders.valueAt(i);
				if (imageBinder != null) {
					imageBinder.resumeDownload();
				}
			}
		}
	}
	
	public void pauseDownloads() {
		ImagePoolBinder imageBinder;
		if (this.imageBinders != null) {
			for(int i = 0; i < this.imageBinders.size(); i++) {
				imageBinder = this.imageBinders.valueAt(i);
				if (imageBinder != null) {
					imageBinder.pauseDownload();
				}
			}
		}
	}	
	
	public void stopBinders() {
		ImagePoolBinder imageBinder;
		if (this.imageBinders != null) {
			for(int i = 0; i < this.imageBinders.size(); i++) {
				imageBinder = this.imageBinders.valueAt(i);
				if (imageBinder != null) {
					imageBinder.stop();
				}
			}
		}
	}
	
	public void resumeBinders() {
		ImagePoolBinder imageBinder;
		if (this.imageBinders != null) {
			for(int i = 0; i < this.imageBinders.size(); i++) {
				imageBinder = this.imageBinders.valueAt(i);
				if (imageBinder != null) {
					imageBinder.resume();
				}
			}
		}
	}
	
	public void destroyBinders() {
		ImagePoolBinder imageBinder;
		if (this.imageBinders != null) {
			for(int i = 0; i < this.imageBinders.size(); i++) {
				imageBinder = this.imageBinders.valueAt(i);
				if (imageBinder != null) {
					imageBinder.setImageBinderListener(null);
					imageBinder.recycle();
					imageBinder.destroy();
				}
			}
			this.imageBinders.clear();
		}
		// With the map gone, later calls to any method here skip their loops.
		this.imageBinders = null;
	}
}

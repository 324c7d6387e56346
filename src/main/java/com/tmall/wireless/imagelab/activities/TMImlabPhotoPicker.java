/*
 * Lets the user pick photos for a caller from the model's own grid, the system gallery or the
 * camera. onCreate reads multi, limit and callerName from the "photoPicker" page query or from
 * extras, and gives them to the model together with the screen width. Model messages drive the
 * flow. A selected photo or the Done list goes back as "output" with RESULT_OK. Gallery and camera
 * choices start other activities, whose results return through onActivityResult under request
 * codes 1 and 2. A single path first goes to the model's externalImage, and the activity finishes
 * only when that returns false.
 */
package com.tmall.wireless.imagelab.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.tmall.wireless.imagelab.models.TMImlabPhotoPickModel;
import com.tmall.wireless.module.TMActivity;

import java.io.File;

import pnf.this_.object.does.not.Exist;

import unnamed.BitmapSaver;
import unnamed.ImageSaver;
import unnamed.IntentUtils;
import unnamed.IntentUtils2;
import unnamed.MathUtils;
import unnamed.ResourceIds2;
import unnamed.ToastMaker;

public final class TMImlabPhotoPicker extends TMActivity {
	private TMImlabPhotoPickModel pickModel;
	private String cameraPath;
	private String callerName = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Exist.b(Exist.a() ? 1 : 0);
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds2.LayoutIds.tm_imlab_activity_photo_picker);

		boolean multi = false; // 是否多图
		// Defaults: single selection and 5 images, used when neither the query nor the extras give
		// a value.
		int maxCount = 5; // 最大多图数量

		// 获取屏幕尺寸
		Point size = new Point();
		getWindowManager().getDefaultDisplay().getSize(size);

		
		final Intent intent = this.getIntent();
		if (IntentUtils.matchesPage(intent, "photoPicker")) {

			// 是否多图 ，默认为 false
			String by = IntentUtils.getQueryParamOrDefault(intent, "multi", "false");
			if (!TextUtils.isEmpty(by)) {
				multi = Boolean.parseBoolean(by);
			}

			String limit = IntentUtils.getQueryParamOrDefault(intent, "limit", "" + maxCount);
			if (!TextUtils.isEmpty(limit)) {
				// A non-numeric limit throws NumberFormatException here.
				maxCount = Integer.parseInt(limit);
			}
			
			// callerName
            callerName = IntentUtils.getDecodedQueryParam(intent, "callerName");
			if(TextUtils.isEmpty(callerName)){
                /** 反馈 **/
				ToastMaker.makeToast(this, "callerName 错误", Toast.LENGTH_LONG);
				this.finish();
			}
		} else {

			multi = intent.getBooleanExtra("multi", false);
			maxCount = intent.getIntExtra("limit", 5);
			
			// callerName
            callerName = intent.getStringExtra("callerName");
			if(TextUtils.isEmpty(callerName)){
                /** 反馈 **/
				ToastMaker.makeToast(this, "callerName 错误", Toast.LENGTH_LONG);
				this.finish();
			}
		}

		// On both intent paths, the limit goes through MathUtils.clampInt with bounds 1 and 20
		// before the model gets it.
		maxCount = MathUtils.clampInt(maxCount, 1, 20);
		pickModel.init(size.x, multi, maxCount, callerName);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent content) {
		super.onActivityResult(requestCode, resultCode, content);

		switch (requestCode) {
		// Request code 1 matches IntentUtils2.pickImage(this, 1).
		case 1: // 从相册中选择
			if (resultCode == Activity.RESULT_OK && content != null) {
				String strPath = null;

				Uri uri = content.getData();
				if (uri != null) {
					try {
						// The file path is read from the MediaStore DATA column of the returned
						// URI. Any exception, such as a null cursor, is swallowed and no result is
						// returned.
						Cursor cursor = this.getContentResolver().query(content.getData(), null, null, null, null);
						if (cursor.moveToFirst()) {
							strPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
						}
						cursor.close();

						// strPath stays null when the cursor has no row, and is passed on as is.
						this.returnPath(strPath);
					} catch (Exception e) {
					}
				}
			}
			break;
		// Request code 2 matches launchCamera. The path is sought in this order: the DATA column
		// of a returned URI, then a Bitmap in the "data" extra saved through BitmapSaver, then the
		// cameraPath given to the camera as EXTRA_OUTPUT.
		case 2: // 拍照
			boolean takePictureSuccess = false;
			Bitmap b = null;
			String imgpath = null;
			if (resultCode == Activity.RESULT_OK) {
				takePictureSuccess = true;

				if (content != null) {
					String strPath = null;

					Uri uri = content.getData();
					if (uri != null) {
						try {
							Cursor cursor = this.getContentResolver().query(content.getData(), null, null, null, null);
							if (cursor.moveToFirst()) {
								strPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
							}
							cursor.close();

							imgpath = strPath;
						} catch (Exception e) {
						}
					} else {
						b = (Bitmap) content.getParcelableExtra("data");
					}
				}

				if (b != null) {
					imgpath = BitmapSaver.save(b, this);
					b.recycle();
				}

				if (TextUtils.isEmpty(imgpath)) {
					imgpath = cameraPath;
				}

				// An empty path, or one that names no existing file, shows a toast and marks
				// failure, so returnResult leaves the picker open.
				if (TextUtils.isEmpty(imgpath)) {
                    ToastMaker.makeToast(this,getString(ResourceIds2.StringIds.tm_str_shine_pic_get_path_failed),4000).show();
					takePictureSuccess = false;
				} else {
					File file = new File(imgpath);
					if (file == null || !file.exists()) {
					    ToastMaker.makeToast(this,getString(ResourceIds2.StringIds.tm_str_shine_pic_get_path_failed),4000).show();
						takePictureSuccess = false;
					}
				}
			}

			// A cancelled camera leaves takePictureSuccess false, so nothing is returned and the
			// picker stays open.
			this.returnResult(takePictureSuccess, imgpath);
			break;
		}
	}

	@Override
	protected boolean handleMessageDelegate(int mId, Object obj) {
		Exist.b(Exist.a() ? 1 : 0);
		switch (mId) {
		case TMImlabPhotoPickModel.MESSAGE_PHOTO_SELECTED:
			this.returnPath((String) obj);

			break;
		case TMImlabPhotoPickModel.MESSAGE_CAMERA_SELECTED:
			// cameraPath must be set before launchCamera, which builds the output File from it. An
			// empty path shows a no-storage toast instead.
			cameraPath = ImageSaver.createImagePath(this);
			if (TextUtils.isEmpty(this.cameraPath)) {
				ToastMaker.makeToast(this, 1, "没有可用的存储设备", Toast.LENGTH_LONG).show();
			} else {
				this.launchCamera();
			}

			break;
		case TMImlabPhotoPickModel.MESSAGE_SYSGALLERY_SELECTED:
			IntentUtils2.pickImage(this, 1);
			break;
		case TMImlabPhotoPickModel.MESSAGE_CANCEL:
			this.setResult(Activity.RESULT_CANCELED);
			this.finish();
			break;
		case TMImlabPhotoPickModel.MESSAGE_DONE:
			Intent data = this.getIntent();
			// All selected images go back in one "output" extra on the launching intent.
			data.putExtra("output", pickModel.getAllSelectedImages());

			this.setResult(Activity.RESULT_OK, data);
			this.finish();
			break;
		}

		return false;
	}

	private void returnResult(boolean suc, String path) {
		Exist.b(Exist.a() ? 1 : 0);
		// Returns and finishes only when suc is true and the model's externalImage does not take
		// the path.
		if (suc && !pickModel.externalImage(path)) {
			Intent data = this.getIntent();
			data.putExtra("output", path);

			this.setResult(RESULT_OK, data);
			this.finish();
		}
	}

	private void returnPath(String path) {
		Exist.b(Exist.a() ? 1 : 0);
		// Like returnResult but without a success flag; used for picks from the system gallery and
		// from the model.
		if (!pickModel.externalImage(path)) {
			Intent data = this.getIntent();
			data.putExtra("output", path);

			this.setResult(RESULT_OK, data);
			this.finish();
		}
	}

	private void launchCamera() {
		Exist.b(Exist.a() ? 1 : 0);
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(this.cameraPath)));

		this.startActivityForResult(takePictureIntent, 2);
	}

	@Override
	public void createModelDelegate() {
		Exist.b(Exist.a() ? 1 : 0);
		model = this.pickModel = new TMImlabPhotoPickModel(this);
	}
}

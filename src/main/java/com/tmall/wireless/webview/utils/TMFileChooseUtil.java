/*
 * Lets a web page's file upload pick an image from the gallery or take a new photo, then hands the
 * chosen Uri back to the page's ValueCallback. selectFile stores the callback and shows a two-item
 * dialog. The gallery item starts a pick with request code 1, and the camera item starts a capture
 * with request code 2 that writes to a fresh path kept in cameraImagePath. The hosting activity
 * must pass its onActivityResult calls to this object, which turns them into a Uri or null and
 * answers the callback once. The context must be an Activity, since it is cast to start intents.
 */
package com.tmall.wireless.webview.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

import java.io.File;

import unnamed.ImageSaver;
import unnamed.IntentUtils2;
import unnamed.ToastMaker;
import unnamed.R3;

public class TMFileChooseUtil {
	private Context context;
	/**
	 * Pending upload callback; it is cleared after its one answer, so later results or cancels
	 * reach nobody.
	 */
	private ValueCallback<Uri> fileCallback;
	/**
	 * Output path handed to the camera, read back in onActivityResult to find the photo.
	 */
	private String cameraImagePath;
	
	public TMFileChooseUtil(Context context) {
		this.context = context;
	}
	
	public void selectFile(ValueCallback<Uri> valueCallback) {
		fileCallback = valueCallback;
		Dialog dialog = createChooserDialog();
		dialog.show();
	}
	
	private Dialog createChooserDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R3.Strings.tm_str_shine_pic_picture_pick)).setItems(
			new String[] {
					context
							.getString(R3.Strings.tm_str_shine_pic_picture_pick_gallery),
					context
							.getString(R3.Strings.tm_str_shine_pic_picture_pick_camera) },
			new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					// Item indices follow the array order above: 0 is gallery, 1 is camera.
					if (which == 0) {
						IntentUtils2.pickImage((Activity) context, 1);
					} else if (which == 1) {
						launchCamera();
					}
				}
			});
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

			public void onCancel(DialogInterface dialog) {
				// Only a cancel such as the back key lands here, not picking an item, so the page
				// gets null instead of waiting.
				deliverResult(null);
			}
		});
		builder.setCancelable(true);
		return builder.create();
	}
	
	private void launchCamera() {
		cameraImagePath = ImageSaver.createImagePath(context);

		// No intent is started, so the callback is answered with null here.
		if (cameraImagePath == null) {
			ToastMaker
					.makeToast(context,
							context.getString(R3.Strings.tm_str_shine_pic_get_path_failed),
							4000)
					.show();
			deliverResult(null);
		} else {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			File imageFile = new File(cameraImagePath);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
			((Activity) context).startActivityForResult(intent, 2);
		}
	}
	
	/**
	 * deliver the result to web, use null if cancelled
	 */
	private void deliverResult(Uri uri) {
		if (fileCallback != null) {
			fileCallback.onReceiveValue(uri);
			fileCallback = null;
		}
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 1 : {
				Uri result = null;
				if (resultCode == Activity.RESULT_OK) {
					// For a gallery pick the chosen item's Uri comes in the returned intent; a
					// missing Uri shows a toast and still delivers null.
					result = data.getData();
					if (result == null) {
						ToastMaker
								.makeToast(
										context,
										context.getString(R3.Strings.tm_str_shine_pic_get_image_failed),
										4000)
								.show();
					}
				}
				deliverResult(result);
				break;
			}
	
			case 2 : {
				Uri result = null;
				if (resultCode == Activity.RESULT_OK) {
					// The photo is read back from the path handed to the camera as EXTRA_OUTPUT,
					// and it only counts if a file now exists there.
					File imageFile = cameraImagePath != null ? new File(cameraImagePath) : null;
					if (imageFile != null && imageFile.exists()) {
						result = Uri.fromFile(imageFile);
					} else {
						ToastMaker
								.makeToast(
										context,
										context.getString(R3.Strings.tm_str_shine_pic_get_image_failed),
										4000)
								.show();
					}
				}
				deliverResult(result);
				break;
			}
			default:
				break;
		}
	}
}

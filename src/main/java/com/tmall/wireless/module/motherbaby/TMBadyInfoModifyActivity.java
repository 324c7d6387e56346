/*
 * Lets the user edit baby info and choose a photo for it, with the model driving the flow through
 * messages. handleMessageDelegate turns model messages into a camera capture, a gallery pick or a
 * login page. onActivityResult dispatches on request code: 1 is a gallery pick, 2 a camera shot, 4
 * a crop, 5 a filtered image path, and 3 and 6 are returns from login that post or reload the
 * info. Gallery and camera images go to startCrop, and the cropped or filtered file is decoded and
 * handed to the model through selectImageFinished. cameraImagePath and cropImagePath serve as
 * fallback files when a result intent carries no usable path.
 */
package com.tmall.wireless.module.motherbaby;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.jaldano.wireless.R;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.TMActivity;

import java.io.File;

import unnamed.BitmapLoader;
import unnamed.BitmapSaver;
import unnamed.ImageSaver;
import unnamed.IntentUtils;
import unnamed.IntentUtils2;
import unnamed.ToastMaker;

public class TMBadyInfoModifyActivity extends TMActivity {

    /**
     * File the crop step writes to; startCrop sets it, request 4 uses it as a fallback and request
     * 5 deletes it.
     */
    private String cropImagePath;
    /**
     * File the camera writes to through EXTRA_OUTPUT; launchCamera sets it, request 2 uses it as a
     * fallback and it is deleted once a crop file exists.
     */
    private String cameraImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_activity_bady_info_modify);
        setActionBarTitle(getString(R.string.tm_bady_info_mofidy));
        ((TMBadyInfoModifyModel) model).init();
    }

    @Override
    public void createModelDelegate() {
        // onCreate and onActivityResult cast model to TMBadyInfoModifyModel, so this must create
        // that type.
        model = new TMBadyInfoModifyModel(this);
    }

    @Override
    protected boolean handleMessageDelegate(int what, Object object) {
        // Both login messages open the same page; the request code decides what happens on return:
        // 6 reloads the info, 3 posts it.
        switch (what) {
            case TMBadyInfoModifyModel.MESSAGE_PICKER_IMAGE_CAMERA:
                launchCamera();
                break;
            case TMBadyInfoModifyModel.MESSAGE_PICKER_IMAGE_GRALLY:
                IntentUtils2.pickImage(this, 1);
                break;
            case TMBadyInfoModifyModel.MESSAGE_LOGIN_LOAD:
                TMBaseIntent it = IntentUtils.createPageIntent(TMBadyInfoModifyActivity.this, "login", null);
                this.startActivityForResult(it, 6);
                break;
            case TMBadyInfoModifyModel.MESSAGE_LOGIN_UP_LOAD:
                TMBaseIntent it1 = IntentUtils.createPageIntent(TMBadyInfoModifyActivity.this, "login", null);
                this.startActivityForResult(it1, 3);
                break;
            default:
                break;
        }
        // Returns false for every message, handled or not.
        return false;
    }


    /**
     * A file path is reserved first so the camera app writes the full-size photo there; without a
     * path the user only sees a toast and no camera starts.
     */
    public void launchCamera() {
        cameraImagePath = ImageSaver.createImagePath(this);
        if (cameraImagePath == null) {
            ToastMaker.makeToast(this, getString(R.string.tm_str_shine_pic_get_path_failed),
                    4000).show();
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraImagePath)));
            startActivityForResult(intent, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    if (imageReturnedIntent.getData() != null) {
                        Uri selectedImage = imageReturnedIntent.getData();
                        // Resolves the picked content URI to a file path through the DATA column;
                        // an empty cursor or a missing column leaves the path null.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                        if (cursor != null) {
                            String filePath = null;
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                if (columnIndex >= 0) {
                                    filePath = cursor.getString(columnIndex);
                                }
                            }
                            cursor.close();

                            // The sampled decode only checks that the file is a readable image;
                            // the bitmap is not kept, and cropping starts from the file.
                            Bitmap yourSelectedImage = filePath == null ? null
                                    : BitmapLoader.decodeSampledBitmap(filePath, 120);
                            if (yourSelectedImage != null) {
                                startCrop(Uri.fromFile(new File(filePath)));
                            } else {
                                ToastMaker.makeToast(this, getString(R.string.tm_str_shine_pic_get_image_failed),
                                        4000).show();
                            }
                        }
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    String filePath = null;
                    Bitmap imageBitmap = null;
                    // Camera results come in three shapes: a content URI resolved to a path, a
                    // thumbnail in the data extra that is saved to a file, or neither, in which
                    // case cameraImagePath is used.
                    if (imageReturnedIntent != null) {
                        if (imageReturnedIntent.getData() != null) {
                            try {
                                Cursor cursor = getContentResolver().query(imageReturnedIntent.getData(), null, null,
                                        null,
                                        null);
                                if (cursor.moveToFirst()) {
                                    filePath = cursor.getString(cursor
                                            .getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                                }
                                cursor.close();
                            } catch (Exception e) {
                            }

                        } else {
                            imageBitmap = (Bitmap) imageReturnedIntent.getParcelableExtra("data");
                        }
                    }

                    if (imageBitmap != null) {
                        // The thumbnail is written out and recycled at once, since only its file
                        // path is needed from here on.
                        filePath = BitmapSaver.saveBitmapToFile(imageBitmap, TMBadyInfoModifyActivity.this);
                        if (imageBitmap != null) {
                            try {
                                imageBitmap.recycle();
                            } catch (Exception e) {
                            }
                            imageBitmap = null;
                        }
                    }

                    if (TextUtils.isEmpty(filePath)) {
                        filePath = cameraImagePath;
                    }

                    if (TextUtils.isEmpty(filePath)) {
                        ToastMaker.makeToast(this, getString(R.string.tm_str_shine_pic_get_path_failed),
                                4000).show();
                        return;
                    }

                    File tempFile = new File(filePath);
                    // Only an existing file is cropped; a camera app that wrote nothing to
                    // cameraImagePath ends here with a toast.
                    if (tempFile != null && tempFile.exists()) {
                        startCrop(Uri.fromFile(new File(filePath)));
                    } else {
                        ToastMaker.makeToast(this, getString(R.string.tm_str_shine_pic_get_path_failed),
                                4000).show();
                    }

                }
                break;
            // Return from the login page opened for uploading: the info is posted whatever the
            // result code.
            case 3:
                ((TMBadyInfoModifyModel) model).postBadyInfo();
                break;
            // Crop result: the path is resolved as in the camera case, falling back to
            // cropImagePath.
            case 4:
                if (resultCode == RESULT_OK) {
                    String filePath = null;
                    Bitmap imageBitmap = null;
                    if (imageReturnedIntent != null) {
                        if (imageReturnedIntent.getData() != null) {
                            try {
                                Cursor cursor = getContentResolver().query(imageReturnedIntent.getData(), null, null,
                                        null,
                                        null);
                                if (cursor.moveToFirst()) {
                                    filePath = cursor.getString(cursor
                                            .getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                                }
                                cursor.close();
                            } catch (Exception e) {
                            }

                        } else {
                            imageBitmap = (Bitmap) imageReturnedIntent.getParcelableExtra("data");
                        }
                    }

                    if (imageBitmap != null) {
                        filePath = BitmapSaver.saveBitmapToFile(imageBitmap, TMBadyInfoModifyActivity.this);
                        try {
                            imageBitmap.recycle();
                        } catch (Exception e) {
                        }
                        imageBitmap = null;
                    }

                    if (TextUtils.isEmpty(filePath)) {
                        filePath = cropImagePath;
                    }

                    if (TextUtils.isEmpty(filePath)) {
                        ToastMaker.makeToast(this, getString(R.string.tm_str_shine_pic_get_path_failed),
                                4000).show();
                        return;
                    }

                    File tempFile = new File(filePath);
                    if (tempFile != null && tempFile.exists()) {
                        // The camera's file is no longer needed once a cropped file exists.
                        ImageSaver.deleteFile(cameraImagePath);
                        // A small sampled bitmap and its path go to the model; a decode failure
                        // shows a toast instead.
                        Bitmap original = BitmapLoader.decodeSampledBitmap(filePath, 120);

                        if (original != null) {
                            ((TMBadyInfoModifyModel) model).selectImageFinished(original, filePath);
                        } else {
                            ToastMaker.makeToast(this, getString(R.string.tm_str_shine_pic_get_image_failed),
                                    4000).show();
                        }
                    } else {
                        ToastMaker.makeToast(this, getString(R.string.tm_str_shine_pic_get_path_failed),
                                4000).show();
                    }

                }
                break;
            // Return from the login page opened for loading: the info is reloaded whatever the
            // result.
            case 6:
                ((TMBadyInfoModifyModel) model).loadbadyinfo();
                break;
            case 5:
                // The crop file is deleted before the result is checked, since the filtered image
                // path replaces it; a failed or empty result closes the screen.
                ImageSaver.deleteFile(cropImagePath);
                if (resultCode == RESULT_OK && imageReturnedIntent != null) {
                    String path = imageReturnedIntent.getStringExtra
                            ("key_intent_image_filter_path");
                    Bitmap original = BitmapLoader.decodeSampledBitmap(path, 120);
                    if (original != null) {
                        ((TMBadyInfoModifyModel) model).selectImageFinished(original, path);
                    } else {
                        ToastMaker.makeToast(this, getString(R.string.tm_str_shine_pic_get_image_failed),
                                4000).show();
                    }
                } else {
                    this.finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates a new crop output path on every call, replacing the previous one, and uses request
     * code 4 so the result lands in the crop branch.
     */
    private void startCrop(Uri uri) {
        cropImagePath = ImageSaver.createImagePath(this);
        if (cropImagePath == null) {
            ToastMaker.makeToast(this, getString(R.string.tm_str_shine_pic_get_path_failed),
                    4000).show();
            return;
        }
        IntentUtils2
                .cropImage(this, 4, uri, cropImagePath);
    }

}

/*
 * Starts system image activities for a result: pickImage opens a picker over external media
 * images, and cropImage asks a crop activity for a square crop written as JPEG to outPath. Both
 * prefer the gallery package when it is installed and ignore launch failures such as no matching
 * activity, so the caller then receives nothing for requestCode.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public final class IntentUtils2 {

    /**
     * 相册
     */
    public static void pickImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (AppStatusUtils.isPackageInstalled(activity, "com.android.gallery3d")) {
            intent.setPackage("com.android.gallery3d");
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {

        }
    }

    public static void cropImage(Activity activity, int requestCode, Uri intUri, String outPath) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(intUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        // Because return-data is false, the cropped image reaches the caller only through this
        // file URI.
        intent.putExtra("output", Uri.fromFile(new File(outPath)));
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        if (AppStatusUtils.isPackageInstalled(activity, "com.android.gallery3d")) {
            intent.setPackage("com.android.gallery3d");
        }
        intent.putExtra("noFaceDetection", true);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {

        }
    }
}

/*
 * Moves bytes between files, assets and an optional DataCodec that compresses on write and
 * decompresses on read, and saves bitmaps as JPEG into the public DCIM directory. Integer path
 * types pick folders: getDirByType maps them to app-private internal directories and
 * getExternalDirByType to external or public ones, and the lookup and write helpers build on these
 * two. Image saving runs Picture to PictureDrawable to Bitmap to a file, while createImagePath and
 * getTmallPicDir only compute where a new picture should go. Caught exceptions are logged or
 * ignored, never rethrown.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
import android.os.Environment;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Random;

public final class ImageSaver {

    /**
     * 写入文件
     */
    public static boolean writeFile(String filePath, byte[] sourceByte) {
        // Writes the bytes unchanged, with no DataCodec. Returns true only if writing and
        // closing both succeed.
        return writeToFile(new File(filePath), sourceByte, null);
    }

    /**
     * Removes the file or empty directory if it exists; a missing path does nothing, and
     * exceptions are swallowed, so callers get no signal of the outcome.
     */
    public static void deleteFile(String path) {
        try {
            File file = new File(path);
            if (file != null && file.exists()) {
                file.delete();
            }

        } catch (Exception e) {
        }
    }

    @Deprecated
    public static void clearDirectory(File file) {
        File[] list = file.listFiles();
        if (list != null) {
            for (File temp : list) {
                // Files named accountinfo.dat are kept at every depth of the recursion; every
                // other plain file is deleted.
                if (temp.isFile() && !temp.getName().equals("accountinfo.dat")) {
                    temp.delete();
                }
                if (temp.isDirectory()) {
                    File[] listTem = temp.listFiles();
                    // A non-empty subdirectory is cleared recursively, and that recursive call
                    // deletes the subdirectory itself at its end; an empty one is deleted
                    // directly.
                    if (listTem.length > 0) {
                        clearDirectory(temp);
                    } else {
                        temp.delete();
                    }
                }
            }
            // The cleared directory is removed last unless it is named cache or files; File.delete
            // fails on a directory that still holds a kept accountinfo.dat.
            if (file.isDirectory()) {
                if (!file.getName().equals("cache") && !file.getName().equals("files")) {
                    file.delete();
                }
            }
        } else {
            if (!file.getName().equals("accountinfo.dat")) {
                file.delete();
            }
        }
    }

    /**
     * Computes a path for a new JPEG without creating the file. Returns null when no storage root
     * is available, or when the folder cannot be created, in which case a toast is shown.
     */
    public static String createImagePath(Context ctx) {
        int pictureName;
        String path = null;
        File file = null;
        Random random = new Random();
        String picturePath = null;
        String mImageName = "";
        picturePath = getTmallPicDir(ctx);
        if (picturePath != null) {
            file = new File(picturePath);
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    ToastMaker.makeToast(ctx, ctx.getString(CalendarSdkResources.StringIds.tm_str_save_file_failed),
                            Toast.LENGTH_SHORT).show();
                    return path;
                }
            }
            Calendar now = new GregorianCalendar();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
            String prefix = fmt.format(now.getTime());
            // At most 15 candidates are tried; if all of them exist, the loop ends and the last,
            // existing path is still returned.
            int count = 15;
            do {
                // Names take the form yyyyMMdd_<number>.jpg. Casting the random long keeps its low
                // 32 bits, so the number can be negative and the name can contain a minus sign, as
                // in _-12345.jpg.
                pictureName = (int) random.nextLong();
                mImageName = prefix + "_" + String.valueOf(pictureName) + ".jpg";
                path = picturePath + "/" + mImageName;
                file = new File(path);
                count--;
            } while (file.exists() && count > 0);
        }
        return path;
    }

    /**
     * Uses the public DCIM directory when it exists; otherwise it uses DCIM under the storage root
     * and tries to create it. It then appends a fixed subfolder name without creating that
     * subfolder, and returns null only when the root is null.
     */
    public static String getTmallPicDir(Context context) {
        String path = null;
        File file = getExternalDirByType(context, 2);
        File dir = null;
        if (file != null && file.exists()) {
            path = file.getAbsolutePath();
        } else {
            file = Environment.getExternalStorageDirectory();
            if (file == null) {
                return null;
            }
            path = file.getAbsolutePath();
            path = path + "/DCIM";
            try {
                dir = new File(path);
                dir.mkdirs();
            } catch (Exception e) {
            }
        }
        path += "/TmallPic";
        return path;
    }

    /*
     * 计算文件的MD5值
     */
    public static String getFileMd5(String file) {
        // A null path gives null, as does any failure caught below, including a missing file.
        if (null == file) {
            return null;
        }
        FileInputStream fis = null;
        FileChannel fc = null;
        String md5_32 = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            fis = new FileInputStream(file);
            fc = fis.getChannel();
            ByteBuffer byteBuffer = ByteBuffer.allocate(100 * 1024);
            int byteReaded = 0;
            while (-1 != (byteReaded = fc.read(byteBuffer))) {
                md.update(byteBuffer.array(), 0, byteReaded);
                // Resetting the position to 0 while the limit stays at capacity lets the next read
                // refill the array from its start; only the first byteReaded bytes go into the
                // digest.
                byteBuffer.position(0);
                // An interrupt during this one-millisecond pause lands in the catch, and the
                // method then returns null.
                Thread.sleep(1);
            }
            byte b[] = md.digest();
            md5_32 = HexUtils.toHex(b);
            TaoLog.Logd("md5", md5_32);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            IoUtils.closeQuietly(fis);
            IoUtils.closeQuietly(fc);
        }

        return md5_32;
    }

    /*
     * 读取字节byte数组
     */
    public static byte[] readBytes(Context context, int pathType, String fileName, DataCodec proc) {
        byte[] ret = null;
        File dir = null;
        // Only path type 1, the private common directory, is handled; any other type leaves dir
        // null and returns null without reading.
        switch (pathType) {
            case 1:
                dir = context.getDir("common", Context.MODE_PRIVATE);
                break;
            default:
                break;
        }
        if (dir != null) {
            // readFile creates a missing file first, so an absent name gives an empty array rather
            // than null.
            ret = readFile(dir, fileName);
            if (proc != null) {
                ret = proc.decompress(ret);
            }
        }
        return ret;
    }

    // 读取文件的字节数组
    public static byte[] readFile(Context context, String file, DataCodec proc) {
        byte[] ret = null;
        if (TextUtils.isEmpty(file)) {
            return null;
        }
        File fileObj = new File(file);
        if (fileObj.exists()) {
            try {
                // readStream closes the FileInputStream; a read error inside it yields null, and
                // that null is still passed to the codec when one is given.
                ret = IoUtils.readStream(new FileInputStream(fileObj));
                if (proc != null) {
                    ret = proc.decompress(ret);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /*
     * 读取asset文件的字节数组
     */
    public static byte[] readAsset(Context context, String fileName, DataCodec proc) {
        AssetManager assetManager = context.getAssets();
        byte[] ret = null;
        try {
            // A missing asset makes open throw an IOException, and the method returns null.
            ret = IoUtils.readStream(assetManager.open(fileName));
            if (proc != null) {
                ret = proc.decompress(ret);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 保存到DCIM文件夹中
     *
     * @param picture      内容
     * @param fileFullPath 文件名
     */
    public static UIEventResult savePicture(Context context, Picture picture, String fileFullPath) {
        // A null picture gives an unsuccessful result without touching storage.
        if (picture != null) {
            PictureDrawable pds = new PictureDrawable(picture);
            return savePictureDrawable(context, pds, fileFullPath);
        } else {
            return new UIEventResult(false);
        }
    }

    /**
     * 保存到DCIM文件夹中
     *
     * @param picture      内容
     * @param fileFullPath 文件名
     */
    public static UIEventResult savePictureDrawable(Context context, PictureDrawable picture, String fileFullPath) {
        if (picture != null) {
            Bitmap bmpResource = com.tmall.wireless.module.splash.util.TMSplashUtil.drawableToBitmap(picture);
            return saveBitmap(context, bmpResource, fileFullPath);
        } else {
            return new UIEventResult(false);
        }
    }

    /**
     * 保存到DCIM文件夹中
     *
     * @param bmpResource  内容
     * @param fileFullPath 文件名
     */
    public static UIEventResult saveBitmap(Context context, Bitmap bmpResource, String fileFullPath) {
        if (bmpResource != null) {
            File file;
            // fileFullPath is resolved as a child of the public DCIM directory (type 2), not as an
            // absolute path.
            file = getExternalDirByType(context, 2);
            if (file != null) {
                File destFile = new File(file, fileFullPath);
                try {
                    if (destFile != null && !destFile.exists()) {
                        destFile.createNewFile();
                    }
                    FileOutputStream fos = new FileOutputStream(destFile);
                    try {
                        // Encodes as JPEG at quality 90. If no exception is thrown, the result
                        // carries the destination path.
                        bmpResource.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    } finally {
                        IoUtils.closeQuietly(fos);
                    }
                    return new UIEventResult(true, destFile.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return new UIEventResult(false);
    }

    /**
     * 读取文件字节byte数组
     *
     * @param dir      文件夹
     * @param fileName 文件名
     */
    protected static byte[] readFile(File dir, String fileName) {
        byte[] destByte = null;
        try {
            File file = new File(dir, fileName);
            // A missing file is created empty, so the read returns a zero-length array; failures
            // in creating or reading it are swallowed and give null.
            if (!file.exists()) {
                file.createNewFile();
            }
            destByte = IoUtils.readStream(new FileInputStream(file));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        return destByte;
    }

    /**
     * Type 1 maps to the common folder, 3 to files, 4 to the cache directory and 6 to splash_res,
     * and getDir creates the folder if needed. Any other type gives null.
     */
    public static File getDirByType(Context context, int pathType) {
        File file = null;
        switch (pathType) {
            case 1:
                file = context.getDir("common", Context.MODE_PRIVATE);
                break;
            case 3:
                file = context.getDir("files", Context.MODE_PRIVATE);
                break;
            case 4:
                file = context.getCacheDir();
                break;
            case 6:
                file = context.getDir("splash_res", Context.MODE_PRIVATE);
            default:
                break;
        }
        return file;
    }

    public static File getFileByType(Context context, int pathType, String fileName) {
        File file = getDirByType(context, pathType);
        if (file != null) {
            return new File(file, fileName);
        }

        return null;
    }

    /**
     * Type 1 maps to the app's external common folder, 2 to public DCIM, 3 to the app's external
     * files folder or DCIM when that is null, 4 to external cache and 5 to public Movies. A null
     * context or any other type gives null.
     */
    public static File getExternalDirByType(Context context, int pathType) {
        if (context == null) {
            return null;
        }
        File dir = null;
        switch (pathType) {
            case 5:
                dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                break;
            case 3:
                dir = context.getExternalFilesDir(null);
                if (dir == null) {
                    dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                }
                break;
            case 4:
                dir = context.getExternalCacheDir();
                break;
            case 2:
                dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                break;
            case 1:
                dir = context.getExternalFilesDir("common");
                break;

            default:
                break;
        }
        return dir;
    }

    public static File getExternalFileByType(Context context, int pathType, String fileName) {
        File file = getExternalDirByType(context, pathType);
        if (file != null) {
            return new File(file, fileName);
        }

        return null;
    }

    /**
     * 写入字节数组
     *
     * @param pathType   文件夹判断
     * @param fileName   文件名
     * @param sourceByte 文件内容
     */
    public static boolean writeBytes(Context context, int pathType, String fileName, byte[] sourceByte, DataCodec proc) {
        // Only the internal types known to getDirByType are accepted; for any other type nothing
        // is written and false is returned.
        File file = getDirByType(context, pathType);
        if (file != null) {
            return writeFile(file, fileName, sourceByte, proc);
        }
        return false;
    }

    /**
     * 写入文件
     *
     * @param dir        文件夹
     * @param fileName   文件名
     * @param sourceByte 文件内容
     */
    protected static boolean writeFile(File dir, String fileName, byte[] sourceByte, DataCodec proc) {
        File file = new File(dir, fileName);
        return writeToFile(file, sourceByte, proc);
    }

    /**
     * 写入文件
     *
     * @param file       文件
     * @param sourceByte 文件内容
     */
    protected static boolean writeToFile(File file, byte[] sourceByte, DataCodec proc) {
        BufferedOutputStream output = null;
        boolean success = false;
        try {
            // Creating the file here makes a missing parent directory fail with an IOException,
            // which the catch below handles.
            if (!file.exists()) {
                file.createNewFile();
            }
            if (proc != null) {
                sourceByte = proc.compress(sourceByte);
            }
            output = new BufferedOutputStream(new FileOutputStream(file));
            output.write(sourceByte);
            output.flush();
            success = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns true only when the bytes were written and flushed and the stream then closed
        // without error.
        return success && IoUtils.closeQuietly(output);
    }

}

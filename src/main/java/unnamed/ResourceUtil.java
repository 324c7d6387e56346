/*
 * Helpers for resources: one looks up a drawable id from its name in the app's own package, the
 * other reads a raw resource into a string. Failures are logged under a shared tag and do not
 * propagate.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class ResourceUtil {

    private static String TAG = "CPResourceUtil";
    /**
     * 通过资源名字，类型，及其包名获取资源ID
     * 
     * @param context
     * @param resName
     * @return 0代表不存在
     */
    public static int getDrawableId(Context context, String resName) {
        Log.w(TAG, "getDrawableId:" + resName);
        // The lookup is by name at run time, so each call logs and then searches the package's
        // drawables.
        return context.getResources().getIdentifier(resName, "drawable", context.getPackageName());

    }

    /**
     * Returns the text with line breaks removed, because readLine strips terminators and nothing
     * is appended between lines; "a\nb" comes back as "ab". On any caught error it returns what
     * was read so far, which can be empty but is never null.
     */
    public static String readRawResource(Context context, int resId) {
        String result = null;

        Resources resources = context.getResources();

        BufferedReader reader = null;

        StringBuffer buffer = new StringBuffer();

        try {
            InputStream in = resources.openRawResource(resId);
            reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

            String temp;
            while ((temp = reader.readLine()) != null) {
                buffer.append(temp);
            }

        } catch (Resources.NotFoundException e) {
            Log.w(TAG, "文件没找到", e);
        } catch (UnsupportedEncodingException e) {
            Log.w(TAG, "文本编码出现异常", e);
        } catch (IOException e) {
            Log.w(TAG, "文件读取错误", e);
        } finally {
            // reader stays null when openRawResource throws, so there is nothing to close; closing
            // the reader also closes the wrapped stream.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.w(TAG, "关闭流出错", e);
                }
            }
        }

        result = buffer.toString();
        return result;
    }

}

/*
 * Base for filter factories: subclasses load textures in setWithGl, build a GLSL filter in
 * createFilter and give textures back in release, using a TextureProvider keyed by resource id.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * factory of filter
 */

public abstract class FilterItem {

    public String label;
    public int typeCode;

    public abstract GLSLFilter createFilter();

    public Bitmap apply(Bitmap source) {
        return null;
    }

    public abstract void setWithGl(boolean withGl);

    public abstract void release();


    public interface TextureProvider {

        Bitmap loadTexture(int resourceId);

        void releaseTexture(int resourceId);
    }

}

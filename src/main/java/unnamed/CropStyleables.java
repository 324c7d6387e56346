/*
 * Names the styleable attribute arrays of the two crop views under nested holder classes.
 */
package unnamed;

/**
 * Attribute arrays of the crop views (TMSelectedView, TMCropView), which the app's id tables
 * don't hold; they come from the attributes declared in res/values/attrs_uikit.xml.
 */
public final class CropStyleables {

    public static final class Styleable {
        /** 0 topHeight, 1 bottomAngleLength, 2 selectedColor. */
        public static final int[] TMSelectedView = R.styleable.TMSelectedView;
    }

    public static final class TMCropViewAttrs {
        /** 0 cropSize. */
        public static final int[] TMCropView = R.styleable.TMCropView;
    }
}

package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

/**
 * Chooses one touch-slop implementation per process from the SDK level.
 */
public class ViewConfigurationCompat {

    /**
     * Interface for the full API.
     */
    interface TouchSlopImpl {
        int getTouchSlop(ViewConfiguration config);
    }

    /**
     * Base implementation of TouchSlop.
     */
    static class BaseImpl implements TouchSlopImpl {
        @Override
        public int getTouchSlop(ViewConfiguration config) {
            return config.getScaledTouchSlop();
        }
    }

    /**
     * Api8 implementation of TouchSlop.
     */
    static class Api8Impl extends BaseImpl {
        @Override
        public int getTouchSlop(ViewConfiguration config) {
            // API 8 and newer delegate to TouchSlopHelper. The Api11 and Api14 variants inherit
            // this behaviour unchanged.
            return TouchSlopHelper.getTouchSlop(config);
        }
    }

    /**
     * Api11 implementation of TouchSlop.
     */
    static class Api11Impl extends Api8Impl {
        // Nothing to override.
    }



	/**
	 * Api14 implementation of TouchSlop.
	 */
	static class Api14Impl extends Api11Impl {
		// Nothing to override...
	}


    /*
     * Implementation selection.
     */
    static TouchSlopImpl impl;
    static {
        // Checks run from the highest level down, so each device gets the most specific subclass.
        final int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			impl = new Api14Impl();
        } else if (sdk >= Build.VERSION_CODES.HONEYCOMB) {
            impl = new Api11Impl();
        } else if (sdk >= Build.VERSION_CODES.FROYO) {
            impl = new Api8Impl();
        } else {
            impl = new BaseImpl();
        }
    }



    /*
     * Public interface
     */
    public static int getTouchSlop(ViewConfiguration config) {
        return impl.getTouchSlop(config);
    }

}

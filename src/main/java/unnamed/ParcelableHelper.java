/*
 * Builds a Parcelable.Creator from a set of ParcelCallbacks, picking the implementation by API
 * level: from level 13 up the creator comes from ParcelableAdapters, and below that
 * CallbackCreator forwards each creator call to the callbacks.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableHelper {

    /**
     * Below API level 13 the returned creator delegates to the callbacks and always passes a null
     * class loader to create.
     */
    public static <T> Parcelable.Creator<T> createParcelableCreator(ParcelCallbacks<T> callbacks) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            return ParcelableAdapters.newCreator(callbacks);
        }
        return new CallbackCreator<T>(callbacks);
    }



    static class CallbackCreator<T> implements Parcelable.Creator<T> {

        final ParcelCallbacks<T> callbacks;

        public CallbackCreator(ParcelCallbacks<T> callbacks) {
            this.callbacks = callbacks;
        }



        @Override
        public T createFromParcel(Parcel source) {
            return this.callbacks.create(source, null);
        }

        @Override
        public T[] newArray(int size) {
            // The callbacks allocate the array because Java cannot create a generic T[] here.
            return this.callbacks.newArray(size);
        }

    }

}

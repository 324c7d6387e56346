/*
 * Adapts ParcelCallbacks to the Parcelable creator interface, forwarding each call unchanged.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable creator that also takes the class loader, handing both cases to the callbacks.
 */
class ParcelCreator<T> implements Parcelable.ClassLoaderCreator<T> {

    private final ParcelCallbacks<T> callbacks;

    ParcelCreator(ParcelCallbacks<T> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public T createFromParcel(Parcel source) {
        // Without a loader from the caller, create receives null for it.
        return callbacks.create(source, null);
    }

    @Override
    public T createFromParcel(Parcel source, ClassLoader loader) {
        return callbacks.create(source, loader);
    }

    @Override
    public T[] newArray(int size) {
        return callbacks.newArray(size);
    }
}

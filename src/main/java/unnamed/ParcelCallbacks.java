/*
 * Implemented once per type and wrapped by ParcelCreator, which passes a null loader when none is
 * given.
 */
package unnamed;

import android.os.Parcel;

/**
 * Builds objects of one Parcelable type: from a parcel (with the class loader to read nested
 * parcelables with) and as arrays.
 */
public interface ParcelCallbacks<T> {
    T create(Parcel source, ClassLoader loader);

    T[] newArray(int size);
}

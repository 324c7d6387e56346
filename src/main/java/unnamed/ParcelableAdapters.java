/*
 * Wraps parcel callbacks in a ParcelCreator for use as a Parcelable.Creator.
 */
package unnamed;

import android.os.Parcelable;

class ParcelableAdapters {
    static <T> Parcelable.Creator<T> newCreator(ParcelCallbacks<T> PCs) {
        return new ParcelCreator<>(PCs);
    }
}

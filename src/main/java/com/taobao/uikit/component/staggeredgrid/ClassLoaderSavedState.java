package com.taobao.uikit.component.staggeredgrid;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A ClassLoader aware Parcel Object
 */
@Deprecated
public abstract class ClassLoaderSavedState implements Parcelable {

    /**
     * Shared marker for "no superclass state". Passing it to the protected constructor stores
     * null, and reading a null back yields this instance again.
     */
    public static final ClassLoaderSavedState EMPTY_STATE = new ClassLoaderSavedState() {
    };

    private Parcelable superState;

    private ClassLoader classLoader;

    /**
     * Constructor used to make the EMPTY_STATE singleton
     */
    private ClassLoaderSavedState(){
        superState = null;
        classLoader = null;
    }

    /**
     * Constructor called by derived classes when creating their SavedState
     * objects
     * 
     * @param superState
     *            The state of the superclass of this view
     */
    protected ClassLoaderSavedState(Parcelable superState, ClassLoader classLoader) {
        this.classLoader = classLoader;
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // EMPTY_STATE is kept as null, so getSuperState() returns null for it, and writeToParcel
        // writes a null parcelable.
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    /**
     * Constructor used when reading from a parcel. Reads the state of the
     * superclass.
     */
    protected ClassLoaderSavedState(Parcel in) {
        this.classLoader = getClass().getClassLoader();
        Parcelable superState = in.readParcelable(classLoader);
        // Mirrors the constructor: a null read from the parcel becomes EMPTY_STATE, so superState
        // is never null after reading.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    /**
     * @return the superState
     */
    final public Parcelable getSuperState() {
        return superState;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
    }

    /**
     * Restores only the base type. It rejects any non-null superState, so subclasses must supply
     * their own CREATOR.
     */
    public static final Parcelable.Creator<ClassLoaderSavedState> CREATOR
            = new Parcelable.Creator<ClassLoaderSavedState>() {
        public ClassLoaderSavedState createFromParcel(Parcel in) {
            return readState(in);
        }

        public ClassLoaderSavedState[] newArray(int size) {
            return newStateArray(size);
        }

        public ClassLoaderSavedState readState(Parcel in) {
            Parcelable superState = in.readParcelable(null);
            if (superState != null) {
                throw new IllegalStateException("superState must be null");
            }
            return EMPTY_STATE;
        }

        public ClassLoaderSavedState[] newStateArray(int size) {
            return new ClassLoaderSavedState[size];
        }
    };
}

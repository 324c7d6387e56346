// Part of the stand-in for the image pipeline library (see aio, amd).
package unnamed;

/** Gives a value each time a() is called. */
public interface Supplier<T> {
    T a();
}

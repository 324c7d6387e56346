/*
 * Plain pair of a list index and its loader, filled in by a group's scheduleNext.
 */
package unnamed;

/** The next picture an image group wants loaded: its loader and its place in the group's list. */
public class ImageTask {

    public int index;
    public ImageLoader handler;
}

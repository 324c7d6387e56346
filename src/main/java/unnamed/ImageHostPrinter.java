/*
 * Callback that receives all host lines as one array and writes them wherever it chooses.
 */
package unnamed;

/** Receives the list of image hosts a binder used (first entries: a title and the group). */
public interface ImageHostPrinter {

    void print(String[] lines);
}

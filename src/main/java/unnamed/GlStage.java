/*
 * Lifecycle pair: setup reports success, release frees what it created.
 */
package unnamed;

public interface GlStage {
    boolean setup();

    void release();
}

/*
 * Holds the ops of a list diff, each with a type, a position and a count whose meaning depends on
 * the type.
 */
package unnamed;

/**
 * The outcome of comparing two versions of a list, as ops that turn the old list into the new
 * one (ListDiffFixer reorders them).
 */
class DiffResult {

    /**
     * One op. type: 0 insertion, 1 removal, 2 change, 3 move. For a move, pos is the source and
     * count the target position; otherwise count items from pos.
     */
    static class DiffOp {
        int type;
        int pos;
        int count;
    }
}

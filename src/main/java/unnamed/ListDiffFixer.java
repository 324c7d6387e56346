/*
 * Reorders a list of diff ops so that every move (type 3) ends up after all insertions, removals
 * and changes, by repeatedly swapping a move with the non-move just after it. Each swap rewrites
 * both ops for their new order. The other op shifts past the move's target and source, and the
 * move shifts by what that op removes or inserts; a range that the move's source falls inside is
 * split in two. For a move, pos is the source index and count the target index; for the other
 * types, pos and count give a range.
 */
package unnamed;

import java.util.List;

class ListDiffFixer {
    final ChangeCallback callback;

    public ListDiffFixer(ChangeCallback changeCallback) {
        this.callback = changeCallback;
    }

    /**
     * Loops until findBadMove finds no move followed by a non-move; each round rewrites the pair
     * at pos and pos+1.
     */
    void fixMoves(List<DiffResult.DiffOp>diffOps) {
        int pos;
        while ((pos = findBadMove(diffOps)) != -1) {
            resolveConflict(diffOps, pos, pos + 1);
        }
    }

    /**
     * The op at otherPos is never a move, because findBadMove only returns an index whose next op
     * is a non-move.
     */
    private void resolveConflict(List<DiffResult.DiffOp> ops, int conflictPos, int otherPos) {
        DiffResult.DiffOp op = ops.get(conflictPos);
        DiffResult.DiffOp nextOp = ops.get(otherPos);

        // 0: insertion, 1: removal, 2: change
        switch (nextOp.type) {
            case 0:
                fixMoveInsert(ops, conflictPos, op, otherPos, nextOp);
                break;
            case 1:
                fixMoveRemove(ops, conflictPos, op, otherPos, nextOp);
                break;
            case 2:
                fixMoveUpdate(ops, conflictPos, op, otherPos, nextOp);
                break;
        }
    }

    /**
     * Swaps a move with the removal after it, rewriting the removal as if it ran first: it moves
     * one back if the move's target lies below it, and one forward if the move's source lies at or
     * below it.
     */
    void fixMoveRemove(List<DiffResult.DiffOp> ops, int conflictPos, DiffResult.DiffOp conflictOp,
            int otherPos, DiffResult.DiffOp otherOp) {
        boolean revertedMove = false;
        boolean moveIsBackwards = false;
        // A forward move a to b followed by removing b-a items at a, or a backward move a to b
        // followed by removing a-b items at b+1, counts as reverted.
        if (conflictOp.pos < conflictOp.count) {
            moveIsBackwards = false;
            if (otherOp.pos == conflictOp.pos && otherOp.count == conflictOp.count - conflictOp.pos) {
                revertedMove = true;
            }
        } else {// conflictOp.pos >= conflictOp.count
            moveIsBackwards = true;
            if (otherOp.pos == conflictOp.count + 1 && otherOp.count == conflictOp.pos - conflictOp.count) {
                revertedMove = true;
            }
        }
        //1. if the movePosition < removalPosition, then fix removal position
        if (conflictOp.count < otherOp.pos) {
            // removal is now one step behind
            otherOp.pos--;
        } else if (conflictOp.count >= otherOp.pos && conflictOp.count < otherOp.pos + otherOp.count) {
            // the moved item lands inside the removal: turn the move into a single removal
            otherOp.count--;
            // The moved item is itself removed. The move becomes a one-item removal at its source,
            // the other removal shrinks by one, and the two ops are not swapped.
            conflictOp.type = 1;
            conflictOp.count = 1;
            if (otherOp.count == 0) {
                //removal is fully broken
                ops.remove(otherPos);
                callback.recycleOp(otherOp);
            }
            return;
        }
        //2. if the movePosition > removalPosition, then fix removal position
        DiffResult.DiffOp extraRemoval = null;

        // if the move operation is after this position, we are in trouble.
        if (conflictOp.pos <= otherOp.pos) {
            // order is correct
            otherOp.pos++;
        } else if (conflictOp.pos < otherOp.pos + otherOp.count) {
            // the move source splits the removal into two parts
            int upperPart = otherOp.pos + otherOp.count - conflictOp.pos;
            // For example, a removal at pos 2 of 5 items with source 4 gives upperPart 3: a new
            // removal at 5 of 3 items, while the original keeps 2 items at pos 2.
            extraRemoval = callback.createOp(1, conflictOp.pos + 1, upperPart);
            otherOp.count = conflictOp.pos - otherOp.pos;
        }
        if (revertedMove) {
            // the removal replaces the move
            ops.set(conflictPos, otherOp);
            ops.remove(otherPos);
            callback.recycleOp(conflictOp);
        } else {
            //conflictOp is MOVE, otherOP is REMOVAL
            if (moveIsBackwards) {
                // Backward moves compare with > and forward moves with >=; each index then drops
                // the size of every removal range that starts below it.
                if (extraRemoval != null){
                    if (conflictOp.pos > extraRemoval.pos){
                        conflictOp.pos -= extraRemoval.count;
                    }
                    if (conflictOp.count > extraRemoval.pos){
                        conflictOp.count -= extraRemoval.count;
                    }
                }
                if (conflictOp.pos > otherOp.pos){
                    conflictOp.pos -= otherOp.count;
                }
                if (conflictOp.count > otherOp.pos){
                    conflictOp.count -= otherOp.count;
                }
            } else {
                if (extraRemoval != null){
                    if (conflictOp.pos >= extraRemoval.pos){
                        conflictOp.pos -= extraRemoval.count;
                    }
                    if (conflictOp.count >= extraRemoval.pos){
                        conflictOp.count -= extraRemoval.count;
                    }
                }
                if (conflictOp.pos >= otherOp.pos){
                    conflictOp.pos -= otherOp.count;
                }
                if (conflictOp.count >= otherOp.pos){
                    conflictOp.count -= otherOp.count;
                }
            }
            ops.set(conflictPos, otherOp);// 去掉move，把remove放回来到原来move的位置
            if (conflictOp.pos != conflictOp.count) {
                ops.set(otherPos, conflictOp);
            } else {
                // move is no longer necessary, it is a move to the same location.
                ops.remove(otherPos);
            }
            // Inserted at conflictPos, the upper removal runs before the lower one, so it does not
            // shift the lower one's positions.
            if (extraRemoval != null) {
                ops.add(conflictPos, extraRemoval);
            }
        }
    }

    /**
     * Swaps a move with the insertion after it. The insertion moves one back if the target lies
     * below it and one forward if the source does; for example, move 5 to 1 with an insert at 3
     * gives an insert at 2.
     */
    private void fixMoveInsert(List<DiffResult.DiffOp> ops, int conflictPos, DiffResult.DiffOp conflictOp,
            int otherPos, DiffResult.DiffOp otherOp) {
        // shift of the insert position once it is placed before the move
        int otherOpNext = 0;
        if (conflictOp.count < otherOp.pos) {
            otherOpNext--;
        }

        if (conflictOp.pos < otherOp.pos) {
            otherOpNext++;
        }

        // items inserted before the move's positions push them back
        if (otherOp.pos <= conflictOp.pos) {
            // These tests use the insertion's position before otherOpNext is added: move 5 to 1
            // with 2 items inserted at 3 becomes move 7 to 1.
            conflictOp.pos += otherOp.count;
        }
        if (otherOp.pos <= conflictOp.count) {
            conflictOp.count += otherOp.count;
        }
        otherOp.pos += otherOpNext;
        ops.set(conflictPos, otherOp);
        ops.set(otherPos, conflictOp);
    }

    /**
     * Swaps a move with the change after it, shifting the change range as fixMoveRemove does. A
     * target inside the range becomes a separate one-item change at the source, and a source
     * inside the range splits off the upper part.
     */
    void fixMoveUpdate(List<DiffResult.DiffOp> ops, int conflictPos, DiffResult.DiffOp conflictOp,
            int otherPos, DiffResult.DiffOp otherOp) {
        DiffResult.DiffOp extraFirst = null;
        DiffResult.DiffOp extraSecond = null;
        // account for the move target
        if (conflictOp.count < otherOp.pos) {
            otherOp.pos--;
        } else if (conflictOp.count < otherOp.pos + otherOp.count) {
            otherOp.count--;
            extraFirst = callback.createOp(2, conflictOp.pos, 1);
        }

        // account for the move source
        if (conflictOp.pos <= otherOp.pos) {
            otherOp.pos++;
        } else if (conflictOp.pos < otherOp.pos + otherOp.count) {
            int upperPart = otherOp.pos + otherOp.count - conflictOp.pos;
            extraSecond = callback.createOp(2, conflictOp.pos + 1, upperPart);
            otherOp.count -= upperPart;
        }
        ops.set(otherPos, conflictOp);

        if (otherOp.count > 0) {
            ops.set(conflictPos, otherOp);
        } else {
            ops.remove(conflictPos);
            callback.recycleOp(otherOp);
        }

        // Both extras are inserted at conflictPos, so the final order is extraSecond, then
        // extraFirst, then the trimmed change if it is kept, then the move.
        if (extraFirst != null) {
            ops.add(conflictPos, extraFirst);
        }
        if (extraSecond != null) {
            ops.add(conflictPos, extraSecond);
        }
    }

    /**
     * 找到最后一个后面还有insert,remove,update的move位置，没有则返回-1
     */
    private int findBadMove(List<DiffResult.DiffOp> ops) {
        boolean foundNonMove = false;
        // Scanning from the end returns the first move met after any non-move, so the op right
        // after it is always a non-move.
        for (int i = ops.size() - 1; i >= 0; i--) {
            final DiffResult.DiffOp op = ops.get(i);
            // 3: move
            if (op.type == 3) {
                if (foundNonMove) {
                    return i;
                }
            } else {
                // there is an operation that is before this move in the final list,
                foundNonMove = true;
            }
        }
        return -1;
    }

    /**
     * Every op created in this class comes from createOp, using type codes 0 to 3 as above;
     * recycleOp receives some of the ops dropped from the list.
     */
    interface ChangeCallback {
        DiffResult.DiffOp createOp(int type, int pos, int count);

        void recycleOp(DiffResult.DiffOp op);
    }
}

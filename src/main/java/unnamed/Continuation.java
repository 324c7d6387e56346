/*
 * A callback that turns a finished Task into a follow-up result and may throw.
 */
package unnamed;

public interface Continuation<TTaskResult, TContinuationResult> {

    TContinuationResult continueWith(Task<TTaskResult> task) throws Exception;
}

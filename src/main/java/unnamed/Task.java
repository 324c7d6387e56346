package unnamed;

/**
 * A unit of work whose outcome (a TResult) a Continuation receives once it has finished. Nothing
 * in the app creates one yet; Continuation is its only user.
 */
public class Task<TResult> {
}

/*
 * Marks where documents come from and holds a single reporter instance that every reader without
 * its own shares.
 */
package unnamed;

/**
 * Where a document comes from; its string form describes it. Readers that are given no error
 * reporter use DEFAULT_ERROR_REPORTER, which prints to the console.
 */
public interface Source {
    ErrorReporter DEFAULT_ERROR_REPORTER = new ConsoleErrorReporter();
}

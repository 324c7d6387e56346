/*
 * Three-level sink for parse problems, each call carrying the message, the document id and a line
 * number.
 */
package unnamed;

/**
 * Receives the problems found while a document is read, by severity, with the document's id
 * and line.
 */
public interface ErrorReporter {
    void error(String message, String sysId, int line);

    void warning(String message, String sysId, int line);

    void note(String message, String sysId, int line);
}

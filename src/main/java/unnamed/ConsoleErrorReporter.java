/*
 * Prints each diagnostic as sysId(line): message, followed by its severity in parentheses.
 */
package unnamed;

class ConsoleErrorReporter implements ErrorReporter {
	@Override
	public void error(String message, String sysId, int line) {
		// Errors go to standard error, while warnings and notes go to standard output.
		System.err.println(sysId + "(" + line + "): " + message + " (ERROR)");
	}

	@Override
	public void warning(String message, String sysId, int line) {
		System.out.println(sysId + "(" + line + "): " + message + " (WARNING)");
	}

	@Override
	public void note(String message, String sysId, int line) {
		System.out.println(sysId + "(" + line + "): " + message + " (NOTE)");
	}
}

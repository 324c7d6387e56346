/*
 * Carries fetched text and whether the fetch succeeded.
 */
package unnamed;

public class FetchResult {
    	public String body;
    	public boolean success;
}

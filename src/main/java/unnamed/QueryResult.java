/*
 * Holds a query's list of LocationParams, an exception and a message; all three are set by package
 * code through package-private setters.
 */
package unnamed;

import com.amap.api.location.core.AMapLocException;

import java.util.List;

public class QueryResult {

	private List<LocationParams> results;
	private AMapLocException exception;
	private String message;

	void setException(AMapLocException exception) {
		this.exception = exception;
	}

	void setMessage(String message) {
		this.message = message;
	}

	void setResults(List<LocationParams> results) {
		this.results = results;
	}

}

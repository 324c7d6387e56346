/*
 * Generic holder for an API response: a success flag, a message, an error code and a typed
 * payload.
 */
package unnamed;

public class ApiResult2<T> {

    public boolean success;
    public String message;
    public String errorCode;
    public T data;

}

/*
 * Stand-in (gateway SDK of the app maker's group): HTTP method of a gateway request.
 */
package mtopsdk.mtop.domain;

public enum MethodEnum {
    GET("GET"), POST("POST");

    private final String method;

    MethodEnum(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }
}

// Stand-in for the outside map SDK's location error: an exception carrying the error message of a
// failed location or geo query.
package com.amap.api.location.core;

public class AMapLocException extends Exception {

    public AMapLocException() {
        super();
    }

    public AMapLocException(String message) {
        super(message);
    }

    private int errorCode;

    /** A location result's error: code 0 means success. */
    public AMapLocException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

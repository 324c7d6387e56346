/*
 * Stand-in (outside JSON library of the app maker's group): the unchecked error that JSON throws
 * for text it cannot parse or values it cannot bind.
 */
package com.alibaba.fastjson;

public class JSONException extends RuntimeException {
    public JSONException(String message) {
        super(message);
    }

    public JSONException(String message, Throwable cause) {
        super(message, cause);
    }
}

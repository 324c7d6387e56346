/*
 * Unchecked error for gateway calls, so callers need not declare it; SMSBizActivity catches it to
 * end its progress display.
 */
package com.ali.user.mobile.rpc.exception;

/**
 * A failed call to the account gateway (no answer, bad answer, missing key).
 */
public class RpcException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public RpcException(String msg) {
        super(msg);
    }

    public RpcException(String msg, Throwable cause) {
        super(msg, cause);
    }
}

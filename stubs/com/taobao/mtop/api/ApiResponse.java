/*
 * Stand-in (gateway SDK of the app maker's group): the data of a gateway answer that tells success
 * and hands back parameters for the next call. Read from the answer's "data" by the caller.
 */
package com.taobao.mtop.api;

import java.io.Serializable;
import java.util.Map;

public class ApiResponse implements Serializable {
    public boolean isSuccess;
    public Map<String, String> params;
}

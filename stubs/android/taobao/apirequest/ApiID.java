/*
 * Stand-in (API request SDK of the app maker's group): handle of a running ApiProxy call.
 */
package android.taobao.apirequest;

import java.util.concurrent.Future;

public class ApiID {
    final Future<?> future;

    ApiID(Future<?> future) {
        this.future = future;
    }
}

/*
 * A Callable whose call() performs one network-bus request, so an executor can run it and a Future
 * can carry its result back.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * One network-bus request ready to run: call() sends it and returns the result (or the ApiID of an
 * asynchronous call).
 */
public interface NetActor extends Callable<Object> {
    @Override
    Object call() throws Exception;
}

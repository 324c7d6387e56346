/*
 * Service contract with a single register call that takes a boolean flag.
 */
package unnamed;

@ImplementedBy(className = "com.tmall.wireless.push.TMPushAgent")
public interface PushService {
    public void register(boolean b);
}

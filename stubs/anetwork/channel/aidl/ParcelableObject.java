/*
 * Stand-in (network SDK of the app maker's group): an opaque context object handed back to the
 * listener with each event.
 */
package anetwork.channel.aidl;

public class ParcelableObject {
    private final Object object;

    public ParcelableObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }
}

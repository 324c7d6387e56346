/*
 * Stand-in (gateway SDK of the app maker's group): a chunk of a gateway call's body arrived.
 */
package mtopsdk.mtop.common;

public class MtopProgressEvent extends MtopEvent {
    private final String desc;
    private final int size;
    private final int total;

    public MtopProgressEvent(String desc, int size, int total) {
        this.desc = desc;
        this.size = size;
        this.total = total;
    }

    public String getDesc() {
        return desc;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }
}

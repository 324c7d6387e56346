/*
 * Stand-in (gateway SDK of the app maker's group): base of the events a gateway call reports.
 */
package mtopsdk.mtop.common;

public class MtopEvent {
    public String seqNo;
}

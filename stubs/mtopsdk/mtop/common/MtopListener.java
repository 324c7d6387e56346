/*
 * Stand-in (gateway SDK of the app maker's group): marker for every gateway call listener.
 */
package mtopsdk.mtop.common;

public interface MtopListener {
}

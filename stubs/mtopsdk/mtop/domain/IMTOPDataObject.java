/*
 * Stand-in (gateway SDK of the app maker's group): marker for request/response data objects that
 * the gateway client serialises to JSON or binds responses to.
 */
package mtopsdk.mtop.domain;

import java.io.Serializable;

public interface IMTOPDataObject extends Serializable {
}

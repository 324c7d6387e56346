package unnamed;

/**
 * The result a network future hands back (the NetworkResponse2 of the request).
 */
public interface NetworkResult extends NetworkResponse2 {
}

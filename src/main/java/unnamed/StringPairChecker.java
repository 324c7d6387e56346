/*
 * Declares one predicate deciding whether two strings match, with the rule left to
 * implementations.
 */
package unnamed;

public interface StringPairChecker {
    public boolean matches(String s1, String s2);
}

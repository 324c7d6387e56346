/*
 * Value object pairing an authentication scheme with a realm; equality and hashing use both
 * strings, so two challenges match only when scheme and realm are each equal.
 */
package unnamed;

/**
 * An authentication challenge made of a scheme and a realm.
 */
public final class AuthChallenge {
    public final String scheme;
    public final String realm;

    public AuthChallenge(String scheme, String realm) {
        this.scheme = scheme;
        this.realm = realm;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AuthChallenge
                && ((AuthChallenge) o).scheme.equals(this.scheme)
                && ((AuthChallenge) o).realm.equals(this.realm);
    }

    @Override
    public int hashCode() {
        // The realm is weighted by 31 so swapped values usually hash differently: scheme "a" with
        // realm "b" gives 97 + 98 * 31 = 3135, the reverse gives 3105.
        return scheme.hashCode() + realm.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Challenge[" + scheme + " " + realm + "]";
    }
}

/*
 * Holds three ordered strings in public mutable fields.
 */
package unnamed;

public class TripleText {
    public String first;
    public String second;
    public String third;

    public TripleText() {

    }
}

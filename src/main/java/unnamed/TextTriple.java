/*
 * Holds a label, its text and a hint in public mutable fields.
 */
package unnamed;

public class TextTriple {
    public String label;

    public String text;

    public String hint;

    public TextTriple() {
    }
}

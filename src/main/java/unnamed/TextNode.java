/*
 * Growable text run: the constructor copies the start text into a StringBuilder (null text
 * throws), and append adds buffer[start, start+length) to its end.
 */
package unnamed;

/**
 * A run of text of a document; text read in pieces is appended to it.
 */
public class TextNode {

    private final StringBuilder text;

    public TextNode(String text) {
        this.text = new StringBuilder(text);
    }

    public void append(char[] buffer, int start, int length) {
        text.append(buffer, start, length);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}

/*
 * Collects a parsed document: nodes are kept in the order addNode receives them, and the source
 * text is held apart, null until setContent is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of reading a document: its top-level nodes in order and the text it was read from.
 */
public class TextBuffer {

    private final List<Node> nodes = new ArrayList<Node>();
    private String content;

    public void addNode(Node node) {
        nodes.add(node);
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show in this buffer.
     */
    public List<Node> getNodes() {
        return nodes;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

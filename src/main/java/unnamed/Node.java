/*
 * A mutable tree node. Each child gets its parent link set by the add methods, and children are
 * kept in insertion order in a list that getChildren hands out directly, so callers that change
 * that list change the tree.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a document tree: it holds a value (an element's data, or a TextNode for text), its
 * parent and its children in order.
 */
public class Node {

    private final Object value;
    private Node parent;
    private final List<Node> children = new ArrayList<Node>();

    public Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public Node getParent() {
        return parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    /** Adds a nested element node. */
    public void addChild(ContainerNode child) {
        ((Node) child).parent = this;
        // The ContainerNode is stored as a Node itself, so at runtime it must be a Node or the
        // cast above throws ClassCastException. The child is not removed from any earlier parent,
        // so adding it twice lists it twice.
        children.add(child);
    }

    /** Adds a run of text as a child node holding it. */
    public void appendChild(TextNode text) {
        // The text is wrapped in a new Node whose value is the TextNode, so the same TextNode can
        // hang under several parents.
        Node child = new Node(text);
        child.parent = this;
        children.add(child);
    }
}

/*
 * A tree node that can hold child nodes; it passes its value to Node unchanged.
 */
package unnamed;

/**
 * A node that may hold other nodes (an element), as opposed to a node holding text.
 */
public class ContainerNode extends Node {

    public ContainerNode(Object value) {
        super(value);
    }
}

package unnamed;

/**
 * Builds a tree of {@link Node}s from tree events and keeps the result in a
 * {@link TextBuffer}.
 */

class TreeBuilder implements DocumentSource, TreeEventListener {
	/**
	 * Null means no node is open, so the next pushed node is added to the buffer as a top-level
	 * node.
	 */
	private Node currentNode = null;
	private final TextBuffer textBuffer = new TextBuffer();
	private Source source = null;
	private final ErrorReporter errorReporter;

	/**
	 * Instantiates a new tree builder.
	 * 
	 */
	public TreeBuilder() {
		this(null);
	}

	/**
	 * Instantiates a new tree builder.
	 * 
	 * @param errorReporter
	 *            the error reporter
	 */
	public TreeBuilder(ErrorReporter errorReporter) {
		this.errorReporter = errorReporter == null ? Source.DEFAULT_ERROR_REPORTER
				: errorReporter;
	}

	/**
	 * Gets the text buffer.
	 * 
	 * @return the text buffer
	 */
	public TextBuffer getTextBuffer() {
		return textBuffer;
	}

	@Override
	public void pushNode(Node node) {
		if (currentNode == null) {
			textBuffer.addNode(node);
		} else {
			// Any node pushed while another is open must be a ContainerNode.
			currentNode.addChild((ContainerNode) node);
		}
		// Pushes and pops must pair up; popNode ignores its argument and just moves to the parent.
		currentNode = node;
	}

	@Override
	public void setSource(Source source) {
		this.source = source;
		// The source must be non-null; the buffer keeps its string form.
		textBuffer.setContent(source.toString());
	}

	@Override
	public void appendText(char[] buffer, int start, int length) {
		// Requires an open node, so text may only arrive between pushNode and popNode.
		Node currNode = currentNode;
		// extend an existing text node instead of adding a new one
		if (currNode.getValue() instanceof TextNode) {
			((TextNode) currNode.getValue()).append(buffer, start, length);
		} else {
			currNode.appendChild(new TextNode(new String(buffer, start, length)));
		}
	}

	@Override
	public void finish() {
	}

	@Override
	public void popNode(Node treeNode) {
		currentNode = currentNode.getParent();
	}

	@Override
	public void reset() {
	}

	/**
	 * Return a description of this document source.
	 * 
	 * @return A description of this document source.
	 */

	@Override
	public String toString() {
		// Null until a source has been set.
		return (source != null) ? ("BuildDoc: " + source.toString()) : null;
	}
}

/*
 * A Source subtype that adds no members of its own.
 */
package unnamed;

interface DocumentSource extends Source {
}

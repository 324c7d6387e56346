package unnamed;

/**
 * A byte-array transform with two directions: compress and its inverse, decompress.
 */
public interface DataCodec {

	public byte[] compress(byte[] uncompressedData);

	public byte[] decompress(byte[] data);

}

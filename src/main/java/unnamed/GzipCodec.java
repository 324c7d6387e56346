package unnamed;

/**
 * Passes both directions to GzipUtil2, so null input or an IOException gives null.
 */
public final class GzipCodec implements DataCodec {
	
	@Override
	public byte[] compress(byte[] uncompressedData) {
		return GzipUtil2.compress(uncompressedData);
	}

	@Override
	public byte[] decompress(byte[] data) {
		return GzipUtil2.decompress(data);
	}

}

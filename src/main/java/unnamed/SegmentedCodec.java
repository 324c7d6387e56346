package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.util.ArrayList;

/**
 * A decode-only DataCodec: compress returns null. decompress reads the input as big-endian 32-bit
 * ints and rebuilds bytes from segments described by a header. Any exception makes it return null.
 */
public final class SegmentedCodec implements DataCodec {

	@Override
	public byte[] compress(byte[] uncompressedData) {
		return null;
	}

	@Override
	public byte[] decompress(byte[] data) {
		byte[] result = null;
		try {
			ByteArrayInputStream bis = new ByteArrayInputStream(data);
			DataInputStream dis = new DataInputStream(bis);
			// Trailing bytes beyond a multiple of four are ignored.
			int[] contents = new int[data.length / 4];
			for (int i = 0; i < contents.length; i++) {
				contents[i] = dis.readInt();
			}
			result = reassemble(contents);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	private byte[] reassemble(int[] contents) {
		// The segment count is the high 16 bits of the complement of the second int; contents[0]
		// is never read. The remaining ints are split evenly and any leftover at the end is
		// dropped. Example: 10 ints and a count of 4 give 8/4 = 2 ints per segment. A count of 0
		// throws ArithmeticException, so decompress returns null.
		int inverted = ~contents[1];
		int totalSegmentsTimesTwo = inverted >>> 16;
		int totalSegments = totalSegmentsTimesTwo;
		int segmentBytesCount = (contents.length - 2) / totalSegments;
		ArrayList<int[]> segmentDatas = new ArrayList<int[]>();
		for (int i = 0; i < totalSegments; i++) {
			int[] segmentData = new int[segmentBytesCount];
			System.arraycopy(contents, 2 + i * segmentBytesCount, segmentData, 0, segmentData.length);
			segmentDatas.add(segmentData);
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		for (int[] segmentData : segmentDatas) {
			// Each int gives two bytes from its low 16 bits. Row 0 holds values and row 1 holds
			// link indexes.
			byte[][] segment = new byte[2][segmentData.length];
			for (int i = 0; i < segmentData.length; i++) {
				int value = segmentData[i];
				if (i == 0) {
					segment[0][i] = (byte) (value >>> 8);
					segment[1][i] = (byte) (value & 255);
					segment[0][i] = (byte) (segment[0][i] + (~(segment[1][i] & 255)));
				} else {
					// After the first column, even columns swap the byte order. Each column then
					// subtracts the link byte from the value, inverts the link, and adds i-1 to
					// the value.
					if (i % 2 == 0) {
						segment[1][i] = (byte) (value >>> 8);
						segment[0][i] = (byte) (value & 255);
					} else {
						segment[0][i] = (byte) (value >>> 8);
						segment[1][i] = (byte) (value & 255);
					}
					segment[0][i] = (byte) (segment[0][i] - segment[1][i]);
					segment[1][i] = (byte) (~segment[1][i]);
					segment[0][i] = (byte) (segment[0][i] + (i - 1));
				}
			}
			// Follows a chain. Starting from the first column's index, it writes the value at
			// index+1 and then moves to the link stored there. It stops on a negative link or
			// after length-1 steps. An index out of range throws, and decompress returns null.
			int index = segment[0][0];
			for (int i = 0; i < segment[0].length - 1; i++) {
				bos.write(segment[0][index + 1]);
				index = segment[1][index + 1];
				if (index < 0) {
					break;
				}
			}
		}
		byte[] datas = bos.toByteArray();
		return datas;
	}

}

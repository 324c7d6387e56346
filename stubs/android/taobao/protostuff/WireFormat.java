// Stand-in for the outside serialization library's WireFormat: a protobuf tag is the field
// number shifted left by three bits with the wire type in the low three bits.
package android.taobao.protostuff;

public final class WireFormat {

    private WireFormat() {
    }

    public static int makeTag(int fieldNumber, int wireType) {
        return (fieldNumber << 3) | wireType;
    }

    public static int getTagWireType(int tag) {
        return tag & 7;
    }

    public static int getTagFieldNumber(int tag) {
        return tag >>> 3;
    }
}

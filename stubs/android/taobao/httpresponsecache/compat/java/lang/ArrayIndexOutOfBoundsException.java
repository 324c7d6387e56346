// Stand-in for the outside http response cache library's compat exception: an index error that
// names the array length and the offset and count asked for.
package android.taobao.httpresponsecache.compat.java.lang;

public class ArrayIndexOutOfBoundsException extends java.lang.ArrayIndexOutOfBoundsException {

    public ArrayIndexOutOfBoundsException(int sourceLength, int offset, int count) {
        super("length=" + sourceLength + "; regionStart=" + offset + "; regionLength=" + count);
    }
}

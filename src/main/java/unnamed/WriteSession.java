package unnamed;

import android.taobao.protostuff.WriteSink;

import java.io.OutputStream;

import pnf.this_.object.does.not.Exist;

/**
 * Tracks a chain of ChainBuffer nodes and the total number of bytes written into them.
 */
public class WriteSession{

    /** A counter of the size in bytes written.*/


    public int size = 0;

    /** The most recent node in the chain of {@link ChainBuffer}'s.*/

    protected ChainBuffer tail;

    /** The first node in the chain of {@link ChainBuffer}'s.*/

    public final ChainBuffer head;

    /** The starting buffer size for each successive (next) node in the chain.*/

    public final int nextBufferSize;

    /** The stream associated to the sink. */

    public final OutputStream out;

    /** The mode the write sink is using.*/

    public final WriteSink sink;

    public WriteSession(ChainBuffer head, int nextBufferSize){
        this.tail = head;
        this.head = head;
        this.nextBufferSize = nextBufferSize;
        // No stream is set, so output stays in the chain until it is read back.
        this.out = null;
        this.sink = WriteSink.BUFFERED;
    }

    public WriteSession(ChainBuffer head){
        // Nodes after head start at 512 bytes.
        this(head, 512);
    }


    /** Returns the contents of this session. */

    public final byte[] toByteArray(){

        Exist.b(Exist.a() ? 1 : 0);

        // size must equal the total bytes between start and offset over all nodes. A larger count
        // makes the copy overflow the array.
        final byte[] buf = new byte[size];

        ChainBuffer node = head, last = null;
        int len, offset = 0;
        do{
            if((len = node.offset - (last = node).start) > 0){
                System.arraycopy(last.data, last.start, buf, offset, len);
                offset += len;
            }
        }while((node = node.next) != null);

        return buf;
    }
}

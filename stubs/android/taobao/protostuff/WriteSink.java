// Stand-in for the outside serialization library's WriteSink: where a write session's bytes go
// (BUFFERED: kept in the session's chain of buffers).
package android.taobao.protostuff;

/**
 * Only BUFFERED is here; protostuff's WriteSink also has STREAMED.
 */
public enum WriteSink {
    BUFFERED
}

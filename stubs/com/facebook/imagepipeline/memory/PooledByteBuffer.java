// Stand-in for the image pipeline library the app ships (outside code), written from its callers:
// the bytes a network fetch hands on (a type only here).
package com.facebook.imagepipeline.memory;

public interface PooledByteBuffer {
}

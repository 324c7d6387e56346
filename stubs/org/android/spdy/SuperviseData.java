/*
 * Stand-in (spdy SDK of the app maker's group): the timings and sizes the spdy layer measured for
 * one stream (times in ms).
 */
package org.android.spdy;

public class SuperviseData {
    public long requestStart;
    public long sendStart;
    public long sendEnd;
    public long responseEnd;
    public long bodySize;
    public long compressSize;
    public long recvBodySize;
    public long recvCompressSize;
}

/*
 * Stand-in for the maker's block cache SDK (com.taobao.nbcache): the configuration of one block.
 * Written from its callers; MultiNBCache stores what it is given in files.
 */
package com.taobao.nbcache;

public class ConfigObject {
    /** Size limit of the block in MB. */
    public int blockSize;
    public boolean isCompress;
    public boolean isEncrypt;
    public boolean isRemovable;
}

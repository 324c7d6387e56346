// Stand-in for the maker's push SDK (outside code, org.android.agoo.client): the push server modes
// its callers choose.
package org.android.agoo.client;

public enum Mode {
    TAOBAO, PREVIEW, TEST
}

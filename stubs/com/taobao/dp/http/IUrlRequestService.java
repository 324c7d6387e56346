// Stand-in for the maker's device security SDK (outside code, com.taobao.dp.http), written from its
// callers: the HTTP service the SDK may be given (callers pass null: the SDK's own).
package com.taobao.dp.http;

public interface IUrlRequestService {
}

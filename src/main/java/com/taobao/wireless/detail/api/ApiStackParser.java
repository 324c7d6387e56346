/*
 * Walks the apiStack units of a detail result one at a time, starting from construction.
 */
package com.taobao.wireless.detail.api;

import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.detail.domain.base.Unit;

import java.util.Iterator;

public class ApiStackParser {
    private Iterator<Unit> apiStack;

    public ApiStackParser(TBDetailResultVO tbDetailResultVO) {
        if (tbDetailResultVO.apiStack != null) {
            apiStack = tbDetailResultVO.apiStack.iterator();
        }
    }

    public Unit nextApi() {
        // Returns null when the result had no apiStack or the list is exhausted.
        return apiStack != null && apiStack.hasNext() ? apiStack.next() : null;
    }
}

/*
 * Plain data object of public fields, parsed from a paging answer. It has no behaviour of its own.
 */
package com.taobao.weapp.protocol;

import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.util.List;
import java.util.Map;

/**
 * One page of a paging API's answer: the components to append, where the next page starts and
 * whether there is one, and component definitions they refer to.
 */
public class WeAppPagingViewProtocol {
    public List<WeAppComponentDO> pageViews;
    public int nextPageStartIndex;
    public boolean hasNextPage;
    public Map<String, WeAppComponentDO> innerRefs;
    public Map<String, WeAppComponentDO> publicRefs;
}

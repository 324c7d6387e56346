// Stand-in for the maker's analytics SDK (outside code): the control types its callers name.
package com.taobao.statistic;

public enum CT {
    Button, ListItem
}

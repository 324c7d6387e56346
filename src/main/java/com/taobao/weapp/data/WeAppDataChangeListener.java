/*
 * Callback that receives the old and new data maps when data changes.
 */
package com.taobao.weapp.data;

import java.util.Map;

public interface WeAppDataChangeListener {

    void onDataChange(Map<String, Object> oldData, Map<String, Object> newData);

}

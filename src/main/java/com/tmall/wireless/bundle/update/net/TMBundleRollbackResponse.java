/*
 * Holds one bundle rollback reply: whether a rollback is needed, whether it covers every bundle,
 * and the bundles it applies to.
 */
package com.tmall.wireless.bundle.update.net;

import android.text.TextUtils;

import com.tmall.wireless.bundle.update.datatype.TMBundleInfo;
import com.tmall.wireless.netbus.base.ITMBaseOutDo;

import java.util.ArrayList;
import java.util.List;

/**
 * bundle 回滚
 */
public class TMBundleRollbackResponse implements ITMBaseOutDo {

    public String updatedVersion;     // 数据中包含的更新bundle版本，可以用来log上传

    public boolean allRollback;       // 是否全量回滚，true:所有bundle回滚到base包中的版本; false:某些bundle回滚到base包中的版本

    public List<TMBundleInfo> bundleInfoList;  // bundle 更新信息

    public boolean needRollback = false;         // 是否需要回滚

    /**
     * Collects the non-empty package names in list order; returns null rather than an empty array
     * when the list is null, empty or has no named entry, so callers must check for null.
     */
    public String[] getBundleNames() {
        List<String> bundles = new ArrayList<String>();
        if (bundleInfoList != null && bundleInfoList.size() > 0) {
            for (TMBundleInfo bundleInfo : bundleInfoList) {
                if (!TextUtils.isEmpty(bundleInfo.packageName)) {
                    bundles.add(bundleInfo.packageName);
                }
            }
        }
        return bundles.size() > 0 ? bundles.toArray(new String[bundles.size()]) : null;
    }
}

/*
 * Data holder for a copied share item as the copy dialog shows it: its type, display texts, links,
 * toast fields and the mine, checked and loaded flags.
 */
package com.tmall.wireless.common.copy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareCopyItem {
    private static final List<String> keywords;
    public String cancelText;
    public boolean checked;
    public String confirmText;
    public String description;
    public String imageUrl;
    public boolean loaded;
    public boolean mine;
    public String text;
    public ShareCopyItemType type;
    public String title;
    public String toastKey;
    public String toastText;
    public String url;

    public enum ShareCopyItemType {
        None,Detail,Shop,Password,Other

    }


    /**
     * A new item starts with type None, a default title, default cancel and confirm labels, and
     * all three flags false.
     */
    public ShareCopyItem() {
        this.type = ShareCopyItemType.None;
        this.title = "复制的信息";
        this.cancelText = "取消";
        this.confirmText = "查看";
        this.mine = false;
        this.checked = false;
        this.loaded = false;
    }

    static {
        // The keyword phrases are copied into a modifiable ArrayList once, when the class loads.
        keywords = new ArrayList(Arrays.asList(new String[]{"淘宝商品", "淘宝店铺", "淘宝页面", "查看宝贝", "查看店铺", "访问", "天猫商品", "天猫店铺", "淘宝活动", "天猫活动"}));
    }
}

/*
 * The constructor fixes the inherited itemType to KEYWORD, and keywords starts as an empty list,
 * not null.
 */
package unnamed;

import com.tmall.wireless.bizgroup.utils.TMRenewalConstant;

import java.util.ArrayList;

/**
 * A row of keyword tags in the renewal list, under a title.
 */
public class KeywordModel extends RenewalModel {

    public String title;

    public ArrayList<KeywordItem> keywords = new ArrayList<KeywordItem>();

    public KeywordModel() {
        itemType = TMRenewalConstant.TMRenewalItemType.KEYWORD;
    }
}

/*
 * A plain holder of one renewal row, with public fields filled by whoever builds the list.
 */
package unnamed;

import com.tmall.wireless.bizgroup.utils.TMRenewalConstant;

import java.util.HashMap;

/**
 * One row of the renewal list. itemType picks the row's view; position is the row's index in
 * the list, used as its tracking index.
 */
public class RenewalModel {

    public TMRenewalConstant.TMRenewalItemType itemType;

    public int position;

    /** "k=v;k=v" tracking text as the server sent it, and the same split into a map. */
    public String pageParam;

    /**
     * Nothing here keeps pageParamMap in step with pageParam, so whoever fills one must fill the
     * other.
     */
    public HashMap<String, String> pageParamMap;
}

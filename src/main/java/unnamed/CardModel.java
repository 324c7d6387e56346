/*
 * Holds one card's fields as public strings: picture URLs, price, brand name, id, logo and link,
 * page link, and the scm and itemCat strings. The constructor tags the card with the card item
 * type.
 */
package unnamed;

import com.tmall.wireless.bizgroup.utils.TMRenewalConstant;

/**
 * A product card of the renewal list.
 */
public class CardModel extends RenewalModel {

    /** Tall picture; the card keeps its cached width-by-height ratio for it. */
    public String picUrl;
    /** Square item picture, shown when there is no tall one. */
    public String itemImg;
    public String price;
    public String brandLogo;
    public String h5Url;
    public String brandName;
    public String brandId;
    public String brandUrl;
    public String scm;
    public String itemCat;
    /** The sale round the card belongs to, shown as a tip while such cards fill the screen. */
    public String roundText;

    public CardModel() {
        itemType = TMRenewalConstant.TMRenewalItemType.CARD;
    }
}

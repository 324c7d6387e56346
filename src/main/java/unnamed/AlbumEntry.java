/*
 * A RenewalModel holding three display text lines, tagged with the album item type when
 * constructed.
 */
package unnamed;

import com.tmall.wireless.bizgroup.utils.TMRenewalConstant;

public class AlbumEntry extends RenewalModel {

    public String primaryText;
    public String secondaryText;
    public String extraText;

    public AlbumEntry() {
        itemType = TMRenewalConstant.TMRenewalItemType.ALBUM;
    }

}

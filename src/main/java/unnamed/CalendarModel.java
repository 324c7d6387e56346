/*
 * Carries a day's item count, date text, title and subtitle; the constructor tags the item with
 * the calendar item type.
 */
package unnamed;

import com.tmall.wireless.bizgroup.utils.TMRenewalConstant;

/**
 * The date row that starts each day's part of the renewal list.
 */
public class CalendarModel extends RenewalModel {

    public int totalNum;
    public String date;
    public String title;
    public String subTitle;

    public CalendarModel() {
        itemType = TMRenewalConstant.TMRenewalItemType.CALENDER;
    }
}

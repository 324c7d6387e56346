/*
 * Two string helpers: a check that a string parses as a double, and a conversion of "yyyy-MM-dd
 * HH:mm" text into "MM.dd" text.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringDateUtils {

	public static boolean isNumeric(String str){
		try {
			// Accepts anything Double.parseDouble accepts, such as " 1e3 " or "NaN".
			Double.parseDouble(str);  
		} catch (NumberFormatException e) {
			return false;
		}  
		return true;
	}
	
	public static String formatToMonthDay(String strDate) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
	    ParsePosition pos = new ParsePosition(0);
	    // With the ParsePosition form, parsing does not throw on bad input. An input with month 3
	    // and day 5 gives "03.05".
	    Date strtodate = formatter.parse(strDate, pos);
	    SimpleDateFormat monthDayFormatter = new SimpleDateFormat("MM.dd", Locale.getDefault());
	    return monthDayFormatter.format(strtodate);
	}
}

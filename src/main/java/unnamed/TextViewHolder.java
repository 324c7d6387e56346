/*
 * Holds the single text view of a header or item row for reuse.
 */
package unnamed;

import android.widget.TextView;

public class TextViewHolder
{
	TextView textView;
}

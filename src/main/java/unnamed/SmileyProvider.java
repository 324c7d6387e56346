/*
 * Markers are built once in the constructor from the resource entry names. getSmileyText then
 * reads the view's current text, finds each marker's non-overlapping occurrences and covers them
 * with image spans. The view's own text is not changed; the caller gets a new spannable to set.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * Smileys of a rich text view: each drawable resource given stands for the marker "[name]", name
 * being the resource's entry name; getSmileyText puts the drawable, sized to the text, in place of
 * each marker.
 */
public class SmileyProvider {

    private final Context context;
    private final int[] smileyResIds;
    private final String[] markers;

    public SmileyProvider(Context context, int[] smileyResIds) {
        this.context = context;
        // Null ids act as an empty list, so no smileys are matched.
        this.smileyResIds = smileyResIds == null ? new int[0] : smileyResIds;
        markers = new String[this.smileyResIds.length];
        for (int i = 0; i < this.smileyResIds.length; i++) {
            try {
                markers[i] = "[" + context.getResources().getResourceEntryName(this.smileyResIds[i]) + "]";
            } catch (Exception e) {
                // An id without an entry name gets a null marker and is skipped when matching.
                markers[i] = null;
            }
        }
    }

    public CharSequence getSmileyText(TextView textView) {
        CharSequence text = textView.getText();
        // Null or empty text is returned as it is.
        if (text == null || text.length() == 0) {
            return text;
        }
        // SpannableString copies any spans the text already had.
        SpannableString spannable = new SpannableString(text);
        String plain = text.toString();
        // The text size is in pixels, so each smiley is a square as tall as the font size.
        int size = (int) textView.getTextSize();
        for (int i = 0; i < markers.length; i++) {
            if (markers[i] == null) {
                continue;
            }
            int from = plain.indexOf(markers[i]);
            while (from >= 0) {
                // Each occurrence gets its own drawable from getDrawable, with its own bounds.
                Drawable d = context.getResources().getDrawable(smileyResIds[i]);
                d.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(d), from, from + markers[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the marker's end: in "[a][a]" with marker "[a]",
                // matches are found at 0 and 3.
                from = plain.indexOf(markers[i], from + markers[i].length());
            }
        }
        return spannable;
    }
}

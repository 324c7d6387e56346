package unnamed;

import android.content.Context;

public class DensityUtil {
    /**
     * Converts dp to px.
     * @param context
     * @param dp
     * @return
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 15 dp at density 2.625 gives 39.
        return Math.round(dp * density);
    }

}

package com.tmall.wireless.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.jaldano.wireless.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The message-box alert a push message opens: it shows the pushed content and closes on close.
 */
@RunWith(RobolectricTestRunner.class)
public class TMMsgboxAlertDialogActivityTest {

    @Test
    public void showsPushedContentAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMMsgboxAlertDialogActivity.class);
        intent.putExtra(TMMsgboxAlertDialogModel.KEY_CONTENT, "您的订单已发货");
        intent.putExtra(TMMsgboxAlertDialogModel.KEY_ACTION, "tmall://page.tm/orderList");
        TMMsgboxAlertDialogActivity activity = Robolectric.buildActivity(TMMsgboxAlertDialogActivity.class, intent)
                .setup().get();
        assertEquals("您的订单已发货", ((TextView) activity.findViewById(R.id.content)).getText().toString());
        assertEquals("tmall://page.tm/orderList", activity.findViewById(R.id.open).getTag());
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }
}

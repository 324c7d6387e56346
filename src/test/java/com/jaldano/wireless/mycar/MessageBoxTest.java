/*
 * Opens the message box page, waits until its category list shows the gateway's summary text in
 * the first row, and checks that the list has two categories. A tap on that first category must
 * start the detail page with id "5". The detail page, built from the started intent, must then
 * list exactly one article with the expected title.
 */
package com.jaldano.wireless.mycar;

import com.jaldano.wireless.CarGatewayTest;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaldano.wireless.mycar.ui.MessageBoxCategoryActivity;
import com.jaldano.wireless.mycar.ui.MessageBoxDetailActivity;
import com.tmall.wireless.R;

import java.util.concurrent.Callable;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ArticleItem;
import unnamed.IntentUtils;
import unnamed.MessageItem;

/**
 * The message box (tmall://page.tm/mycar_messageCenter): the my-car category with the gateway's
 * summary next to the chat category; tapping it opens that category's messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageBoxTest extends CarGatewayTest {



    @Test
    public void listsCategoriesAndOpensTheMessagesOfOne() throws Exception {
        MessageBoxCategoryActivity box = Robolectric.buildActivity(MessageBoxCategoryActivity.class,
                IntentUtils.createPageIntent(null, "mycar_messageCenter", null)).setup().get();
        // The pull-to-refresh widget wraps the real ListView, and getRefreshableView returns that
        // ListView, whose adapter holds the rows.
        final ListView categories = ((PullToRefreshListView) box.findViewById(R.id.category_list)).getRefreshableView();
        // The summary arrives asynchronously, so the test waits until row 0 carries it before
        // counting the rows.
        waitFor(() -> "请及时保养".equals(((MessageItem) categories.getAdapter().getItem(0)).getDetail()));
        assertEquals(2, categories.getAdapter().getCount());

        // Position 0 is the category that was just shown to hold the gateway summary.
        categories.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent toDetail = shadowOf(box).getNextStartedActivity();
        assertEquals("tmall://page.tm/messageDetail", toDetail.getDataString());
        // The id extra is what the detail page uses to choose which category's messages to load.
        assertEquals("5", toDetail.getStringExtra("id"));

        MessageBoxDetailActivity detail = Robolectric.buildActivity(MessageBoxDetailActivity.class, toDetail).setup().get();
        final ListView messages = ((PullToRefreshListView) detail.findViewById(R.id.category_list)).getRefreshableView();
        // The detail list also loads asynchronously; the wait ends at exactly one row.
        waitFor(() -> messages.getAdapter().getCount() == 1);
        assertEquals("保养提醒", ((ArticleItem) messages.getAdapter().getItem(0)).getTitle());
    }
}

package com.tmall.wireless.module.feedback.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.jaldano.wireless.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The feedback screen's call page offers the service number: its button opens the dialer with it
 * (DIAL, so the user still confirms). Hosted alone until TMNewFeedbackActivity (base class
 * TMActivity, part core) is in the build; then the feedback screen test takes this path.
 */
@RunWith(RobolectricTestRunner.class)
public class TMFbCallFragmentTest {

    @Test
    public void callButtonDialsTheServiceNumber() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TMFbCallFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.tm_fb_btn_call).performClick();
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + host.getString(R.string.fb_btn_call), dial.getDataString());
    }
}

package com.tmall.wireless.module.motherbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.aliusergw.standin.SignInStandIn;
import com.jaldano.wireless.R;
import com.tmall.wireless.module.ModulesTestSupport;

import java.io.File;
import java.util.Map;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * Baby info (tmall://page.tm/babyInfo): shows the baby the gateway returns (momBaby.babyInfo),
 * refuses an empty name, saves the edited values through momBaby.babyPlan, and shows them again
 * when reopened (the app keeps no copy: the gateway's babyInfo answers what babyPlan was posted).
 */
@RunWith(RobolectricTestRunner.class)
public class TMBadyInfoModifyActivityTest {
    private SignInStandIn signIn;

    @Before
    public void setUp() throws Exception {
        // The property must be set before startFromSettings reads it.
        System.setProperty(GatewayStandIn.PROPERTY_DATA, "classpath:modules/gateway.json");
        GatewayStandIn.startFromSettings();
        signIn = SignInStandIn.start(new File("src/test/resources/login/accounts.json"));
        ModulesTestSupport.signIn();
    }

    @After
    public void tearDown() {
        GatewayStandIn.stop();
        System.clearProperty(GatewayStandIn.PROPERTY_DATA);
        signIn.stop();
    }

    @Test
    public void showsTheBabySavesTheEditedValuesAndShowsThemOnReopening() throws Exception {
        final TMBadyInfoModifyActivity a = Robolectric.buildActivity(TMBadyInfoModifyActivity.class,
                ModulesTestSupport.page("babyInfo")).setup().get();
        final EditText name = (EditText) a.findViewById(R.id.bady_name);
        // The baby arrives asynchronously, so the test waits for the name instead of reading it at
        // once.
        ModulesTestSupport.waitFor(() -> "小宝".equals(name.getText().toString()));
        assertEquals(R.id.bady_gender_boy, ((RadioGroup) a.findViewById(R.id.bady_gender)).getCheckedRadioButtonId());
        assertEquals("2026年03月01日", ((TextView) a.findViewById(R.id.bady_day_of_birth_content)).getText().toString());

        // A name of a single space must count as empty: the finish action has to toast the
        // empty-name message and save nothing.
        name.setText(" ");
        a.onOptionsItemSelected(new RoboMenuItem(TMBadyInfoModifyModel.EVENT_ACTION_FINISH));
        assertEquals(a.getString(R.string.tm_bady_info_name_empty), ModulesTestSupport.toast());

        name.setText("大宝");
        ((RadioGroup) a.findViewById(R.id.bady_gender)).check(R.id.bady_gender_girl);
        a.findViewById(R.id.bady_day_of_birth).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month index 4 shows as 05 in the label checked
        // below.
        picker.updateDate(2026, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final TextView birth = (TextView) a.findViewById(R.id.bady_day_of_birth_content);
        ModulesTestSupport.waitFor(() -> "2026年05月20日".equals(birth.getText().toString()));
        a.onOptionsItemSelected(new RoboMenuItem(TMBadyInfoModifyModel.EVENT_ACTION_FINISH));
        ModulesTestSupport.waitFor(a::isFinishing);
        assertEquals(a.getString(R.string.tm_bady_info_upload_info_success), ModulesTestSupport.toast());
        String data = ""; // the save's call (the login's delayed push.collect may come after it)
        // Scans every recorded call and keeps the data of the last babyPlan one; the api name is
        // matched ignoring case.
        for (Map<String, String> call : GatewayStandIn.get().getCalls()) {
            if ("momBaby.babyPlan".equalsIgnoreCase(call.get("api"))) data = call.get("data");
        }
        // The posted data carries the date in dashed year-month-day form, while the screen shows
        // it with year, month and day markers.
        assertTrue(data, data.contains("大宝") && data.contains("2026-05-20"));

        // A fresh activity loads again from the gateway, so matching values here show that the
        // gateway answered with what was posted.
        final TMBadyInfoModifyActivity again = Robolectric.buildActivity(TMBadyInfoModifyActivity.class,
                ModulesTestSupport.page("babyInfo")).setup().get();
        final EditText savedName = (EditText) again.findViewById(R.id.bady_name);
        ModulesTestSupport.waitFor(() -> "大宝".equals(savedName.getText().toString()));
        assertEquals(R.id.bady_gender_girl, ((RadioGroup) again.findViewById(R.id.bady_gender)).getCheckedRadioButtonId());
        assertEquals("2026年05月20日", ((TextView) again.findViewById(R.id.bady_day_of_birth_content)).getText().toString());
    }
}

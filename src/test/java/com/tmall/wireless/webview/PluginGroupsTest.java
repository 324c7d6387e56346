/*
 * Each test drives web bridge plug-ins through the helpers of BridgeTestBase. call() returns the
 * script the bridge answers with, while prompt() only sends the call; loading CLEARED first lets
 * answer() tell a later answer from earlier ones. Answers are checked by their ok or fail prefix,
 * status and message. Actions that open a page for a result are completed by opened(), which waits
 * for the started intent, and resultGiven(), which feeds onActivityResult back until the plug-in
 * answers. Devices come from Robolectric shadows set per test; ShadowAudioRecord's source is
 * static and is cleared in finally blocks.
 */
package com.tmall.wireless.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.concurrent.TimeUnit;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * One test per group of plug-ins, each called through the page's prompt as in WebBridgeTest: the
 * devices (media player, microphone, sound wave, contacts) on Robolectric's shadows, the pages a
 * plug-in opens for a result answered as the opened page would, the gateway's answers from the
 * stand-in (src/test/resources/webview/gateway.json).
 */
public class PluginGroupsTest extends BridgeTestBase {

    /** Waits (bounded) for the page a call opens for its result. */
    private ShadowActivity.IntentForResult opened() throws Exception {
        // Up to 100 rounds of 20 ms, about 2 s. Each round idles the main looper first so the
        // call's posted start runs. getNextStartedActivityForResult removes the entry it returns,
        // so each further call of opened() needs another page.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no page opened");
    }

    /** Gives the opened page's result until the waiting plug-in answers (it may not wait yet). */
    private String resultGiven(ShadowActivity.IntentForResult page, int code, Intent data) throws Exception {
        // Starts at null and repeats until the plug-in answers, up to 20 times. If the plug-in
        // never answers, the returned value stays null or CLEARED and the caller's assert fails.
        String js = null;
        for (int i = 0; i < 20 && (js == null || js.equals(CLEARED)); i++) {
            activity.onActivityResult(page.requestCode, code, data);
            js = answer(10);
        }
        return js;
    }

    @Test
    public void audioPlaysBlowHearsTheMicrophoneAndSonicSendTimesOut() throws Exception {
        webView.setSecUrl(true);
        String sound = "http://127.0.0.1/sound.mp3";
        // MediaInfo(1000, 0) gives the url a 1000 ms duration and no preparation delay, so the
        // first play of s1 can prepare at once and answer code 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        assertTrue(call("Audio.play", "[\"s1\",\"" + sound + "\"]").startsWith("javascript:try{ok({status:1,message:{\"soundId\":\"s1\",\"code\":0}"));
        // Pausing s2, a sound never played, answers code -1. Playing s1 again with no url fails.
        assertTrue(call("Audio.pause", "[\"s2\"]").contains("\"code\":-1"));
        assertTrue(call("Audio.play", "[\"s1\"]").startsWith("javascript:try{fail({status:9,"));

        // A loud microphone is a blow; the watch keeps its callback.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Every byte read is 100, so the microphone level is constant and high. Returning
                // size reports each read as full.
                java.util.Arrays.fill(data, offset, offset + size, (byte) 100);
                return size;
            }
        });
        try {
            // The watch answers with keepCallback true, so later blows reach the same callback.
            // Clearing and watching again shows a cleared watch can start over.
            String js = call("Blow.watchBlow", "[]");
            assertTrue(js, js.startsWith("javascript:try{ok({status:1,message:{\"code\":0},keepCallback:true"));
            assertTrue(call("Blow.clearWatch", "[]").startsWith("javascript:try{ok({status:1,"));
            // A cleared watch starts again.
            assertTrue(call("Blow.watchBlow", "[]").startsWith("javascript:try{ok({status:1,message:{\"code\":0}"));
            assertTrue(call("Blow.clearWatch", "[]").startsWith("javascript:try{ok({status:1,"));
        } finally {
            ShadowAudioRecord.clearSource();
        }

        // Sonic send answers at once; nobody hears it, so its timeout is told to the same callback.
        String js = call("Sonic.startSend", "[\"abc\",10,2000]");
        // The send answers retCode 0 at once. After CLEARED is loaded, 3 s of main-looper time
        // lets the send's timeout run, and its fail with retCode 1 arrives on the same callback.
        // Called with the text alone, startSend fails.
        assertTrue(js, js.startsWith("javascript:try{ok({status:1,message:{\"ret\":{\"retCode\":0,"));
        webView.loadUrl(CLEARED);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(answer().startsWith("javascript:try{fail({status:9,message:{\"ret\":{\"retCode\":1,"));
        assertTrue(call("Sonic.startSend", "[\"abc\"]").startsWith("javascript:try{fail({status:9,"));
    }

    @Test
    public void blowWatchStopsHearingWhenThePageCloses() throws Exception {
        // Counts every microphone read, to show the listening loop ends.
        final java.util.concurrent.atomic.AtomicInteger reads = new java.util.concurrent.atomic.AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                reads.incrementAndGet();
                java.util.Arrays.fill(data, offset, offset + size, (byte) 100);
                return size;
            }
        });
        webView.setSecUrl(true);
        try {
            assertTrue(call("Blow.watchBlow", "[]").startsWith("javascript:try{ok({status:1,message:{\"code\":0}"));
            // After the page is closed through the controller, 300 ms lets a read already under
            // way finish. The count must then not rise over the next 400 ms.
            controller.pause().stop().destroy();
            Thread.sleep(300);
            int afterClose = reads.get();
            Thread.sleep(400);
            assertEquals(afterClose, reads.get());
        } finally {
            ShadowAudioRecord.clearSource();
        }
    }

    /** The contacts provider: a table queried with the app's own selection. */
    public static class Contacts extends ContentProvider {
        /**
         * An in-memory database, since create(null) opens one with no file. It holds two contacts,
         * with ids 1 and 2, each with a name and a number.
         */
        private SQLiteDatabase db;

        /**
         * Runs when Robolectric creates the provider, so the table exists before any query.
         */
        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE c (_id TEXT, contact_id TEXT, display_name TEXT, data1 TEXT)");
            db.execSQL("INSERT INTO c VALUES ('1','1','Li Lei','13800001111'), ('2','2','Han Mei','13900002222')");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A uri ending in digits names one row: the caller's selection and args are replaced
            // by an _id match. For example, the picked uri Phone.CONTENT_URI/1 returns contact 1.
            // Other uris keep the caller's selection.
            if (uri.getLastPathSegment().matches("\\d+")) {
                selection = "_id = ?";
                args = new String[] {uri.getLastPathSegment()};
            }
            return db.query("c", projection, selection, args, null, null, order);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void contactsAreCheckedSearchedAndPicked() throws Exception {
        webView.setSecUrl(true);
        // No readable contacts: no permission.
        assertTrue(call("Contact.checkAuth", "[]").contains("{\"code\":-1}"));
        // Before the provider exists no contacts can be read, so checkAuth answers -1 and
        // getContact fails with code -1.
        assertTrue(call("Contact.getContact", "[]").startsWith("javascript:try{fail({status:9,message:{\"code\":-1,"));
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        assertTrue(call("Contact.checkAuth", "[]").contains("{\"code\":0}"));
        // The search with "Han" returns only the matching contact with its number. An empty first
        // argument answers -1.
        String js = call("Contact.checkInContact", "[\"0000\",\"Han\"]");
        assertTrue(js, js.contains("\"contacts\":[{\"name\":\"Han Mei\",\"phone\":\"13900002222\"}]"));
        assertTrue(call("Contact.checkInContact", "[\"\"]").contains("{\"code\":-1}"));

        // Loading CLEARED before the prompt lets resultGiven tell the pick's answer from earlier
        // ones.
        webView.loadUrl(CLEARED);
        assertTrue(prompt("Contact.getContact", "[]"));
        ShadowActivity.IntentForResult pick = opened();
        // The plug-in opens a picker with ACTION_PICK. The data uri given back ends in "1", which
        // the provider resolves to contact 1 and its number.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        js = resultGiven(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")));
        assertTrue(js, js.startsWith("javascript:try{ok(") && js.contains("\"name\":\"Li Lei\",\"number\":\"13800001111\""));
    }

    @Test
    public void scanAndCarPagesAnswerWithTheirResult() throws Exception {
        webView.setSecUrl(true);
        assertTrue(prompt("Scancode.scan", "[]"));
        ShadowActivity.IntentForResult scan = opened();
        // The scan page is asked for the raw result only.
        assertEquals("tmall://page.tm/scan?param_only_need_raw_result=true", scan.intent.getDataString());
        // scanType 64 is answered as type "QR", with the scanned code as its value.
        String js = resultGiven(scan, Activity.RESULT_OK, new Intent().putExtra("scanType", 64).putExtra("scanCode", "T123"));
        assertTrue(js, js.contains("{\"code\":0,\"type\":\"QR\",\"value\":\"T123\"}"));

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the screen's repeat-click lock
        webView.loadUrl(CLEARED);
        assertTrue(prompt("CarService.getCar", "[]"));
        // A cancelled car page answers fail with code -1.
        js = resultGiven(opened(), Activity.RESULT_CANCELED, null);
        assertTrue(js, js.startsWith("javascript:try{fail({status:9,message:{\"code\":-1}"));
    }

    @Test
    public void carServiceAnswersThePickedCity() throws Exception {
        webView.setSecUrl(true);
        webView.loadUrl(CLEARED);
        assertTrue(prompt("CarService.getCity", "[]"));
        // The DivisionDTO's code and name come back as areaCode and city.
        String js = resultGiven(opened(), Activity.RESULT_OK, new Intent().putExtra("city",
                new com.jaldano.wireless.carcommon.data.dto.DivisionDTO("330100", "杭州")));
        assertTrue(js, js.startsWith("javascript:try{ok(") && js.contains("\"areaCode\":\"330100\",\"city\":\"杭州\""));
    }

    @Test
    public void cameraCancelledAfterAPictureGivesNoPicture() throws Exception {
        webView.setSecUrl(true);
        assertTrue(prompt("Application.getCameraPic", "[]"));
        // The picture bytes 1, 2, 3 are answered base64-encoded: 0x010203 splits into the 6-bit
        // groups 0, 16, 8, 3, which encode as "AQID". A second capture, cancelled after the first,
        // answers fail rather than returning the earlier picture.
        String js = resultGiven(opened(), Activity.RESULT_OK, new Intent().putExtra("key_intent_image_result", new byte[] {1, 2, 3}));
        assertTrue(js, js.startsWith("javascript:try{ok(") && js.contains("base64,AQID"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the screen's repeat-click lock
        webView.loadUrl(CLEARED);
        assertTrue(prompt("Application.getCameraPic", "[]"));
        js = resultGiven(opened(), Activity.RESULT_CANCELED, null);
        assertTrue(js, js.startsWith("javascript:try{fail({status:9,"));
    }

    @Test
    public void newShareOpensTheChooserAndTellsItsOutcome() throws Exception {
        webView.setSecUrl(true);
        // With no arguments, newShare fails at once.
        assertTrue(call("Share.newShare", "[]").startsWith("javascript:try{fail({status:9,"));
        webView.loadUrl(CLEARED);
        assertTrue(prompt("Share.newShare", "[{\"share-title\":\"Sale\",\"share-intro\":\"Half price\"}]"));
        Intent chooser = null;
        // The chooser is started without a result, so getNextStartedActivity is polled for up to
        // 100 rounds of 20 ms.
        for (int i = 0; i < 100 && chooser == null; i++) {
            ShadowLooper.idleMainLooper();
            chooser = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull(chooser);
        // The chooser wraps the send intent in EXTRA_INTENT. The subject and text come from
        // share-title and share-intro.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Sale", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Half price", send.getStringExtra(Intent.EXTRA_TEXT));
        // The share answer waits on request code 1001. The result's type extra, 3, comes back as
        // data.type.
        activity.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("type", 3));
        String js = answer();
        assertTrue(js, js.contains("\"data\": {\"type\": 3}"));
    }

    @Test
    public void gatewayPluginsAnswerWithTheServersData() throws Exception {
        webView.setSecUrl(true);
        // Each argument is a JSON string inside the JSON array, hence the double escaping.
        // commentCount 7 and the other answered values come from webview/gateway.json.
        String js = call("socialPlugin.comment", "[\"{\\\"subType\\\":\\\"1\\\",\\\"targetType\\\":\\\"2\\\",\\\"targetId\\\":\\\"3\\\",\\\"opiCommentCount\\\":\\\"true\\\"}\"]");
        assertTrue(js, js.startsWith("javascript:try{ok(") && js.contains("\"commentCount\":7"));
        // The refused api's failure code is passed through in the fail answer.
        js = call("socialPlugin.hybridMtop", "[\"{\\\"api\\\":\\\"mtop.test.refused\\\",\\\"v\\\":\\\"1.0\\\"}\",\"{}\"]");
        assertTrue(js, js.startsWith("javascript:try{fail(") && js.contains("FAIL_BIZ_REFUSED"));
        js = call("Server.HybridServer", "[\"act\",\"target\"]");
        assertTrue(js, js.startsWith("javascript:try{ok(") && js.contains("\"flown\":\"yes\""));
        js = call("Search.itemSearch", "[\"tea\",\"50\"]");
        assertTrue(js, js.contains("\"retCode\":0") && js.contains("\"title\":\"green tea\""));
        // The last call the gateway recorded is the search. Its data carries q "tea" and cat "50"
        // from the two arguments.
        java.util.Map<String, String> sent = GatewayStandIn.get().getCalls().get(GatewayStandIn.get().getCalls().size() - 1);
        assertTrue(sent.toString(), sent.get("data").contains("\"q\":\"tea\"") && sent.get("data").contains("\"cat\":\"50\""));
        js = call("Isv.server", "[\"act\"]");
        assertTrue(js, js.startsWith("javascript:try{ok(") && js.contains("\"flown\":\"yes\""));
        js = call("Isv.gateway", "[\"{\\\"q\\\":1}\"]");
        assertTrue(js, js.startsWith("javascript:try{ok(") && js.contains("\"isv\":\"answered\""));

        // Follow: the account's state in a popup; tapping it unfollows and tells the page.
        js = call("socialPlugin.follow", "[\"{\\\"pubAccountId\\\":\\\"7\\\"}\"]");
        assertTrue(js, js.startsWith("javascript:try{ok(") && js.contains("\"follow\":true"));
        // Idling lets the follow popup show before its views are read.
        ShadowLooper.idleMainLooper();
        android.view.View popup = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        android.widget.TextView state = (android.widget.TextView) popup.findViewById(unnamed.R.id.social_btn);
        assertEquals(activity.getString(unnamed.R.string.tm_webview_social_follow), state.getText().toString());
        // Loading CLEARED before the tap makes answer() return the unfollow's message. The button
        // text then changes to the no-follow string.
        webView.loadUrl(CLEARED);
        popup.findViewById(unnamed.R.id.social_bottom_view).performClick();
        assertTrue(answer().contains("\"removed\":true"));
        assertEquals(activity.getString(unnamed.R.string.tm_webview_social_no_follow), state.getText().toString());

        // A secure action runs only where the page allows plug-ins (a security page).
        webView.loadUrl(CLEARED);
        // The prompt is taken, but answer(10) still returns CLEARED, so no answer came. Once
        // setPluginEnableInSecLink(true) is set, the same call answers ok.
        assertTrue(prompt("Stats.trace", "[\"click\",\"1\"]"));
        assertEquals(CLEARED, answer(10));
        webView.setPluginEnableInSecLink(true);
        js = call("Stats.trace", "[\"click\",\"1\"]");
        assertTrue(js, js.startsWith("javascript:try{ok(") && js.contains("\"traced\":\"yes\""));
    }

    @Test
    public void navigationPluginsOpenTheAppsPages() throws Exception {
        webView.setSecUrl(true);
        // The action's url is started unchanged.
        assertTrue(call("Logic.triggerAction", "[\"tmall://page.tm/search?q=tea\"]").startsWith("javascript:try{ok({status:1,"));
        assertEquals("tmall://page.tm/search?q=tea", shadowOf(activity).getNextStartedActivity().getDataString());
        // The screen drops a second start within its repeat-click lock (1.2 s).
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Detail.Sku with three arguments opens /taoSku with item_id 11 and areaId 330100. With
        // the item alone it fails, and so does BindSeller.ParseUrl with no arguments.
        assertTrue(call("Detail.Sku", "[\"11\",\"2\",\"330100\"]").startsWith("javascript:try{ok({status:1,"));
        Uri sku = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("/taoSku", sku.getPath());
        assertEquals("11", sku.getQueryParameter("item_id"));
        assertEquals("330100", sku.getQueryParameter("areaId"));
        assertTrue(call("Detail.Sku", "[\"11\"]").startsWith("javascript:try{fail({status:9,"));
        assertTrue(call("BindSeller.ParseUrl", "[]").startsWith("javascript:try{fail({status:9,"));
        // Idling 2 s again clears the repeat-click lock before Fun opens its page.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // Fun's post page: its result is told to the page.
        webView.loadUrl(CLEARED);
        assertTrue(prompt("Fun.sendPost", "[{\"withLabels\":[\"tea\"],\"callerName\":\"shop\"}]"));
        ShadowActivity.IntentForResult post = opened();
        // The withLabels list reaches the post page as JSON text in a query parameter.
        assertEquals("[\"tea\"]", post.intent.getData().getQueryParameter("withLabels"));
        // An OK result with no data still answers ok.
        activity.onActivityResult(post.requestCode, Activity.RESULT_OK, null);
        assertTrue(answer().startsWith("javascript:try{ok({status:1,"));
    }

    @Test
    public void statisticsPluginsKeepThePagesRecordAndReportClicks() throws Exception {
        webView.setSecUrl(true);
        // Data set on the page is given back by getStatisticData with the same fields.
        assertTrue(call("Page.setStatisticData", "[{\"list_type\":\"promo\",\"action\":\"view\"}]").contains("\"result\":\"OK\""));
        String js = call("Page.getStatisticData", "[]");
        assertTrue(js, js.startsWith("javascript:try{ok(") && js.contains("\"list_type\":\"promo\""));
        // ctrlClicked answers ok with 0 and a JSON string of parameters. It fails with 5 and no
        // parameters.
        assertTrue(call("TBSPage.ctrlClicked", "[0,\"buy\",\"{\\\"k\\\":1}\"]").startsWith("javascript:try{ok({status:1,"));
        assertTrue(call("TBSPage.ctrlClicked", "[5,\"buy\"]").startsWith("javascript:try{fail({status:9,"));
    }

    @Test
    public void applicationPluginTellsDeviceFactsAndKeepsThePushSetting() throws Exception {
        webView.setSecUrl(true);
        assertTrue(call("Application.getVersion", "[]").contains("\"platform\":\"android\""));
        // The utdid is read from the device library directly, so the plug-in's answer can be
        // compared with it.
        String utdid = com.ta.utdid2.device.UTDevice.getUtdid(activity);
        assertTrue(call("Application.getUtdId", "[]").contains("{\"utdId\":\"" + utdid + "\"}"));
        // With push_settings stored as false, the status is code 1. setPushSettingStatus answers
        // code 2, and a later get also returns 2, so the change is kept.
        activity.getSharedPreferences("com.tmall.wireless_preference", 0).edit().putBoolean("push_settings", false).commit();
        assertTrue(call("Application.getPushSettingStatus", "[]").contains("{\"code\":1}"));
        assertTrue(call("Application.setPushSettingStatus", "[]").contains("{\"code\":2}"));
        assertTrue(call("Application.getPushSettingStatus", "[]").contains("{\"code\":2}"));
    }

    @Test
    public void visibilityWatchFollowsTheScreenAndOrientationNeedsItsSensor() throws Exception {
        webView.setSecUrl(true);
        assertTrue(call("PageVisibility.watchVisibilitychange", "[]").contains("\"visible\":1"));
        webView.loadUrl(CLEARED);
        // Pausing the activity reports visible 0 through the same watch.
        controller.pause();
        assertTrue(answer().contains("\"visible\":0"));
        // No orientation sensor: the watch gives up after its wait.
        String js = call("Orientation.watchOrientation", "[\"w\",100]");
        // No orientation sensor is added in this test, so the watch fails with msg "0" after its
        // wait.
        assertTrue(js, js.startsWith("javascript:try{fail({status:9,message:{\"msg\":\"0\"}"));
        // Pug's confirm closes the screen with OK.
        assertTrue(call("pug.confirm", "[true]").startsWith("javascript:try{ok({status:1,"));
        // pug.confirm with true finishes the screen with RESULT_OK.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void sensorWatchesWithANegativeFrequencyStillReport() throws Exception {
        android.hardware.SensorManager sm = (android.hardware.SensorManager) activity.getSystemService(android.content.Context.SENSOR_SERVICE);
        // The shadow sensor manager gets an orientation sensor and an accelerometer so that both
        // watches find one.
        shadowOf(sm).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ORIENTATION));
        shadowOf(sm).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        webView.setSecUrl(true);
        // A frequency of -1 still gives a first report: alpha for orientation, x for motion. Each
        // watch is cleared before the next one starts.
        String js = call("Orientation.watchOrientation", "[\"w\",-1]");
        assertTrue(js, js.startsWith("javascript:try{ok(") && js.contains("\"alpha\""));
        assertTrue(prompt("Orientation.clearWatch", "[]"));
        Thread.sleep(400); // the watch's last report
        ShadowLooper.idleMainLooper();
        js = call("Motion.watchAcceleration", "[\"m\",-1]");
        assertTrue(js, js.startsWith("javascript:try{ok(") && js.contains("\"x\""));
        assertTrue(prompt("Motion.clearWatch", "[]"));
    }

    @Test
    public void shareWithTextAndImageOpensTheChooserAndAnswers() throws Exception {
        webView.setSecUrl(true);
        // Share.share with a title and an image url answers ok and opens the social share page.
        String js = call("Share.share", "[\"Sale\",\"http://127.0.0.1/a.jpg\"]");
        assertTrue(js, js.startsWith("javascript:try{ok({status:1,"));
        assertEquals("tmall://page.tm/socialShare", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}

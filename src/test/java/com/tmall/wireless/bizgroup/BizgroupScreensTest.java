/*
 * Runs the bizgroup activities under Robolectric against GatewayStandIn. Each test's gateway is
 * started either from the bizgroup/gateway.json settings in setUp or from inline JSON given in the
 * test. Screens are opened only through open, which resolves the page URL via the manifest before
 * building, so the intent filters are checked too. Progress comes from pump, which moves the
 * main-looper clock in 20 ms steps, and waitForText, which pumps and sleeps until a shown TextView
 * matches. Clicks go through clickableAncestor, because the text a test can find often sits inside
 * the view that holds the listener.
 */
package com.tmall.wireless.bizgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tmall.wireless.bizgroup.activity.TMBrandSnapupActivity;
import com.tmall.wireless.bizgroup.activity.TMLifeMasterActivity;
import com.tmall.wireless.bizgroup.activity.TMLifeMasterAlbumActivity;
import com.tmall.wireless.bizgroup.activity.TMLifeMasterStageActivity;
import com.tmall.wireless.bizgroup.activity.TMLifeMasterTagActivity;
import com.tmall.wireless.bizgroup.activity.TMRenewalActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSON;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ResourceIds;
import unnamed.ResourceIds3;

/**
 * Each screen opened by its page URL as the app opens it, its data answered by the gateway stand-in
 * (bizgroup/gateway.json). Every wait is bounded (at most about 5 s of waiting).
 */
@RunWith(RobolectricTestRunner.class)
public class BizgroupScreensTest {

    @Before
    public void setUp() throws Exception {
        // Frames come only as the test moves the clock: the album's arrow animation repeats
        // without end, and with frames fired at once an idle main looper would never drain.
        ShadowChoreographer.setPaused(true);
        // The property must be set before startFromSettings reads it. Tests that need other
        // answers call start with inline JSON after this.
        System.setProperty(GatewayStandIn.PROPERTY_DATA, "classpath:bizgroup/gateway.json");
        GatewayStandIn.startFromSettings();
    }

    @After
    public void tearDown() {
        // The gateway is static, so stopping it after each test keeps one test's answers away from
        // the next.
        GatewayStandIn.stop();
    }

    /**
     * The intent carries the internal navigation action and category with the page URL as data and
     * no component, so only the manifest decides which screen takes it.
     */
    private static Intent page(String url) {
        Intent intent = new Intent("com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION", Uri.parse(url));
        intent.addCategory("com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION");
        return intent;
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> cls, String url) {
        Intent intent = page(url);
        // the page URL resolves to this screen through the manifest, as the app's navigation does
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull(url + " resolves to no screen", info);
        assertEquals(cls.getName(), info.activityInfo.name);
        // Once the check passes, the intent is pinned to the class so Robolectric builds exactly
        // that activity with the page URL intact.
        intent.setClassName(RuntimeEnvironment.getApplication(), cls.getName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * A depth-first walk that collects the text of each shown TextView. isShown is false when any
     * ancestor is hidden, so text on a hidden page or a gone indicator is not counted.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Runs the main looper's work of the next 20 ms, frames included. */
    private static void pump() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Runs the main looper until a shown text matches, for at most 250 rounds (20 ms of clock and
     * 20 ms of waiting each).
     */
    private static List<String> waitForText(Activity a, String regex) throws InterruptedException {
        List<String> out = new ArrayList<String>();
        // Each round pumps, then rereads all shown texts from the decor view. On the first match
        // it returns the whole list, so callers can check other texts shown at the same moment.
        for (int i = 0; i < 250; i++) {
            pump();
            out.clear();
            texts(a.getWindow().getDecorView(), out);
            for (String s : out) {
                if (s.matches(regex)) {
                    return out;
                }
            }
            // The real sleep gives work outside the main looper time to finish before the next
            // pump; 250 rounds bound the wait.
            Thread.sleep(20);
        }
        // The message includes the last texts read, to show what the screen had instead.
        throw new AssertionError(regex + " not shown in " + out);
    }

    private static View clickableAncestor(Activity a, String text) {
        ArrayList<View> found = new ArrayList<View>();
        // findViewsWithText matches text that contains the given string, ignoring case. Only the
        // first view found is used.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text + " not found", !found.isEmpty());
        View v = found.get(0);
        // The walk climbs to the first view with a click listener. If none has one, it stops at
        // the root and returns it.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * A tall 1600 dp screen lets more of the list lay out at once, so cards further down have
     * views whose text can be found.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void lifeMasterHomeShowsItsCardsAndOpensAnItemsStage() throws Exception {
        Activity a = open(TMLifeMasterActivity.class, "tmall://page.tm/shenghuojia").get();
        List<String> shown = waitForText(a, "Cast iron pan");
        assertTrue(shown.toString(), shown.contains("A calm kitchen"));
        assertTrue(shown.toString(), shown.contains("Linen house"));
        // The pump runs the click's posted work before the started intent is read.
        clickableAncestor(a, "Cast iron pan").performClick();
        pump();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        // The started intent is resolved the same way open does, and the item id travels as a
        // query parameter of its URL.
        ResolveInfo info = a.getPackageManager().resolveActivity(next, 0);
        assertEquals(TMLifeMasterStageActivity.class.getName(), info.activityInfo.name);
        assertEquals("2001", next.getData().getQueryParameter("itemId"));
    }

    @Test
    public void albumShowsItsTopicPageAndPagesToTheNextCard() throws Exception {
        Activity a = open(TMLifeMasterAlbumActivity.class, "tmall://page.tm/shenghuojiaalbum?albumId=101").get();
        List<String> shown = waitForText(a, "Six things for slow mornings");
        assertTrue(shown.toString(), shown.contains("1/3"));
        ViewPager pager = (ViewPager) a.findViewById(ResourceIds.Id.viewpager);
        // Jumping without smooth scroll needs no animation frames, which stay paused.
        pager.setCurrentItem(1, false);
        // The topic is page 1, so 2/3 marks the first item card.
        waitForText(a, "2/3");
        // the album's last card names no next album: paging ends there (the indicator hides)
        pager.setCurrentItem(2, false);
        waitForText(a, "没有更多专辑了哦");
    }

    @Test
    public void albumCardWithoutAnOriginalPriceKeepsItsPriceWhenRecreated() throws Exception {
        // A single item with a mobile price and no original price; the item card must still show
        // that price after the rebuild.
        GatewayStandIn.start(0, JSON.parseObject("{\"com.tmall.industry.portal.hsf.wuse.getTopicDetail\":"
                + "{\"topicContentId\":\"101\",\"albumTitle\":\"A calm kitchen\",\"albumDesc\":\"Six things for slow mornings\","
                + "\"items\":[{\"itemId\":\"2001\",\"itemType\":1,\"title\":\"Cast iron pan\",\"mobilePrice\":129.0}]}}"));
        ActivityController<TMLifeMasterAlbumActivity> c = open(TMLifeMasterAlbumActivity.class, "tmall://page.tm/shenghuojiaalbum?albumId=101");
        waitForText(c.get(), "Six things for slow mornings");
        ((ViewPager) c.get().findViewById(ResourceIds.Id.viewpager)).setCurrentItem(1, false);
        waitForText(c.get(), "¥129");
        // the screen is rebuilt from the state it saved, as after the system ended it in the background
        Bundle saved = new Bundle();
        // The controller runs pause, save, stop and destroy in the order the system does before a
        // rebuild. The new activity gets the same intent and the saved bundle.
        c.pause().saveInstanceState(saved).stop().destroy();
        Activity again = Robolectric.buildActivity(TMLifeMasterAlbumActivity.class, c.getIntent()).setup(saved).get();
        waitForText(again, "¥129");
    }

    @Test
    public void stageShowsTheItemAndItsSimilarItems() throws Exception {
        Activity a = open(TMLifeMasterStageActivity.class, "tmall://page.tm/shenghuojiastage?itemId=2001").get();
        // The item title comes first; the similar items shown with it are waited for separately.
        waitForText(a, "Cast iron pan");
        List<String> shown = waitForText(a, "Stoneware cup");
        assertTrue(shown.toString(), shown.contains("Linen apron"));
    }

    @Test
    public void tagListShowsItsItems() throws Exception {
        // tagData is a URL-encoded JSON object holding the tag's id and title.
        Activity a = open(TMLifeMasterTagActivity.class,
                "tmall://page.tm/shenghuojiatag?tagData=%7B%22id%22%3A%221%22%2C%22title%22%3A%22Kitchen%22%7D").get();
        waitForText(a, "Cast iron pan");
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void renewalListShowsItsHeaderDateRowKeywordsAndAlbum() throws Exception {
        Activity a = open(TMRenewalActivity.class, "tmall://page.tm/huanxin").get();
        waitForText(a, "Swap in something new");
        // The date row and the keyword and album texts are checked in the same snapshot as the
        // round's title.
        List<String> shown = waitForText(a, "Today's round");
        assertTrue(shown.toString(), shown.contains("Bedroom"));
        assertTrue(shown.toString(), shown.contains("Kitchen"));
        assertTrue(shown.toString(), shown.contains("A calm kitchen, one album"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void renewalRoundWithSevenTagsShowsTheFirstSix() throws Exception {
        StringBuilder tags = new StringBuilder();
        // Builds seven TAG entries, Tag1 to Tag7 with ids 1 to 7, separated by commas.
        for (int i = 1; i <= 7; i++) {
            tags.append(i > 1 ? "," : "").append("{\"entityType\":\"TAG\",\"tagName\":\"Tag").append(i)
                    .append("\",\"tagId\":\"").append(i).append("\"}");
        }
        GatewayStandIn.start(0, JSON.parseObject("{\"mtop.taobao.aladdin.service.AldRecommendService.huanxinNew\":"
                + "{\"resultValue\":{\"03579\":{\"date\":\"2026-12-14\",\"totalNum\":1,\"tagTitle\":\"Also look at\","
                + "\"items\":[{\"entityType\":\"ITEM\",\"brandName\":\"Linen house\",\"wmPrice\":\"89.00\",\"pageParam\":\"scm=r.1;pos=1\"}],"
                + "\"tags\":[" + tags + "]}}}}"));
        Activity a = open(TMRenewalActivity.class, "tmall://page.tm/huanxin").get();
        List<String> shown = waitForText(a, "Also look at");
        // Tags 1 to 6 must be shown; the seventh is dropped.
        for (int i = 1; i <= 6; i++) {
            assertTrue(shown.toString(), shown.contains("Tag" + i));
        }
        assertFalse(shown.toString(), shown.contains("Tag7"));
    }

    @Test
    public void brandSnapupListsBrandsWithTheirCountdown() throws Exception {
        ActivityController<TMBrandSnapupActivity> c = open(TMBrandSnapupActivity.class, "tmall://page.tm/brandSnapup");
        Activity a = c.get();
        waitForText(a, "Linen house");
        // the countdown's first tick comes after a second
        waitForText(a, "仅剩\\d+天.*");
        c.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void brandSnapupCountsDownToTheUpcomingSectionsStart() throws Exception {
        ActivityController<TMBrandSnapupActivity> c = open(TMBrandSnapupActivity.class, "tmall://page.tm/brandSnapup");
        Activity a = c.get();
        // the upcoming section starts at its startTime (2100-01-01), days away
        waitForText(a, a.getString(ResourceIds.Strings.tm_bizgroup_str_snapup_next_title) + "\\d+天.*");
        c.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void brandSnapupWithNoCurrentBrandsListsEveryUpcomingOne() throws Exception {
        // A template for one brand; both brands share the same start and end times.
        String brand = "{\"brandId\":%d,\"brandTitle\":\"%s\",\"startTime\":4102444800000,\"endTime\":4102531200000}";
        // The key with the appId query answers an empty current list, and the plain key answers
        // the two upcoming brands, so upcoming brands are all the screen has to show.
        GatewayStandIn.start(0, JSON.parseObject("{"
                + "\"com.taobao.aladdin.service.AldRecommendMtopService.brandFlash?appId=YOUR_CURRENT_LIST_APP_ID\":"
                + "{\"resultValue\":{\"hasMore\":false,\"list\":[]}},"
                + "\"com.taobao.aladdin.service.AldRecommendMtopService.brandFlash\":"
                + "{\"resultValue\":{\"hasMore\":false,\"startTime\":4102444800000,\"list\":["
                + String.format(brand, 21, "Stone mill") + "," + String.format(brand, 22, "Oak table") + "]}}}"));
        ActivityController<TMBrandSnapupActivity> c = open(TMBrandSnapupActivity.class, "tmall://page.tm/brandSnapup");
        List<String> shown = waitForText(c.get(), "Stone mill");
        assertTrue(shown.toString(), shown.contains("Oak table"));
        c.pause().stop().destroy();
    }

    @Test
    public void renewalTagPageShowsTheErrorStateWhenTheGatewayRefuses() throws Exception {
        // dataType=1 with a tag id and name asks for the renewal screen's tag page, and the
        // gateway refuses that request.
        Activity a = open(TMRenewalActivity.class, "tmall://page.tm/huanxin?dataType=1&tagId=7&tagName=Kitchen").get();
        waitForText(a, a.getString(ResourceIds3.StringRes.tm_loading_view_load_failed));
        // In the error state, the loading view and its action button are both shown.
        assertTrue(a.findViewById(ResourceIds.Id.tm_bizgroup_activity_loading_view).isShown());
        assertTrue(a.findViewById(ResourceIds3.IdRes.tm_empty_view_btn_action).isShown());
    }

    @Test
    public void albumShareBeforeAnyAlbumHasLoadedDoesNothing() throws Exception {
        // a gateway that knows no api: the album's request fails
        GatewayStandIn.start(0, JSON.parseObject("{}"));
        Activity a = open(TMLifeMasterAlbumActivity.class, "tmall://page.tm/shenghuojiaalbum?albumId=101").get();
        waitForText(a, a.getString(ResourceIds3.StringRes.tm_loading_view_load_failed));
        a.findViewById(ResourceIds.Id.imv_share).performClick();
        // Share on a screen with no loaded data must start no activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void stageShareAfterTheDetailFailedDoesNothing() throws Exception {
        GatewayStandIn.start(0, JSON.parseObject("{}"));
        Activity a = open(TMLifeMasterStageActivity.class, "tmall://page.tm/shenghuojiastage?itemId=2001").get();
        waitForText(a, a.getString(ResourceIds3.StringRes.tm_loading_view_load_failed));
        a.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_stage_bottom_share).performClick();
        // With the detail failed, share likewise starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void renewalMainPageWithoutItemsIsReadAsAnEmptyRound() throws Exception {
        // a round with a count but no items array
        GatewayStandIn gateway = GatewayStandIn.start(0, JSON.parseObject(
                "{\"mtop.taobao.aladdin.service.AldRecommendService.huanxinNew\":"
                        + "{\"resultValue\":{\"03579\":{\"date\":\"2015-07-08\",\"totalNum\":3}}}}"));
        Activity a = open(TMRenewalActivity.class, "tmall://page.tm/huanxin").get();
        View loading = a.findViewById(ResourceIds.Id.tm_bizgroup_activity_loading_view);
        // an empty round steps back to the round before, four times at most; the last answer
        // hides the loading view
        for (int i = 0; i < 250 && (gateway.getCalls().size() < 5 || loading.isShown()); i++) {
            pump();
            Thread.sleep(20);
        }
        // Exactly five calls: the first round plus four steps back; a sixth would mean the
        // stepping back did not stop.
        assertEquals(5, gateway.getCalls().size());
        assertFalse(loading.isShown());
    }

    /** A gateway whose item detail answers with the given title and one tag; the similar list fails. */
    private static void detailOnly(String title) throws Exception {
        // Replaces the gateway's answers with only the item detail api, so the similar-list
        // request fails. The detail carries price 199 besides 129, and one tag.
        GatewayStandIn.start(0, JSON.parseObject("{\"com.taobao.aladdin.service.AldRecommendMtopService.life.itemDetail\":"
                + "{\"resultValue\":{\"items\":[{\"itemTitle\":\"" + title + "\",\"wmPrice\":\"129.00\",\"price\":\"199.00\"}],"
                + "\"itemTags\":[{\"id\":\"t1\",\"itemTagName\":\"Kitchen\"}]}}}"));
    }

    @Test
    public void stageRetriedAfterFailuresShowsTheOriginalPriceAndEachTagOnce() throws Exception {
        // An empty gateway makes the first load fail, so the retry button is shown.
        GatewayStandIn.start(0, JSON.parseObject("{}"));
        Activity a = open(TMLifeMasterStageActivity.class, "tmall://page.tm/shenghuojiastage?itemId=2001").get();
        waitForText(a, a.getString(ResourceIds3.StringRes.tm_loading_view_load_failed));
        // The retry button is looked up inside the stage's own loading view, not across the whole
        // window.
        View retry = a.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_stage_loading_view)
                .findViewById(ResourceIds3.IdRes.tm_empty_view_btn_action);
        ViewGroup tags = (ViewGroup) a.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_card_tag_container);
        // the detail now answers, the similar list still fails: retry binds the header again
        detailOnly("Cast iron pan");
        retry.performClick();
        waitForText(a, "Cast iron pan");
        // The 199 price in the detail makes the original price row visible.
        assertTrue(a.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_card_original_price).isShown());
        assertTrue(tags.isShown());
        // One tag in the answer gives one child in the tag container.
        assertEquals(1, tags.getChildCount());
        detailOnly("Cast iron pan, restocked");
        retry.performClick();
        waitForText(a, "Cast iron pan, restocked");
        // After a second retry with a new title, the container still has one child, so binding
        // again replaces the tags instead of adding to them.
        assertEquals(1, tags.getChildCount());
    }
}

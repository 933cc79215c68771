/*
 * Launches GameActivity under Robolectric and checks what its setup leaves behind: the static
 * service holders, window flags, preference values, consent flow, ads, analytics hits, sharing,
 * purchases and input. Static state lasts from test to test, so reset and restore clear the
 * holders and config fields the tests change. The SDK calls show up as ShadowLog lines under tags
 * such as AdView, InterstitialAd, FirebaseAnalytics, FirebaseCrash and Tracker. ShadowDialog gives
 * the consent dialog.
 */
package com.selvanor.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.Array;
import com.galtara.bubbles.GameConstants;
import com.galtara.bubbles.ShareManager;
import com.galtara.services.*;
import com.galtara.services.ads.admob.AdMobBanner;
import com.galtara.services.ads.admob.AdMobVideo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What GameActivity sets up, run through its own onCreate as Robolectric launches it. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * The name of the game's own preference file, the same one PrefsHolder opens.
     */
    private static final String GAME = "bubble.cat.adventures";

    /**
     * Analytics and the ads manager are nulled before each test, so checks such as
     * assertNull(AdType.manager) see only this test's launch.
     */
    @Before
    public void reset() {
        Analytics.instance = null;
        AdType.manager = null;
    }

    /**
     * Fields that tests change go back to their defaults, so later tests launch with the normal
     * config. StrictMode is reset because a debug launch tightens the thread policy.
     */
    @After
    public void restore() {
        GameConstants.debugMode = false;
        DefaultConfig.analyticsTrackingId = "YOUR_GA_TRACKING_ID";
        DefaultConfig.adExtras = "";
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
    }

    /**
     * setup() takes the activity through create, start and resume. The controller is returned so a
     * test can send new intents.
     */
    private static ActivityController<GameActivity> start(Intent intent) {
        return Robolectric.buildActivity(GameActivity.class, intent).setup();
    }

    private static GameActivity launch() {
        return start(null).get();
    }

    /**
     * Preferences last through a test, so a second launch reads what the first one wrote.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Activity.MODE_PRIVATE);
    }

    /**
     * Idling the main looper runs the work the button click posted, so the consent result is
     * applied before the next assertion.
     */
    private static void answerConsent(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Child 0 of the content view is the activity's RelativeLayout, which holds the game view
     * first and any banner second.
     */
    private static RelativeLayout root(Activity activity) {
        return (RelativeLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The banner sits in the layout, and every ad unit loads with a request of these extras. */
    private static void assertAdsLoaded(GameActivity activity, String extras) {
        // The first BANNER provider must be the AdMobBanner, and its view child 1 of the layout.
        AdMobBanner admobBanner = (AdMobBanner) AdType.manager.providers.get(AdType.AdFormat.BANNER).first();
        assertSame(admobBanner.bannerView, root(activity).getChildAt(1));
        Array<AdType> interstitials = AdType.manager.providers.get(AdType.AdFormat.INTERSTITIAL);
        // The banner provider also serves interstitials and comes before the video provider, so
        // the interstitial loads run banner unit first, then video unit.
        assertSame(admobBanner, interstitials.first());
        assertTrue(interstitials.get(1) instanceof AdMobVideo);
        // Each log line is "load", the unit id, then the request's Bundle text. The ids are the
        // values DefaultConfig gives.
        assertEquals(List.of("load YOUR_ADMOB_BANNER_UNIT_ID " + extras), logs("AdView"));
        assertEquals(List.of("load YOUR_ADMOB_INTERSTITIAL_UNIT_ID " + extras, "load YOUR_ADMOB_VIDEO_UNIT_ID " + extras), logs("InterstitialAd"));
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(item -> messages.add(item.msg));
        return messages;
    }

    private static List<Map<String, String>> hits() {
        // Reads the hits from the tracker in Analytics.instance, which must be non-null.
        return Analytics.instance.tracker.hits;
    }

    @Test
    public void launchInstallsServicesAndHostsTheGameFullscreen() {
        // Every holder is nulled first, so each non-null value afterwards shows this launch set
        // it.
        Environment.instance = null;
        RemoteConfig.instance = null;
        Platform.instance = null;
        LoaderService.loader = null;
        Utilities.instance = null;
        Purchases.instance = null;
        ShareManager.listener = null;
        ActivityServices.instance = null;
        Audio.service = null;
        ConsentService.dialog = null;
        GameActivity activity = launch();

        Window window = activity.getWindow();
        int flags = window.getAttributes().flags;
        // Fullscreen and keep-screen-on are bit flags, tested by masking.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        // The libGDX view is the first child of the root layout.
        assertSame(((AndroidGraphics) Gdx.graphics).getView(), root(activity).getChildAt(0));
        for (Object held : new Object[]{Environment.instance, RemoteConfig.instance, Platform.instance, LoaderService.loader, Utilities.instance, Purchases.instance, ShareManager.listener, ActivityServices.instance, Audio.service, ConsentService.dialog}) {
            assertNotNull(held);
        }
    }

    @Test
    public void everyLaunchCountsASession() {
        // Each launch raises SESSION_COUNT by one: 0 to 1, then 1 to 2.
        launch();
        assertEquals(1, prefs(GAME).getInt("SESSION_COUNT", 0));
        launch();
        assertEquals(2, prefs(GAME).getInt("SESSION_COUNT", 0));
    }

    @Test
    public void lastLevelOnlyMovesUp() {
        // The older file named GameActivity holds 12 and the game's file holds 9; the launch keeps
        // the larger value, 12.
        prefs("GameActivity").edit().putInt("LastLevel", 12).commit();
        prefs(GAME).edit().putInt("LastLevel", 9).commit();
        launch();
        assertEquals(12, prefs(GAME).getInt("LastLevel", 0));

        // Now the game's 15 is larger than the old 12, so it stays.
        prefs(GAME).edit().putInt("LastLevel", 15).commit();
        launch();
        assertEquals(15, prefs(GAME).getInt("LastLevel", 0));

        // With the old file empty, the game's 9 is left as it is.
        prefs("GameActivity").edit().clear().commit();
        prefs(GAME).edit().putInt("LastLevel", 9).commit();
        launch();
        assertEquals(9, prefs(GAME).getInt("LastLevel", 0));
    }

    @Test
    public void strictModeFollowsDebugMode() {
        String lax = StrictMode.ThreadPolicy.LAX.toString();
        // A normal launch leaves the lax policy, and a launch with debugMode set installs a
        // different one.
        launch();
        assertEquals(lax, StrictMode.getThreadPolicy().toString());
        GameConstants.debugMode = true;
        launch();
        assertNotEquals(lax, StrictMode.getThreadPolicy().toString());
    }

    @Test
    public void acceptedConsentSetsUpPersonalisedAdsAndCollection() {
        GameActivity activity = launch();
        // Before consent, log lines do not reach crash reporting and no ads manager exists.
        LogSink.listener.log("before consent");
        assertFalse(logs("FirebaseCrash").contains("before consent"));
        assertNull(AdType.manager);

        answerConsent(AlertDialog.BUTTON_POSITIVE);
        assertAdsLoaded(activity, "Bundle[{}]");
        // Accepting turns on Firebase Analytics collection and sends later log lines to crash
        // reporting.
        assertTrue(logs("FirebaseAnalytics").contains("collection true"));
        LogSink.listener.log("after consent");
        assertTrue(logs("FirebaseCrash").contains("after consent"));
    }

    @Test
    public void declinedConsentIsStoredAndGivesNonPersonalisedAds() {
        GameActivity activity = launch();
        answerConsent(AlertDialog.BUTTON_NEGATIVE);
        // Declining gives ad requests marked npa=1.
        assertAdsLoaded(activity, "Bundle[{npa=1}]");
        // The logs are cleared so that only the relaunch's ad loads are checked.
        ShadowLog.clear();
        GameActivity relaunched = launch();
        // The relaunch shows no new dialog, because the stored NON_PERSONALIZED status goes
        // straight to the callback; the total stays 1.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertAdsLoaded(relaunched, "Bundle[{npa=1}]");
        // Collection stays off for a user who declined.
        assertFalse(logs("FirebaseAnalytics").contains("collection true"));
    }

    @Test
    public void dismissedConsentSetsUpNothing() {
        GameActivity activity = launch();
        // Back cancels the dialog, which ConsentDialog reports as skipped consent; the layout
        // keeps only the game view and no manager is made.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, root(activity).getChildCount());
        assertNull(AdType.manager);
        assertFalse(logs("FirebaseAnalytics").contains("collection true"));
    }

    @Test
    public void adExtrasLoadTheInterstitialUnitsThroughTheExtrasCalls() {
        // Non-empty extras send the interstitial loads through the extras calls, yet every load
        // still prints Bundle[{}].
        DefaultConfig.adExtras = "extras";
        GameActivity activity = launch();
        answerConsent(AlertDialog.BUTTON_POSITIVE);
        assertAdsLoaded(activity, "Bundle[{}]");
    }

    @Test
    public void notificationLaunchesAreReported() {
        // The changed tracking id shows up in the hits as both &tid and &aid, so the tracker is
        // built from the config read at launch.
        DefaultConfig.analyticsTrackingId = "UA-CHANGED";
        Intent intent = new Intent().putExtra("fromNotification", true)
                .putExtra("notification.title", "Hi").putExtra("notification.body", "Come back");
        ActivityController<GameActivity> controller = start(intent);
        // A notification launch sends two hits: the Notifications Local enter event, then
        // enter_notification with the title as action and the body as label.
        assertEquals(2, hits().size());
        Map<String, String> enter = hits().get(0);
        assertEquals("UA-CHANGED", enter.get("&tid"));
        assertEquals("UA-CHANGED", enter.get("&aid"));
        assertEquals("Notifications Local", enter.get("&ec"));
        assertEquals("enter", enter.get("&ea"));
        Map<String, String> notification = hits().get(1);
        assertEquals("enter_notification", notification.get("&ec"));
        assertEquals("Hi", notification.get("&ea"));
        assertEquals("Come back", notification.get("&el"));

        // A new intent without fromNotification still reports its title, and the missing body
        // gives a null label.
        controller.newIntent(new Intent().putExtra("notification.title", "Hi"));
        assertEquals(3, hits().size());
        assertEquals("Hi", hits().get(2).get("&ea"));
        assertNull(hits().get(2).get("&el"));

        // A null intent sends no hit; the NullPointerException ends up in the FirebaseCrash log,
        // not as a crash.
        controller.get().onNewIntent(null);
        assertEquals(3, hits().size());
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrash").get(0).throwable instanceof NullPointerException);
    }

    @Test
    public void analyticsSamplingDrawIsKeptPerInstall() {
        launch();
        // The stored draw, read as -1 when absent, must not change across launches.
        float draw = prefs("com.galtara.services.UserRandomPercentile").getFloat("RANDOM_PERCENTILE_TAG", -1f);
        assertNotNull(Analytics.instance);
        launch();
        assertEquals(draw, prefs("com.galtara.services.UserRandomPercentile").getFloat("RANDOM_PERCENTILE_TAG", -1f), 0f);

        Analytics.instance = null;
        // A draw equal to analyticsSampleRate falls outside the sample: no Analytics config is
        // made and no Tracker line is logged, even for a notification launch.
        prefs("com.galtara.services.UserRandomPercentile").edit().putFloat("RANDOM_PERCENTILE_TAG", GameConstants.analyticsSampleRate).commit();
        start(new Intent().putExtra("fromNotification", true));
        assertNull(Analytics.instance);
        assertTrue(logs("Tracker").isEmpty());
    }

    @Test
    public void shareOpensAChooserAroundTheShareText() {
        GameActivity activity = launch();
        // The listener starts a chooser titled Bubble Shooter around a plain-text send intent.
        ShareManager.listener.share();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Bubble Shooter", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Bubbles Shooter", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("check out the best game ever"));
    }

    private static Intent purchase(int responseCode) {
        return new Intent().putExtra("RESPONSE_CODE", responseCode)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"" + Purchases.Item.FREE_ADS.key + "\"}");
    }

    @Test
    public void boughtFreeAdsIsStoredAndKeepsAdsOff() {
        GameActivity activity = launch();
        // RESULT_OK with RESPONSE_CODE 0 for the free_ads product stores true under that key.
        activity.onActivityResult(ActivityCallbacks.PURCHASE_REQUEST_CODE, Activity.RESULT_OK, purchase(0));
        assertTrue(prefs(GAME).getBoolean(Purchases.Item.FREE_ADS.key, false));
        // Even after consent is accepted no banner is added and no manager exists, and a relaunch
        // reads the stored purchase and stays without ads.
        answerConsent(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, root(activity).getChildCount());
        assertNull(AdType.manager);
        GameActivity relaunched = launch();
        assertEquals(1, root(relaunched).getChildCount());
        assertNull(AdType.manager);
    }

    @Test
    public void failedAndForeignResults() {
        GameActivity activity = launch();
        List<Integer> reachedSuper = new ArrayList<>();
        // Collects the results passed on to the activity's Android event listeners.
        activity.addAndroidEventListener((requestCode, resultCode, data) -> reachedSuper.add(requestCode));
        // A cancelled result and RESPONSE_CODE 1 both store nothing, and neither is passed on,
        // since the purchase code is always consumed.
        activity.onActivityResult(ActivityCallbacks.PURCHASE_REQUEST_CODE, Activity.RESULT_CANCELED, purchase(0));
        activity.onActivityResult(ActivityCallbacks.PURCHASE_REQUEST_CODE, Activity.RESULT_OK, purchase(1));
        assertFalse(prefs(GAME).contains(Purchases.Item.FREE_ADS.key));
        assertTrue(reachedSuper.isEmpty());
        // Request code 7 is not the purchase code, so it is passed on once and stores nothing.
        activity.onActivityResult(7, Activity.RESULT_OK, purchase(0));
        assertEquals(List.of(7), reachedSuper);
        assertFalse(prefs(GAME).contains(Purchases.Item.FREE_ADS.key));
    }

    @Test
    public void keysAndTouchesReachTheGameInput() {
        GameActivity activity = launch();
        // Key A reaches libGDX input.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertTrue(Gdx.input.isKeyPressed(Input.Keys.A));
        // Back is taken by the game as well, so the activity does not finish.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());

        View gameView = root(activity).getChildAt(0);
        // A down event at 10,20 on the game view reaches libGDX, which reports it as touched at x
        // 10.
        gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
        assertTrue(Gdx.input.isTouched());
        assertEquals(10, Gdx.input.getX());
    }
}

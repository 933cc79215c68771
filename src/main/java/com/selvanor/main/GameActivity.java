/*
 * Android entry activity that hosts the libGDX BubbleGame in a fullscreen RelativeLayout and, in
 * onCreate, wires the game's static service holders to Android implementations: logging, remote
 * config, platform, purchases, analytics, sharing, audio and consent. Order matters there: remote
 * config is initialised before the analytics tracker reads its tracking id, and libGDX preferences
 * are touched only after initializeForView has set up Gdx.app. Ads are built in setupAds, called
 * only from the consent dialog's callbacks when consent isn't skipped and FREE_ADS isn't recorded.
 * Notification extras are logged for the launching intent and for later ones delivered to
 * onNewIntent.
 */
package com.selvanor.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.utils.Array;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.galtara.bubbles.AdUnitKeys;
import com.galtara.bubbles.BubbleGame;
import com.galtara.bubbles.EventLogger;
import com.galtara.bubbles.GameConstants;
import com.galtara.bubbles.PrefsHolder;
import com.galtara.bubbles.ShareManager;
import com.galtara.services.ActivityCallbacks;
import com.galtara.services.ActivityLoader;
import com.galtara.services.ActivityServices;
import com.galtara.services.AdType;
import com.galtara.services.Analytics;
import com.galtara.services.AnalyticsConfig;
import com.galtara.services.AndroidActivityServices;
import com.galtara.services.AndroidEnvironment;
import com.galtara.services.AndroidPlatform;
import com.galtara.services.AndroidRemoteConfig;
import com.galtara.services.AndroidUtilities;
import com.galtara.services.Audio;
import com.galtara.services.AudioService;
import com.galtara.services.ConsentDialog;
import com.galtara.services.ConsentManager;
import com.galtara.services.ConsentService;
import com.galtara.services.DialogManager;
import com.galtara.services.Environment;
import com.galtara.services.LoaderService;
import com.galtara.services.LogSink;
import com.galtara.services.Platform;
import com.galtara.services.Purchases;
import com.galtara.services.RemoteConfig;
import com.galtara.services.Utilities;
import com.galtara.services.ads.admob.AdMobBanner;
import com.galtara.services.ads.admob.AdMobVideo;

import java.util.HashMap;

public class GameActivity extends AndroidApplication {

    /**
     * The same object is registered as a lifecycle listener and exposed as Purchases.instance, and
     * onActivityResult offers results to its resultHandler first.
     */
    private ActivityCallbacks lifecycleCallbacks;
    /**
     * The libGDX view returned by initializeForView; dispatchKeyEvent forwards every key event to
     * it.
     */
    private View gameView;
    /**
     * Parent of the game view and the layout that setupAds hands to the dialog builder and ad
     * providers, so ad views share it with the game.
     */
    private RelativeLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize log sink with Firebase crash reporting
        LogSink.listener = new LogSink.LogListener() {
            @Override
            public final void log(String msg) {
                // Forwarding stays off while no Firebase app is initialised. Once consent
                // resolves, the listener is replaced by one without the check.
                if (!FirebaseApp.getApps(GameActivity.this).isEmpty()) {
                    FirebaseCrash.a(msg);
                }
            }

            @Override
            public final void log(Throwable t) {
                if (!FirebaseApp.getApps(GameActivity.this).isEmpty()) {
                    FirebaseCrash.a(t);
                }
            }
        };

        // Set up service holders
        Environment.instance = new AndroidEnvironment();

        // Must run before createTracker, which reads the tracking id through
        // RemoteConfig.getString.
        RemoteConfig.init(new AndroidRemoteConfig(this));

        Platform.instance = new AndroidPlatform();

        // Configure LibGDX Android application configuration
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // Up to 16 sounds can play at once; with accelerometer and compass off, libGDX doesn't
        // register those sensors.
        config.maxSimultaneousSounds = 16;
        config.useAccelerometer = false;
        config.useCompass = false;

        // Configure window flags for fullscreen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Together with the no-title request just above, which Android requires before content is
        // set, these flags make the window fullscreen, clear the force-not-fullscreen flag and
        // keep the screen on while it is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Create the game view with our BubbleGame instance
        gameView = initializeForView(new BubbleGame(), config);

        // Set up touch listener on the LibGDX view
        GameTouchListener touchListener = new GameTouchListener(getInput());
        // An Android View holds one touch listener, so this one takes the place of any set during
        // initializeForView; it is given the libGDX Input from getInput().
        gameView.setOnTouchListener(touchListener);

        // Create root layout and add game view
        rootLayout = new RelativeLayout(this);
        rootLayout.addView(gameView);
        setContentView(rootLayout);

        // Enable StrictMode for debugging
        if (Environment.isDebug()) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
        }

        // Carry the last level over from the activity preferences if it is higher
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        // Gdx.app exists only after initializeForView, so this step can't move above it. Example:
        // the activity preferences hold 7 and the libGDX store has no LastLevel, so getInteger
        // gives 0, 0 < 7, and 7 is written and flushed; if the store already holds 9, nothing
        // changes.
        int lastLevel = prefs.getInt("LastLevel", 0);
        if (Gdx.app.getPreferences("bubble.cat.adventures").getInteger("LastLevel") < lastLevel) {
            Gdx.app.getPreferences("bubble.cat.adventures").putInteger("LastLevel", lastLevel).flush();
        }

        LoaderService.loader = new ActivityLoader(this);
        Utilities.instance = new AndroidUtilities();

        // One ActivityCallbacks object gets lifecycle events and also serves as the purchases
        // service.
        lifecycleCallbacks = new ActivityCallbacks(this);
        addLifecycleListener(lifecycleCallbacks);
        Purchases.instance = lifecycleCallbacks;

        Preferences randomPrefs = Gdx.app.getPreferences("com.galtara.services.UserRandomPercentile");
        // The draw from Math.random, in [0, 1), is stored only when absent, so an install keeps
        // one fixed value across launches instead of drawing again on each onCreate.
        if (!randomPrefs.contains("RANDOM_PERCENTILE_TAG")) {
            randomPrefs.putFloat("RANDOM_PERCENTILE_TAG", (float) Math.random()).flush();
        }
        // The threshold is GameConstants.analyticsSampleRate, 1.0. A draw from [0,1) passes it, so
        // practically every install sets up analytics. Otherwise Analytics.instance is left unset.
        if (randomPrefs.getFloat("RANDOM_PERCENTILE_TAG") < GameConstants.analyticsSampleRate) {
            // createTracker reads from RemoteConfig, so the RemoteConfig.init call above must
            // already have run.
            Tracker tracker = createTracker();
            // With no Firebase app initialised, the builder gets a null FirebaseAnalytics and
            // only the Tracker.
            FirebaseAnalytics firebaseAnalytics = !FirebaseApp.getApps(this).isEmpty() ? FirebaseAnalytics.getInstance(this) : null;
            AnalyticsConfig.AnalyticsConfigBuilder configBuilder = new AnalyticsConfig.AnalyticsConfigBuilder();
            configBuilder.tracker = tracker;
            configBuilder.firebaseAnalytics = firebaseAnalytics;
            Analytics.instance = configBuilder.build();
        }

        // Set up share manager
        ShareManager.listener = new GameShareListener(this);

        ActivityServices.init(new AndroidActivityServices(this));

        // The AudioService receives the activity's lifecycle events and is also the game's
        // Audio.service.
        AudioService audioHolder = new AudioService();
        addLifecycleListener(audioHolder);
        Audio.service = audioHolder;

        // Handles the intent that started the activity; intents that arrive while it exists go
        // through onNewIntent instead.
        handleNotificationIntent(getIntent());

        // This listener overrides nothing, so only whatever defaults ConsentListener defines
        // apply.
        ConsentManager.ConsentListener consentListener = new ConsentManager.ConsentListener() {
        };

        // An existing manager is reused only when it belongs to this same activity object. Then
        // the listener is added only if consent hasn't finished, and a finished manager gets no
        // listener. A manager tied to any other activity is replaced.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(this, consentListener);
        } else if (ConsentManager.instance.activity == this) {
            ConsentManager consentManager = ConsentManager.instance;
            if (!consentManager.finished) {
                consentManager.listeners.add(consentListener);
            }
        } else {
            ConsentManager.instance = new ConsentManager(this, consentListener);
        }

        ConsentService.dialog = new ConsentDialog(this, new ConsentDialog.ConsentCallback() {
            @Override
            public final void onConsentResolved(boolean skipConsent) {
                super.onConsentResolved(skipConsent);
                // When skipConsent is true nothing below runs. Otherwise analytics collection is
                // switched on, FirebaseCrash.c is called, and LogSink gets a listener that
                // forwards to FirebaseCrash without checking for an initialised Firebase app.
                if (!skipConsent) {
                    FirebaseAnalytics.getInstance(GameActivity.this).setAnalyticsCollectionEnabled(true);
                    FirebaseCrash.c();
                    LogSink.listener = new LogSink.LogListener() {
                        @Override
                        public final void log(String msg) {
                            FirebaseCrash.a(msg);
                        }

                        @Override
                        public final void log(Throwable t) {
                            FirebaseCrash.a(t);
                        }
                    };
                    // FREE_ADS is read with default false, so without a recorded purchase ads are
                    // set up with personalization allowed.
                    if (!PrefsHolder.preferences().getBoolean(Purchases.Item.FREE_ADS.key, false)) {
                        setupAds(GameActivity.this, rootLayout, true);
                    }
                }
            }

            @Override
            public final void onConsentStatus(boolean skipConsent, ConsentStatus status) {
                // As in onConsentResolved, a bought FREE_ADS keeps ads off.
                if (!skipConsent && !PrefsHolder.preferences().getBoolean(Purchases.Item.FREE_ADS.key, false)) {
                    // NON_PERSONALIZED builds ads with personalizedAds false; any other status
                    // builds them with true.
                    if (status == ConsentStatus.NON_PERSONALIZED) {
                        setupAds(GameActivity.this, rootLayout, false);
                        return;
                    }
                    setupAds(GameActivity.this, rootLayout, true);
                }
            }
        });

        // Every onCreate adds one, including when Android recreates the activity, and the new
        // count is flushed at once.
        int sessionCount = PrefsHolder.sessionCount() + 1;
        PrefsHolder.preferences().putInteger("SESSION_COUNT", sessionCount);
        PrefsHolder.flush();
    }

    /**
     * Logs how the app was entered, from the intent's extras. A true fromNotification flag logs a
     * local-notification event, and a notification.title key logs an event with title and body. An
     * intent without extras logs nothing.
     */
    private static void handleNotificationIntent(Intent intent) {
        try {
            if (intent.getExtras() != null) {
                // getBoolean defaults to false, so a missing flag counts as not coming from a
                // notification.
                if (intent.getExtras().getBoolean("fromNotification", false)) {
                    Analytics.logEvent("Notifications Local", "enter");
                }
                if (intent.getExtras().containsKey("notification.title")) {
                    // If only the title key is present, Bundle.getString returns null for the
                    // body.
                    EventLogger.log("enter_notification", new EventLogger.EventParams(intent.getExtras().getString("notification.title"), intent.getExtras().getString("notification.body")));
                } else {
                    for (String key : intent.getExtras().keySet()) {
                        key.contains("google.message_id");
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions raised while reading extras go straight to FirebaseCrash, without
            // LogSink's Firebase-app check, and are not rethrown, so they don't escape into
            // onCreate or onNewIntent.
            FirebaseCrash.a(e);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNotificationIntent(intent);
    }

    /**
     * Synchronized on this activity. It reads the id stored under AdUnitKeys.TRACKING_ID and also
     * sets it as the tracker's &aid field.
     */
    private synchronized Tracker createTracker() {
        String trackerId = RemoteConfig.getString(AdUnitKeys.TRACKING_ID);
        Tracker tracker = GoogleAnalytics.a(this).a(trackerId);
        tracker.a("&aid", trackerId);
        return tracker;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The purchase callbacks' result handler gets first pick, and only results it reports as
        // unhandled reach the default Activity handling.
        if (!lifecycleCallbacks.resultHandler.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Activity's own dispatch isn't called, so every key, including Back, goes to the game
        // view, and Activity handlers such as onBackPressed aren't reached from here.
        return gameView.dispatchKeyEvent(event);
    }

    // Builds the banner, interstitial and video ad providers and registers the resulting manager
    private static void setupAds(GameActivity activity, RelativeLayout layout, boolean personalizedAds) {
        // The builder pairs each provider with the ad formats it serves; at the end its manager
        // becomes the global AdType.manager.
        DialogManager.DialogBuilder dialogBuilder = new DialogManager.DialogBuilder(activity, layout);
        MobileAds.initialize(activity, "YOUR_ADMOB_APP_ID");
        Array<AdType.AdFormat> adFormats = new Array<>();
        AdMobBanner admobBanner = new AdMobBanner(activity, layout, personalizedAds);
        // Registers the banner provider for BANNER, with the unit id read from RemoteConfig under
        // AdUnitKeys.BANNER.
        if (!"YOUR_ADMOB_BANNER_UNIT_ID".equals("")) {
            adFormats.add(AdType.AdFormat.BANNER);
            admobBanner.setBannerUnit(RemoteConfig.getString(AdUnitKeys.BANNER));
        }
        if (!"YOUR_ADMOB_INTERSTITIAL_UNIT_ID".equals("")) {
            adFormats.add(AdType.AdFormat.INTERSTITIAL);
            // The extras string only chooses the method: when it isn't empty, the WithExtras
            // variant is called with a new empty HashMap, otherwise the plain setter.
            if (!RemoteConfig.getString(AdUnitKeys.AD_EXTRAS).isEmpty()) {
                admobBanner.setInterstitialUnitWithExtras(RemoteConfig.getString(AdUnitKeys.INTERSTITIAL), new HashMap<>());
            } else {
                admobBanner.setInterstitialUnit(RemoteConfig.getString(AdUnitKeys.INTERSTITIAL));
            }
        }
        // One AdMobBanner object is registered for BANNER and INTERSTITIAL together.
        dialogBuilder.add(adFormats, admobBanner);
        if (!"YOUR_ADMOB_VIDEO_UNIT_ID".equals("")) {
            // The video provider, named admob_int_video, is also registered under INTERSTITIAL, so
            // two providers are listed for that format.
            Array<AdType.AdFormat> videoFormats = new Array<>(new AdType.AdFormat[]{AdType.AdFormat.INTERSTITIAL});
            AdMobVideo admobVideo = new AdMobVideo("admob_int_video", activity, layout, personalizedAds);
            if (!RemoteConfig.getString(AdUnitKeys.AD_EXTRAS).isEmpty()) {
                admobVideo.setUnitWithExtras(RemoteConfig.getString(AdUnitKeys.INTERSTITIAL_VIDEO), new HashMap<>());
            } else {
                admobVideo.setUnit(RemoteConfig.getString(AdUnitKeys.INTERSTITIAL_VIDEO));
            }
            dialogBuilder.add(videoFormats, admobVideo);
        }
        // Each setupAds call adds another lifecycle listener and replaces AdType.manager, so after
        // a second call the earlier manager stays registered with the activity.
        DialogManager dialogManager = dialogBuilder.manager;
        activity.addLifecycleListener(dialogManager);
        AdType.manager = dialogManager;
    }
}

/*
 * Holds the game's layout, effect, scoring and flag values as public static fields that any class
 * can read and overwrite at run time; none of them is final. Plain values come first. The derived
 * fields near the end are computed once, during class initialisation, from fields declared above
 * them, so they keep their starting values and do not follow later writes. Several Color fields
 * share the single Color.WHITE instance, while the others each get their own Color. GameActivity
 * reads analyticsSampleRate from here when deciding whether to set up analytics.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.graphics.Color;

/**
 * All state is static, so it lives as long as the loaded class, which on Android means the app
 * process. Values written here survive a recreated activity and go back to these initial values
 * only when the process restarts or code assigns them again.
 */
public final class GameConstants {

    public static boolean soundEnabled = true;

    public static float screenOffsetY = 0.0f;

    public static float screenOffsetX = 0.0f;
    public static float backgroundAlpha = 0.2509804f;

    public static boolean musicEnabled = true;

    public static float gameAreaHeight = 590.0f;
    public static boolean debugMode = false;
    public static boolean vibrationEnabled = true;

    public static boolean tutorialEnabled = true;

    /**
     * These game-state flags start false and, like every field here, keep the last value written
     * for the rest of the process; nothing in this class resets them.
     */
    public static boolean paused = false;
    public static boolean gameOver = false;
    public static boolean levelComplete = false;

    public static boolean bonusActive = false;

    public static boolean shooterEnabled = true;

    public static boolean hintShown = false;
    public static boolean touchEnabled = true;
    public static boolean animationsEnabled = true;
    public static boolean slowMotion = false;

    public static float bubbleSpacingX = 150.0f;

    public static float bubbleSpacingY = 350.0f;

    public static float panelWidth = 380.0f;
    public static float panelHeight = 210.0f;

    public static float buttonY = 350.0f;

    public static float buttonX = 280.0f;
    public static String cacheNamePrefix = "Cats_Night_";
    public static int shotsPerRow = 30;
    public static float wobbleOffset = 0.0f;
    public static float lineLength = 240.0f;
    public static int dropRowCount = 30;

    public static float dropSpeedFactor = 1.5f;

    public static boolean dropPaused = false;

    public static float scaleFactor = 1.0f;
    /**
     * The combo, spark, smoke and star groups each start with count 30, radius 30 and size 35, but
     * they are separate fields, so tuning one group leaves the others unchanged.
     */
    public static int comboThreshold = 30;
    public static float comboRadius = 30.0f;
    public static float comboSize = 35.0f;
    public static int sparkCount = 30;
    public static float sparkRadius = 30.0f;
    public static float sparkSize = 35.0f;
    public static int smokeCount = 30;
    public static float smokeRadius = 30.0f;
    public static float smokeSize = 35.0f;
    public static int starCount = 30;
    public static float starRadius = 30.0f;
    public static float starSize = 35.0f;
    public static boolean showHud = true;
    public static float menuX = 300.0f;
    public static float menuY = 410.0f;
    public static float hudX = 80.0f;

    public static float hudY = 530.0f;

    public static float scoreX = 180.0f;
    public static float scoreY = 600.0f;

    public static float shooterX = 390.0f;
    /**
     * marginSmall and marginMedium both start at 20 yet are independent; marginSmallDefault below
     * copies only marginSmall.
     */
    public static float marginSmall = 20.0f;
    public static float marginMedium = 20.0f;
    public static float marginLarge = 50.0f;

    public static float timerX = 540.0f;

    public static float timerY = 310.0f;

    public static boolean showTimer = true;

    public static float bonusX = 320.0f;

    public static float bonusY = 600.0f;

    public static float iconSize = 50.0f;

    public static float fontSizeLarge = 120.0f;

    public static float fontSizeMedium = 110.0f;
    public static int frameRate = 60;
    public static float animationSpeed = 4.0f;
    public static float aimLength = 200.0f;

    public static String playerName = "";
    public static boolean showCombo = true;

    public static boolean rewardGranted = false;
    public static boolean showScore = true;
    public static boolean showBonus = true;
    public static int bubbleColumns = 160;

    public static int bubbleRows = 100;

    public static int maxBubbles = 100;

    public static int startLevel = 1;
    public static int bubbleDiameter = 38;
    public static int lives = 2;
    /**
     * soundMuted is a separate flag from soundEnabled, and nothing in this class keeps the two in
     * step.
     */
    public static boolean soundMuted = false;

    public static String lastLevelKey = "";

    public static String lastScoreKey = "";

    public static boolean newRecord = false;

    public static boolean continuesUsed = false;

    public static int leftLimit = 240;

    public static int rightLimit = 80;

    public static int topLimit = 180;

    public static int bottomLimit = 240;

    public static int dialogWidth = 350;

    public static int dialogHeight = 330;

    public static int popupWidth = 350;

    public static int popupHeight = 160;

    public static int trailLength = 30;

    public static float barWidth = 620.0f;

    public static float barHeight = 60.0f;

    public static boolean showProgress = true;

    public static float progressScale = 0.8f;

    public static float progressY = 270.0f;
    public static String classicVariantTag = "test_new_classic";

    public static String cpmProbabilityTag = "cpm_probability";

    public static String wadUrlTag = "wad_url";

    public static int atlasSize = 81;

    public static int atlasPadding = 4;

    public static int atlasSpacing = 5;
    public static int glyphCount = 24;
    public static int tileSize = 110;

    public static int animFrames = 3;

    public static int frameDelay = 20;

    public static int fps = 44;

    public static int soundVolume = 1;
    public static int musicVolume = 16;
    public static float gravityScale = 2.0f;

    public static boolean useGravity = true;

    public static int worldWidth = 590;
    public static int worldHeight = 200;

    public static boolean useBloom = true;
    /**
     * fallbackPrefix and fallbackSuffix, further down, start with the same text but are separate
     * fields.
     */
    public static String fallbackPrefix = "new_";

    public static float ceilingY = 585.0f;

    public static float lowerPanelY = 192.0f;

    public static float upperPanelY = 360.0f;

    public static float panelAlpha = 0.8f;
    public static float cannonOffsetY = 42.0f;
    public static float cannonRadius = 135.0f;
    public static boolean cannonEnabled = true;

    public static int cannonLevel = 1;

    public static int cannonAmmo = 50;
    /**
     * Divisor in gridSpacingX and gridSpacingY. Those are computed once at class initialisation,
     * so changing gridColumns at run time doesn't move them. A 0 here in source would make that
     * float division give Infinity rather than throw.
     */
    public static int gridColumns = 8;
    /**
     * Multiplies designWidth in the grid-derived fields: 480 × 0.9166667 ≈ 440, the width that
     * centerX, centerShiftX and both grid spacings start from.
     */
    public static float gridScale = 0.9166667f;

    /**
     * gridOffsetScale scales the per-column width in both grid spacings, and at 1.0 it leaves 55
     * unchanged; gridSpacingScale feeds no derived field here.
     */
    public static float gridOffsetScale = 1.0f;
    public static float gridSpacingScale = 0.9f;

    public static float maxDropDistance = 1200.0f;
    public static float dropJitter = 0.2f;
    public static float bounceFactor = 0.9f;

    public static float fadeSpeed = 30.0f;
    public static float fadeDistance = 37.0f;

    public static float popRadius = 60.0f;

    public static float popY = 605.0f;
    public static boolean popEnabled = true;

    public static boolean explodeEnabled = false;

    public static int explodeDelay = 345;

    public static int explodeDistance = 130;

    public static boolean shakeEnabled = false;

    public static int shakeFrames = 70;

    public static int shakeDistance = 130;
    public static int shakeCount = 0;
    public static int scorePerBubble = 18;

    public static int comboBonus = 11;
    public static float uiScale = 1.0f;

    public static float iconScale = 1.0f;

    public static float textScale = 0.95f;

    public static float buttonSize = 30.0f;

    public static float screenHeight = 625.0f;
    public static float touchSlop = 40.0f;
    public static float dragThreshold = 100.0f;
    public static float dragScale = 0.08f;
    public static float swipeScale = 0.2f;

    public static float maxTouchDistance = 1200.0f;

    public static float minTouchDistance = 625.0f;

    public static float offsetX = 0.0f;

    public static float marginX = 40.0f;

    public static float marginY = 40.0f;
    public static float baseX = 0.0f;

    public static boolean flashEnabled = false;

    public static float stripeHeight = 15.0f;
    public static String fallbackSuffix = "new_";

    public static float maxOverlapY = 585.0f;

    public static float overlapScale = 0.2f;
    public static float zoomScale = 1.12f;

    public static float highlightSize = 30.0f;
    public static float shadowX = 0.0f;
    public static float shadowY = 0.0f;

    public static float hintSpacing = 10.0f;

    public static float hintMaxY = 600.0f;

    public static float hintMaxDistance = 1200.0f;

    public static float hintScale = 0.9f;

    public static float hintSpeed = 6.0f;

    public static float hintMinY = 575.0f;

    public static float hintTopY = 610.0f;

    public static float hintInset = 30.0f;

    public static float hintAlpha = 0.2f;

    public static float hintWidth = 135.0f;

    public static float hintFade = 0.7f;

    public static boolean hintVisible = false;
    public static boolean hintEnabled = true;
    public static float helpX = 282.0f;

    public static float helpInset = 20.0f;
    public static float helpOffset = 0.0f;

    public static float helpY = 450.0f;

    public static float labelY = 280.0f;

    public static float labelOffset = 0.0f;

    /**
     * maxScore, maxHighScores, maxCoins and maxRank all start at 10000 but are independent values.
     */
    public static int maxScore = 10000;

    public static float scoreBoardY = 580.0f;

    public static float boardAlpha = 0.8f;

    public static float boardWidth = 170.0f;

    public static boolean boardVisible = true;

    public static int maxHighScores = 10000;

    public static int highScoreSlots = 2;

    public static int maxCoins = 10000;

    public static float coinY = 1400.0f;

    public static float coinAlpha = 0.1f;

    public static boolean coinVisible = false;

    public static float coinOffsetY = -80.0f;
    public static boolean coinEnabled = true;
    public static boolean coinAnimated = true;

    public static float coinScale = 1.0f;

    public static float coinMaxY = 1200.0f;

    public static float coinSpeed = 0.9f;

    public static float coinSize = 5.0f;
    public static String adNetworkTag = "admob";

    public static float gameOverY = 600.0f;

    public static float gameOverAlpha = 0.6f;

    public static float gameOverWidth = 200.0f;

    public static float pauseWidth = 300.0f;

    public static float pauseAlpha = 0.03f;

    public static float pauseY = 1100.0f;

    public static float resumeAlpha = 0.5f;

    public static float menuAlpha = 0.9f;

    public static float menuSpacing = 30.0f;

    public static float menuY2 = 565.0f;

    public static float menuInset = 40.0f;

    public static float menuWidth = 100.0f;

    public static float menuFade = 0.08f;

    public static float menuSpeed = 0.2f;
    public static float levelProgress = 0.0f;
    public static float levelTimer = 0.0f;

    public static float levelBonus = 0.0f;

    public static float ballSpeed = 3.0f;

    public static float ballMaxY = 782.0f;

    public static float ballMinX = -3.0f;

    public static float ballOffset = 0.0f;

    public static float ballStep = 3.0f;

    public static float ballMaxX = 782.0f;

    public static boolean ballVisible = true;
    public static boolean ballEnabled = true;
    public static float tipSpacing = 10.0f;
    public static float tipOffset = 0.0f;

    public static float tipY = 410.0f;

    public static float tipInset = 10.0f;

    public static float tipTopY = 525.0f;

    public static float tipWidth = 210.0f;

    public static float titleInset = 20.0f;

    public static float titleSpacing = 10.0f;
    public static float titleOffset = 20.0f;

    public static float titleY = 400.0f;
    public static float titleMargin = 20.0f;

    public static int rankStart = 1;

    public static int maxRank = 10000;

    public static float rankY = 265.0f;

    public static float rankMaxY = 600.0f;

    /**
     * rankScale holds the same value as gridScale but is its own field and feeds none of the
     * derived values.
     */
    public static float rankScale = 0.9166667f;

    public static float rankX = 300.0f;

    public static float rankTopY = 600.0f;

    public static float rankHeight = 700.0f;

    public static boolean rankVisible = true;

    public static int rankLevels = 2;

    public static int rankTiers = 3;

    public static int rankLimit = 15;

    public static int rankSlots = 9;

    public static int rankBonus = 10;

    public static int scoreMultiplier = 40;
    public static boolean musicPlaying = false;

    public static boolean soundPlaying = false;

    public static boolean gameStarted = true;

    public static float maxZoom = 2.0f;

    /**
     * The analytics sampling threshold in GameActivity, where a stored draw in [0,1) below this
     * value enables analytics. At 1.0 practically every install reports, and at 0.1 about one in
     * ten would.
     */
    public static float analyticsSampleRate = 1.0f;

    public static boolean debugOverlay = false;

    /**
     * designWidth feeds centerLeftX, centerX, gridSpacingX, gridSpacingY and centerShiftX below;
     * designHeight feeds none of the derived fields.
     */
    public static float designWidth = 480.0f;

    public static float designHeight = 800.0f;

    public static float baseWidth = 300.0f;

    public static float pixelRatio = 0.5f;

    public static float maxLoad = 1000.0f;

    public static float minLoad = 85.0f;

    public static float edgePadding = 20.0f;

    public static int playerCount = 2;

    public static int teamCount = 3;

    public static float cameraScale = 1.0f;

    public static int levelCount = 15;

    public static String serverUrl = "http://stats.example";

    /**
     * adNetworkOrder and adNetworkFallback are two distinct one-element arrays. Any caller can
     * change their elements in place, and a change to one array is not seen through the other.
     */
    public static String[] adNetworkOrder = new String[]{"admob"};
    public static String[] adNetworkFallback = new String[]{"admob"};
    public static String[] fontFiles = new String[]{"font.ttf", "HOMEWRDN.TTF"};
    /**
     * The *Default fields copy the current value of another field when the class initialises. They
     * are plain floats, so they keep the starting value after the source changes and can be used
     * to restore it. Java rejects a simple-name forward reference in a static initialiser, so each
     * derived field must stay below the fields it reads.
     */
    public static float bubbleSpacingXDefault = bubbleSpacingX;

    public static float marginSmallDefault = marginSmall;

    /**
     * Starts from timerX, 540, not from marginLarge, 50.
     */
    public static float marginLargeDefault = timerX;

    /**
     * Starts from bonusY, 600, not from buttonY, 350.
     */
    public static float buttonYDefault = bonusY;
    /**
     * Components run red, green, blue, alpha, each in 0–1; this color is fully opaque.
     */
    public static Color colorLight = new Color(0.8862745f, 0.93333334f, 0.9607843f, 1.0f);

    /**
     * colorBrown, colorBrownAlt and colorBrownHighlight carry identical components but are three
     * separate Color objects. Changing one in place leaves the other two as they were, unlike the
     * fields that hold Color.WHITE.
     */
    public static Color colorBrown = new Color(0.49019608f, 0.2901961f, 0.12941177f, 1.0f);

    /**
     * This field and the other fields assigned Color.WHITE all hold one shared object. A libGDX Color
     * is mutable, so changing it in place changes every field that holds it.
     */
    public static Color colorDefault = Color.WHITE;
    public static Color colorTeal = new Color(0.21176471f, 0.5294118f, 0.50980395f, 1.0f);

    public static Color colorAltDefault = Color.WHITE;

    public static Color colorBrownAlt = new Color(0.49019608f, 0.2901961f, 0.12941177f, 1.0f);

    public static Color colorAltDefault2 = Color.WHITE;

    public static Color colorAltDefault3 = Color.WHITE;

    /**
     * Starts from barWidth, 620, not from panelWidth, 380.
     */
    public static float panelWidthDefault = barWidth;
    public static Color colorPanelDefault = Color.WHITE;

    public static Color colorDarkTeal = new Color(0.12941177f, 0.4f, 0.38431373f, 1.0f);

    public static Color colorHighlightDefault = Color.WHITE;

    public static Color colorBrownHighlight = new Color(0.49019608f, 0.2901961f, 0.12941177f, 1.0f);

    /**
     * Computed once as (480 × 1.0) / 2 + 140 = 380; later changes to designWidth or uiScale don't
     * update it.
     */
    public static float centerLeftX = ((designWidth * uiScale) / 2.0f) + 140.0f;

    /**
     * 625 − 150 = 475, using screenHeight as it stands at class initialisation.
     */
    public static float rightOffsetX = screenHeight - 150.0f;

    /**
     * offsetXDefault, baseXDefault, marginYDefault, stripeHeightDefault and the two panel Y
     * defaults copy their sources in the same way: 0, 0, 40, 15, 192 and 360.
     */
    public static float offsetXDefault = offsetX;

    public static float baseXDefault = baseX;

    public static float marginYDefault = marginY;

    public static float stripeHeightDefault = stripeHeight;

    public static float lowerPanelYDefault = lowerPanelY;

    public static float upperPanelYDefault = upperPanelY;

    /**
     * 480 × 0.9166667 ≈ 440; 440 / 2 = 220; 220 + 100 = 320.
     */
    public static float centerX = ((designWidth * gridScale) / 2.0f) + 100.0f;

    /**
     * Per-column width plus a gap: 440 / 8 = 55, × 1.0 = 55, + 15 = 70. The int gridColumns is
     * promoted to float for the division.
     */
    public static float gridSpacingX = (((designWidth * gridScale) / gridColumns) * gridOffsetScale) + 15.0f;

    /**
     * 625 − 140 = 485; topRightX below is 625 − 110 = 515.
     */
    public static float rightEdgeX = screenHeight - 140.0f;

    public static float topRightX = screenHeight - 110.0f;

    /**
     * 220 − 42 = 178, the same half-grid width as centerX less a fixed 42.
     */
    public static float centerShiftX = ((designWidth * gridScale) / 2.0f) - 42.0f;

    /**
     * Same 55 per column as gridSpacingX, but + 18, giving 73.
     */
    public static float gridSpacingY = (((designWidth * gridScale) / gridColumns) * gridOffsetScale) + 18.0f;

    /**
     * tipTopY 525 − 5 = 520.
     */
    public static float titleTopY = tipTopY - 5.0f;

    /**
     * These six colors put 0.8 into one or two channels with full alpha. Each is a new instance,
     * so changing one affects neither the others nor Color.WHITE.
     */
    public static Color colorRed = new Color(0.8f, 0.0f, 0.0f, 1.0f);

    public static Color colorGreen = new Color(0.0f, 0.8f, 0.0f, 1.0f);

    public static Color colorBlue = new Color(0.0f, 0.0f, 0.8f, 1.0f);

    public static Color colorCyan = new Color(0.0f, 0.8f, 0.8f, 1.0f);

    public static Color colorMagenta = new Color(0.8f, 0.0f, 0.8f, 1.0f);

    public static Color colorYellow = new Color(0.8f, 0.8f, 0.0f, 1.0f);

    /**
     * Holds screenHeight, 625, as it was after the fields above had already read it, so restoring
     * from it reproduces the value they were built from.
     */
    public static float screenHeightDefault = screenHeight;
}

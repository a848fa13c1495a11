/*
 * Holds app-wide constants and a few mutable settings. These cover screen metrics, scaling from a
 * 1125×2436 design resolution, font sizes, grid sizes and colour codes, camera presets, and
 * integer codes for game, login and puzzle states. Two helpers turn numeric codes into display
 * strings, and one turns an exception into text.
 */
package com.galmemex.qwarks.utility;

import com.badlogic.gdx.Gdx;
import com.galmemex.qwarks.model.AICharacter;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Globals {

    /**
     * These are read once, when Globals is first loaded. Gdx.graphics must already exist at that
     * point, and later resizes are not reflected.
     */
    public static final float WIDTH = Gdx.graphics.getWidth();
    public static final float HEIGHT = Gdx.graphics.getHeight();

    public static final float DEFAULT_SCREEN_WIDTH = 1125.0f;
    public static final float DEFAULT_SCREEN_HEIGHT = 2436f;
    /**
     * This is the horizontal padding in design units: the screen width scaled to the 2436 design
     * height, minus 1125, halved. A 1080×1920 screen gives (2436 / 1920 × 1080 − 1125) / 2 =
     * (1370.25 − 1125) / 2 ≈ 122.6. A screen narrower than 1125:2436 makes it negative.
     */
    public static final float PAD_X = (DEFAULT_SCREEN_HEIGHT / HEIGHT * WIDTH - DEFAULT_SCREEN_WIDTH) / 2f;

    public static final float DEFAULT_WORLD_WIDTH = 1f;
    public static final float DEFAULT_WORLD_HEIGHT = 2f;

    /**
     * This scales design pixels to screen pixels by height only; for example, 1920 / 2436 ≈ 0.788.
     * Assets uses it to rasterise fonts and its inverse to scale them back.
     */
    public static final float SCREEN_RATIO = HEIGHT / Globals.DEFAULT_SCREEN_HEIGHT;
    public static final String SKIN_JSON_PATH = "graphics/skin/skin.json";
    public static final String SPRITE_ATLAS_PATH = "graphics/packed/sprite.atlas";

    public static final String BANNER_AD_ID_ANDROID = "YOUR_BANNER_AD_ID_ANDROID";
    public static final String BANNER_AD_ID_IOS = "YOUR_BANNER_AD_ID_IOS";

    public static final String INTERSTITIAL_AD_ID_ANDROID = "YOUR_INTERSTITIAL_AD_ID_ANDROID";
    public static final String INTERSTITIAL_AD_ID_IOS = "YOUR_INTERSTITIAL_AD_ID_IOS";

    public static final int FONT_BIG_SIZE = 135;
    public static final int FONT_MEDIUM_SIZE = 100;
    public static final int FONT_SMALL_SIZE = 60;

    public static final int NUM_LEVEL_PACK = 10;
    public static final int BONUS = 300;

    public static final String PUYO_DIR = "png/puyo";

    // PIECES
    public final static int LENGTH_RAMP = 20;
    public final static int INIT_X = 3;
    public final static int INIT_Y = 13;
    public final static int INIT_DIR = 1;

    /**
     * Real colours are coded 1 to 5, and 0 means garbage. NUM_COLORS counts only the five real
     * colours, and getColorName maps these same codes to names.
     */
    public final static int GARBAGE = 0;
    public final static int RED = 1;
    public final static int GREEN = 2;
    public final static int BLUE = 3;
    public final static int YELLOW = 4;
    public final static int PURPLE = 5;
    public final static int NUM_COLORS = 5;

    public final static int GRID_SIZE_X = 6;
    public final static int GRID_SIZE_Y = 13;

    public final static int GRID_SIZE_Y_ADD = 2;

    public final static int NUM_PAIRS = 8;

    public final static int LIST_ID_SINGLE = 1;
    public final static int LIST_ID_MULTI = 2;
    public final static int LIST_ID_PUZZLE = 3;

    public final static int MAX_ASYNC_PACKLOADER = 5;

    /**
     * This is mutable global state, unlike the constants around it; any class may change it.
     */
    public static boolean soundStarted = false;

    public static int SCREENKEY_HOME = 0;

    public final static float VELOCITY_RAMP = 20;

    /**
     * These are mutually exclusive login states stored as plain ints.
     */
    public final static int NOT_LOGGED_IN = 0;
    public final static int LOGGED_IN = 1;
    public final static int FAILED_LOGGED_IN = 2;

    public final static int PUZZLE_GRID_SIZE_X = 4;
    public final static int PUZZLE_GRID_SIZE_Y = 4;

    public final static float CAMERA_GRID_S_ZOOM = 8.32f;
    public final static float CAMERA_GRID_S_X = 4.1f;
    public final static float CAMERA_GRID_S_Y = 5.664f;

    public final static float CAMERA_GRID_HI_ZOOM = 9.838f;
    public final static float CAMERA_GRID_HI_X = 4.584f;
    public final static float CAMERA_GRID_HI_Y = 6.121f;

    public final static float CAMERA_GRID_AI_ZOOM = 19.669f;
    public final static float CAMERA_GRID_AI_X = -3.242f;
    public final static float CAMERA_GRID_AI_Y = 0.208f;

    public final static float CAMERA_RAMP_S_ZOOM = 12.088f;
    public final static float CAMERA_RAMP_S_X = -3.801f;
    public final static float CAMERA_RAMP_S_Y = 10.920f;

    public final static float CAMERA_RAMP_M_ZOOM = 14.696f;
    public final static float CAMERA_RAMP_M_X = -2.786f;
    public final static float CAMERA_RAMP_M_Y = 11.536f;

    /**
     * Each state code is distinct, so a single int can be compared or switched on.
     */
    public final static int MCTS_STATE_GAMEOVER = 0;
    public final static int MCTS_STATE_LEVELFOUND = 1;
    public final static int MCTS_STATE_FINE = 2;
    public final static int MCTS_STATE_COLLISION = 3;

    public final static int CONTROL_SINGLE = 0;
    public final static int CONTROL_PUZZLE = 1;
    public final static int CONTROL_HI = 2;
    public final static int CONTROL_AI = 3;

    public final static float DELTA_HOME = 0f;
    public final static float DELTA_HOME_SPLASH = 0.5f;
    public final static float DELTA_RAMP = 1.0f;

    /**
     * These are distinct outcome codes 0 to 7; code comparing them depends on these exact values.
     */
    public final static int PROTOCOL_FAIL_UNSOLVED = 0;
    public final static int PROTOCOL_FAIL_SOLVED = 1;
    public final static int PROTOCOL_SOLVE_UNSOLVED = 2;
    public final static int PROTOCOL_SOLVE_SOLVED = 3;
    public final static int PROTOCOL_JOKER_SOLVED = 4;
    public final static int PROTOCOL_JOKER_UNSOLVED = 5;
    public final static int PROTOCOL_RETRY = 6;
    public final static int PROTOCOL_JOKER_FAIL = 7;

    public final static int GAMEOVER_WON = 0;
    public final static int GAMEOVER_LOST = 1;
    public final static int GAMEOVER_EXIT = 2;

    public final static float PUZZLE_PLAYER_REACTION_TIME = 0.2f;
    public final static int PUZZLE_INIT_Y = 10;
    public final static float RETRY_TIME = 60f;

    public final static float SCALE_SCORE = 1.5f;

    /**
     * GARBAGE (0) maps to "transparent". Any code outside 0 to 5 returns "fail" rather than
     * throwing.
     */
    public final static String getColorName(int colorNum) {
        switch (colorNum) {
            case GARBAGE:
                return "transparent";
            case RED:
                return "red";
            case GREEN:
                return "green";
            case BLUE:
                return "blue";
            case YELLOW:
                return "yellow";
            case PURPLE:
                return "purple";
            default:
                return "fail";
        }
    }

    /**
     * The index is zero-based: 0 gives "I" and 9 gives "X", ten values like NUM_LEVEL_PACK.
     * Anything else gives "?".
     */
    public static final String getRomanNumerals(int value) {
        switch (value) {
            case 0:
                return "I";
            case 1:
                return "II";
            case 2:
                return "III";
            case 3:
                return "IV";
            case 4:
                return "V";
            case 5:
                return "VI";
            case 6:
                return "VII";
            case 7:
                return "VIII";
            case 8:
                return "IX";
            case 9:
                return "X";
            default:
                return "?";
        }
    }

    /**
     * Both are built when the class loads; PUZZLE_AI is not final, so it can be replaced at
     * runtime.
     */
    public final static AICharacter DEFAULT_AI = new AICharacter(2, 2.5, 500, 5, 0.2f);
    public static AICharacter PUZZLE_AI = new AICharacter(2, 2.5, 1000);

    /**
     * This captures the full printed trace, including any causes, as one string, so it can go
     * through string-only logging such as Debugger.error.
     */
    public static String stackTraceToString(Exception e) {
        StringWriter errors = new StringWriter();
        e.printStackTrace(new PrintWriter(errors));
        return errors.toString();
    }

    /**
     * These offsets are mutable, and a change is seen by every later reader.
     */
    public static float gridXOffset = 0.2f;
    public static float gridYOffset = 0.2f;
    public static float rampXOffset = 0.3f;
    public static float rampYOffset = 0.1f;

}

/*
 * Keeps one static libGDX AssetManager that loads and hands out the skin, the boot textures and
 * FreeType fonts. bootLoad blocks until the splash textures and the small font are ready. load
 * only queues the skin and the big and medium fonts, so update/getProgress or finishLoading must
 * complete before their getters run. Fonts are rasterised at sizes scaled by SCREEN_RATIO, and
 * getFont scales them back by its inverse, so text keeps its design size while using
 * screen-resolution glyphs. The style builders combine skin drawables with these fonts.
 */
package com.galmemex.qwarks.utility;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SkinLoader.SkinParameter;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader.FreeTypeFontLoaderParameter;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Assets {

    /**
     * Static, so the loading state and every loaded asset are shared across the whole app.
     */
    private static AssetManager assetManager = new AssetManager();

    static {
        // These loaders must be registered before any .ttf load. The BitmapFont loader is bound to
        // the .ttf suffix, so names like "big.ttf" are only keys, and the real file comes from
        // fontFileName.
        FileHandleResolver resolver = new InternalFileHandleResolver();
        assetManager.setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(resolver));
        assetManager.setLoader(BitmapFont.class, ".ttf", new FreetypeFontLoader(resolver));
    }

    public static void load() {
        // The skin is loaded together with the sprite atlas, so getDrawable and getSprite can find
        // its regions.
        SkinParameter skinParameter = new SkinParameter(Globals.SPRITE_ATLAS_PATH);
        assetManager.load(Globals.SKIN_JSON_PATH, Skin.class, skinParameter);

        FreeTypeFontLoaderParameter bigLoader = new FreeTypeFontLoaderParameter();
        bigLoader.fontFileName = "graphics/skin/BerlinBold.ttf";
        // With a screen 1218 px tall, SCREEN_RATIO is 0.5, so this font is rasterised at 67 px
        // (135 × 0.5 = 67.5, truncated) with a 4 px shadow (9.45 × 0.5 = 4.725).
        bigLoader.fontParameters.size = (int) (Globals.FONT_BIG_SIZE * Globals.SCREEN_RATIO);
        bigLoader.fontParameters.shadowOffsetX = (int) (9.45f * Globals.SCREEN_RATIO);
        bigLoader.fontParameters.shadowOffsetY = (int) (9.45f * Globals.SCREEN_RATIO);
        // This only queues the font; get fails until loading has finished.
        assetManager.load("big.ttf", BitmapFont.class, bigLoader);

        FreeTypeFontLoaderParameter mediumLoader = new FreeTypeFontLoaderParameter();
        mediumLoader.fontFileName = "graphics/skin/BerlinBold.ttf";
        mediumLoader.fontParameters.size = (int) (Globals.FONT_MEDIUM_SIZE * Globals.SCREEN_RATIO);
        mediumLoader.fontParameters.shadowOffsetX = (int) (7f * Globals.SCREEN_RATIO);
        mediumLoader.fontParameters.shadowOffsetY = (int) (7f * Globals.SCREEN_RATIO);
        assetManager.load("medium.ttf", BitmapFont.class, mediumLoader);

    }

    public static void bootLoad() {
        TextureParameter bootTexParameter = new TextureParameter();
        bootTexParameter.minFilter = Texture.TextureFilter.Linear;
        bootTexParameter.genMipMaps = true;
        assetManager.load("graphics/boot/splash.jpg", Texture.class, bootTexParameter);
        assetManager.load("graphics/boot/bar_background.png", Texture.class, bootTexParameter);
        assetManager.load("graphics/boot/bar_knob.png", Texture.class, bootTexParameter);

        FreeTypeFontLoaderParameter smallLoader = new FreeTypeFontLoaderParameter();
        smallLoader.fontFileName = "graphics/skin/BerlinBold.ttf";
        smallLoader.fontParameters.size = (int) (Globals.FONT_SMALL_SIZE * Globals.SCREEN_RATIO);
        smallLoader.fontParameters.shadowOffsetX = (int) (5.4f * Globals.SCREEN_RATIO);
        smallLoader.fontParameters.shadowOffsetY = (int) (5.4f * Globals.SCREEN_RATIO);
        assetManager.load("small.ttf", BitmapFont.class, smallLoader);

        // This loads everything queued so far, so if load() ran earlier it also blocks on the skin
        // and the big and medium fonts.
        assetManager.finishLoading();
    }

    public static Texture getTexture(String filePath) {
        return assetManager.get(filePath, Texture.class);
    }

    /**
     * Only the three boot textures are released; small.ttf stays loaded because the style getters
     * still use it.
     */
    public static void unloadBoot() {
        assetManager.unload("graphics/boot/splash.jpg");
        assetManager.unload("graphics/boot/bar_background.png");
        assetManager.unload("graphics/boot/bar_knob.png");
    }

    public static TextButton.TextButtonStyle getPuzzleCounterStyle() {
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        // This needs both the boot-time small font and the skin queued by load().
        style.font = getFont("small.ttf");
        style.up = getSkin().getDrawable("png/button/solve_x");
        return style;
    }

    public static Label.LabelStyle getBigLabelStyle() {
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = getFont("big.ttf");

        return labelStyle;
    }

    public static Label.LabelStyle getMediumLabelStyle() {
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = getFont("medium.ttf");

        return labelStyle;
    }

    public static Label.LabelStyle getSmallLabelStyle() {
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = getFont("small.ttf");
        return labelStyle;
    }

    public static void finishLoading() {
        assetManager.finishLoading();
    }

    public static boolean update() {
        return assetManager.update();
    }

    public static float getProgress() {
        return assetManager.getProgress();
    }

    public static Skin getSkin() {
        return assetManager.get(Globals.SKIN_JSON_PATH, Skin.class);
    }

    public static Sprite getSprite(String centerPath) {
        return getSkin().getAtlas().createSprite(centerPath);
    }

    /**
     * Returns the loaded BitmapFont stored under filePath; AssetManager.get throws if that asset
     * is not loaded.
     */
    public static BitmapFont getNinePatch(String filePath) {
        return assetManager.get(filePath, BitmapFont.class);
    }

    public static TextButtonStyle getSmallTextButton(String drawable) {
        return getTextButton(drawable, null, "small.ttf");
    }

    public static TextButtonStyle getSmallTextButton(String drawable, String down) {
        return getTextButton(drawable, down, "small.ttf");
    }

    public static Drawable getDrawable(String name) {
        return getSkin().getDrawable(name);
    }

    public static TextButtonStyle getTextButton(String drawableUp, String drawableDown,
                                                String fontFile) {
        TextButtonStyle style = new TextButtonStyle();
        style.font = getFont(fontFile);
        style.up = getDrawable(drawableUp);
        if (drawableDown != null) {
            style.down = getDrawable(drawableDown);
        }
        // This turns on colour markup for the shared cached font, so it affects every label and
        // button using that font, not just this style.
        style.font.getData().markupEnabled = true;
        return style;
    }

    public static ButtonStyle getButtonStyle() {
        // All drawables stay null here, giving an empty style.
        return getButtonStyle(null, null, null);
    }

    public static ButtonStyle getButtonStyle(String drawableUp) {
        return getButtonStyle(drawableUp, null, null);
    }

    public static ButtonStyle getButtonStyle(String drawableUp, String drawableDown) {
        return getButtonStyle(drawableUp, drawableDown, null);
    }

    public static BitmapFont getFont(String fontFile) {
        BitmapFont font = assetManager.get(fontFile, BitmapFont.class);
        // This runs on every call and changes the shared cached font, so the filter and scale
        // apply to every user of that font.
        font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // This undoes the rasterisation factor: with SCREEN_RATIO at 0.5, the 67 px glyphs are
        // drawn at scale 2, close to the 135 design size.
        font.getData().setScale(1 / Globals.SCREEN_RATIO);
        return font;
    }

    public static ButtonStyle getButtonStyle(String drawableUp, String drawableDown, String drawableChecked) {
        ButtonStyle style = new ButtonStyle();
        if (drawableUp != null) {
            style.up = getDrawable(drawableUp);
        }
        if (drawableDown != null) {
            style.down = getDrawable(drawableDown);
        } else {
            // With no pressed drawable, the up drawable is reused, so pressing shows no change. If
            // drawableUp is also null, both stay null.
            style.down = style.up;
        }
        if (drawableChecked != null) {
            style.checked = getDrawable(drawableChecked);
        }
        return style;
    }

}

package com.galmemex.qwarks;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.galmemex.qwarks.utility.QwarksListener;

/**
 * One headless libGDX application for the JVM, with the fake GL and a phone-sized screen, so
 * Globals gets real sizes. The listener records what the game asks of its host.
 */
public class Headless {
    public static final StringBuffer hostCalls = new StringBuffer();
    private static HeadlessApplication app;

    public static synchronized void start() {
        if (app != null) return;
        Qwarks.qwarksListener = new QwarksListener() {
            public void showBannerAd() { hostCalls.append("showBanner;"); }
            public void hideBannerAd() { hostCalls.append("hideBanner;"); }
            public void showInterstitialAd() { hostCalls.append("showInterstitial;"); }
            public void initAd() { }
            public void logFirebase(String logType, String text) { }
        };
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        app = new HeadlessApplication(new ApplicationAdapter() { }, config);
        Gdx.gl = Gdx.gl20 = (GL20) FakeGL.create();
        Gdx.graphics = new MockGraphics() {
            @Override public int getWidth() { return 1125; }
            @Override public int getHeight() { return 2436; }
            @Override public int getBackBufferWidth() { return 1125; }
            @Override public int getBackBufferHeight() { return 2436; }
        };
    }
}

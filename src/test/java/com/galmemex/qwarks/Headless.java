package com.galmemex.qwarks;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.galmemex.qwarks.factories.DataFactory;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.factories.GameStateFactory;
import com.galmemex.qwarks.factories.UserFactory;
import com.galmemex.qwarks.server.QwarksServer;
import com.galmemex.qwarks.utility.AESencrp;
import com.galmemex.qwarks.utility.QwarksListener;

import java.lang.reflect.Proxy;
import java.nio.file.Path;

/**
 * One headless libGDX application for the JVM: the fake GL, a phone-sized screen (so Globals gets
 * real sizes), local files and preferences in a temp folder, and the server stand-in on a free
 * port with the client pointed at it. The listener records what the game asks of its host.
 */
public class Headless {
    public static final StringBuffer hostCalls = new StringBuffer();
    public static QwarksServer server;
    private static HeadlessApplication app;

    public static synchronized void start() throws Exception {
        if (app != null) return;
        server = new QwarksServer(0);
        server.start();
        System.setProperty("qwarks.rootUrl", server.getRootUrl());
        Qwarks.qwarksListener = new QwarksListener() {
            public void showBannerAd() { hostCalls.append("showBanner;"); }
            public void hideBannerAd() { hostCalls.append("hideBanner;"); }
            public void showInterstitialAd() { hostCalls.append("showInterstitial;"); }
            public void initAd() { }
            public void logFirebase(String logType, String text) { }
        };
        // Its thread runs what the game posts with Gdx.app.postRunnable.
        app = new HeadlessApplication(new ApplicationAdapter() { });
        Gdx.gl = Gdx.gl20 = (GL20) FakeGL.create();
        Gdx.graphics = new MockGraphics() {
            @Override public int getWidth() { return 1125; }
            @Override public int getHeight() { return 2436; }
            @Override public int getBackBufferWidth() { return 1125; }
            @Override public int getBackBufferHeight() { return 2436; }
        };
        Path dir = java.nio.file.Files.createTempDirectory("qwarks-test");
        dir.toFile().deleteOnExit();
        final Files files = Gdx.files;
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("local")
                        ? files.absolute(dir.resolve((String) args[0]).toString())
                        : method.invoke(files, args));
        GameStateFactory.preferences = new HeadlessPreferences(Gdx.files.absolute(dir.resolve("prefs").toString()));
        AESencrp.initAESencrp(GameStateFactory.getEncryptKey());
        Factory.deviceName = "Test Device";
    }

    /** A fresh install: no local user or data, factories without cache. */
    public static void freshInstall() {
        Gdx.files.local("files").deleteDirectory();
        restart();
    }

    /** What a restart of the app does to the factories: nothing is cached. */
    public static void restart() {
        Factory.user = new UserFactory();
        Factory.data = new DataFactory();
    }
}

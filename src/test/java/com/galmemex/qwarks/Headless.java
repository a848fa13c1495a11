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
import com.badlogic.gdx.utils.async.AsyncExecutor;
import com.galmemex.qwarks.utility.AESencrp;
import com.galmemex.qwarks.utility.Async;
import com.galmemex.qwarks.utility.QwarksListener;

import com.badlogic.gdx.Screen;
import com.galmemex.qwarks.backend.qwarksApi.model.User;
import com.galmemex.qwarks.tasks.Login;
import com.galmemex.qwarks.tasks.UploadTask;
import com.galmemex.qwarks.utility.Assets;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
        // A fixed port, so a stopped server can come back where the client looks for it.
        try (ServerSocket socket = new ServerSocket(0)) {
            server = new QwarksServer(socket.getLocalPort());
        }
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
            @Override public float getDeltaTime() { return 1 / 60f; }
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

    /** The game's assets, loaded as SplashScreen loads them. */
    public static void loadAssets() {
        Assets.bootLoad();
        Assets.load();
        Assets.finishLoading();
    }

    /** A fresh install that has logged in and synced with the server, with its assets loaded. */
    public static void installed() throws Exception {
        start();
        loadAssets();
        freshInstall();
        login();
        upload();
    }

    /**
     * Renders frames of 1/60 s until the condition holds; false if it did not within the given
     * time, both of frames and of the clock (the server and the loaders work in real time).
     */
    public static boolean renderUntil(Screen screen, float seconds, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i >= seconds * 60 && System.currentTimeMillis() > end) return false;
            screen.render(1 / 60f);
        }
        return true;
    }

    public static User login() throws Exception {
        CompletableFuture<User> result = new CompletableFuture<>();
        new Login() {
            @Override
            public void succeeded(User user) {
                result.complete(user);
            }

            @Override
            public void failed() {
                result.completeExceptionally(new AssertionError("login failed"));
            }
        }.call();
        return result.get(10, TimeUnit.SECONDS);
    }

    public static boolean upload() throws Exception {
        CompletableFuture<Boolean> result = new CompletableFuture<>();
        new UploadTask() {
            @Override
            public void succeeded() {
                result.complete(true);
            }

            @Override
            public void failed() {
                result.complete(false);
            }
        }.call();
        return result.get(10, TimeUnit.SECONDS);
    }

    /** A fresh install: no local user or data, factories without cache. */
    public static void freshInstall() {
        // Tasks a test left running finish first, so they write nothing into the new install.
        Async.executor.dispose();
        Async.executor = new AsyncExecutor(10);
        Gdx.files.local("files").deleteDirectory();
        restart();
    }

    /** What a restart of the app does to the factories: nothing is cached. */
    public static void restart() {
        Factory.user = new UserFactory();
        Factory.data = new DataFactory();
    }
}

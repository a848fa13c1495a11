// Stand-in for the Android host (AndroidLauncher): runs the real game in a desktop window with
// libGDX's LWJGL3 backend, so the screens can be seen and played here. There are no ads, no
// analytics and no store: the interstitial closes at once, banner and log calls are printed, and
// no purchase manager is set, so nothing can be bought. The server stand-in runs beside it on
// this machine and stops when the window closes.
package com.galmemex.qwarks.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.galmemex.qwarks.Qwarks;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.server.QwarksServer;
import com.galmemex.qwarks.utility.QwarksListener;

public class DesktopLauncher {

    public static void main(String[] args) throws Exception {
        QwarksServer server = new QwarksServer(Integer.getInteger("qwarks.server.port", 8080));
        server.start();
        System.setProperty("qwarks.rootUrl", server.getRootUrl());

        final Qwarks qwarks = new Qwarks();
        qwarks.setupQwarksListener(new QwarksListener() {
            @Override
            public void showBannerAd() {
                System.out.println("banner: show");
            }

            @Override
            public void hideBannerAd() {
                System.out.println("banner: hide");
            }

            @Override
            public void showInterstitialAd() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        qwarks.closeInterstitialScreen();
                    }
                });
            }

            @Override
            public void initAd() {
            }

            @Override
            public void logFirebase(String logType, String text) {
                System.out.println("analytics: " + logType + " " + text);
            }
        });
        Factory.deviceName = System.getProperty("os.name");

        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Qwarks");
        // The game's world is 1125 x 2436, a tall phone.
        config.setWindowedMode(450, 974);
        try {
            new Lwjgl3Application(qwarks, config);
        } finally {
            server.stop();
        }
    }
}

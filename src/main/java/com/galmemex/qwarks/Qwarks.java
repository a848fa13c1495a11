/*
 * Drives the game's screen flow on libGDX's Game and exposes its collaborators through static
 * fields. Screens are switched through the static screenDelegate. A normal target is initialised
 * and then shown. An interstitial target is wrapped in an InterstitialScreen, which holds it until
 * closeInterstitialScreen takes it back out, initialises it and shows it. The platform launcher
 * sets purchaseManager and the listener before the game view is created, and create opens on the
 * splash screen.
 */
package com.galmemex.qwarks;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.pay.PurchaseManager;
import com.galmemex.qwarks.screens.InterstitialScreen;
import com.galmemex.qwarks.screens.ScreenDelegate;
import com.galmemex.qwarks.screens.SplashScreen;
import com.galmemex.qwarks.screens.UIScreen;
import com.galmemex.qwarks.utility.Async;
import com.galmemex.qwarks.utility.Debugger;
import com.galmemex.qwarks.utility.QwarksListener;

public class Qwarks extends Game {

    /**
     * Static, so any screen can switch screens without a reference to the game; each construction
     * replaces it.
     */
    public static ScreenDelegate screenDelegate;
    public static PurchaseManager purchaseManager;
    public static QwarksListener qwarksListener;

    private Game self = this;

    public Qwarks() {
        super();

        screenDelegate = new ScreenDelegate() {

            @Override
            public void gotoScreen(Screen screen, boolean interstitial) {
                Debugger.log("hallo");
                if (interstitial) {
                    // The wrapper is shown without init; the wrapped screen is only initialised
                    // when closeInterstitialScreen unwraps it.
                    self.setScreen(new InterstitialScreen(screen));
                } else {
                    initScreen(screen);
                }
            }
        };
    }

    public void setupQwarksListener(QwarksListener listener) {
        qwarksListener = listener;
    }

    private void initScreen(Screen screen) {
        // Every target must be a UIScreen, or the cast throws. init runs before setScreen, so it
        // happens before the screen is shown.
        Debugger.log("init screen 0");
        ((UIScreen)screen).init();
        Debugger.log("init screen 1");
        self.setScreen(screen);
        Debugger.log("init screen 2");
    }

    @Override
    public void create() {
        setScreen(new SplashScreen());
    }

    public void closeInterstitialScreen() {
        // Only valid while the current screen is an InterstitialScreen, or the cast throws. The
        // launcher reaches this method through a runnable posted to the render thread.
        Screen screen = ((InterstitialScreen)self.getScreen()).getNextScreen();
        initScreen(screen);
    }

    @Override
    public void dispose() {
        super.dispose();
        // Shuts down the shared Async executor after super.dispose has hidden the current screen.
        Async.executor.dispose();
    }
}

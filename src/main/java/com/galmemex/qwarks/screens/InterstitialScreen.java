/*
 * A green placeholder screen that asks Qwarks.qwarksListener for an interstitial ad each time it
 * is shown, and holds the screen that other code can read with getNextScreen to continue to
 * afterwards.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Screen;
import com.galmemex.qwarks.Qwarks;
import com.galmemex.qwarks.utility.Debugger;

public class InterstitialScreen extends UIScreen {

    private Screen nextScreen;

    public InterstitialScreen(Screen nextScreen) {
        super();
        addBackgroundGreen();
        this.nextScreen = nextScreen;

        Debugger.log("init inter");
    }

    @Override
    public void show() {
        super.show();
        Qwarks.qwarksListener.showInterstitialAd();
    }

    public Screen getNextScreen() {
        return nextScreen;
    }

    public void setNextScreen(Screen screen) {
        this.nextScreen = screen;
    }

    @Override
    public void dispose() {
        super.dispose();
        Debugger.log("dispose interst");
    }

}

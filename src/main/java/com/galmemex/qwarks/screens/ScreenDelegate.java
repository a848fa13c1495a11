/*
 * Lets a screen switch the app to another screen, optionally fading.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Screen;

public interface ScreenDelegate {
    void gotoScreen(Screen screen, boolean fade);

}

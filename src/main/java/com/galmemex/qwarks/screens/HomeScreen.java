/*
 * Builds the home menu: a menu group, a high-score button that opens ScoreScreen, and a logo that
 * falls into place and spins on every fifth tap. init creates the actors and listeners and adds
 * them to uiStage. show then starts their entrance animations, all held back by the same delay,
 * and it uses the actors init creates, so init has to run first.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galmemex.qwarks.Qwarks;
import com.galmemex.qwarks.actions.FallAction;
import com.galmemex.qwarks.actor.MenuGroup;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Debugger;
import com.galmemex.qwarks.utility.Globals;

public class HomeScreen extends UIScreen {

    private MenuGroup menuGroup;
    private Button score;
    private Image logo;

    /**
     * Seconds to wait before the menu, button and logo animate in; show passes it to all three,
     * and the second constructor can replace this default.
     */
    private float delay = Globals.DELTA_HOME;

    public HomeScreen() {
        super();
    }

    public HomeScreen(float delay) {
        super();
        Debugger.log("constr home");
        this.delay = delay;
    }

    @Override
    public void init() {
        super.init();

        menuGroup = new MenuGroup();

        score = new Button(Assets.getSkin(), "highscore");
        score.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Qwarks.screenDelegate.gotoScreen(new ScoreScreen(), false);
            }
        });

        logo = new Image(Assets.getSkin().getDrawable("png/actor/logo"));
        // Centres the logo horizontally on x 562.5 and starts it high at y 2300, from where the
        // FallAction in show moves it.
        logo.setPosition(562.5f - (logo.getWidth() / 2), 2300f);
        // Rotation turns about the origin, so putting it at the centre makes the spin turn the
        // logo in place.
        logo.setOrigin(logo.getWidth() / 2, logo.getHeight() / 2);

        logo.addListener(new ClickListener() {
            // Taps counted by this listener alone; the count only resets after a spin.
            int clickCount = 0;

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                clickCount++;
                // Fires on the fifth tap and then starts over, so taps 5, 10, 15 and so on each
                // trigger a spin.
                if (clickCount > 4) {
                    clickCount = 0;

                    // Math.random is in [0, 1), so doubling and flooring gives 0 or 1 with equal
                    // chance, which picks one of the two spin directions.
                    int random = (int) Math.floor(Math.random() * 2);

                    switch (random) {
                        case 0:
                            logo.addAction(Actions.rotateBy(360, 1.8f, Interpolation.fade));
                            break;
                        case 1:
                            logo.addAction(Actions.rotateBy(-360, 1.8f, Interpolation.fade));
                            break;
                    }
                }
            }
        });

        // The developer tools open with the D key, which phones don't have.
        uiStage.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                // Returning false for other keys leaves the event unhandled for further listeners.
                if (keycode != Input.Keys.D) {
                    return false;
                }
                Qwarks.screenDelegate.gotoScreen(new DebugScreen(), false);
                return true;
            }
        });

        addBackgroundGreen();

        uiStage.addActor(menuGroup);
        uiStage.addActor(score);
        uiStage.addActor(logo);
    }

    @Override
    public void show() {
        super.show();

        menuGroup.show(delay);

        // Snaps the button 200 units below its resting place, then, after the delay, eases it back
        // to y 0 over 0.5 s.
        score.addAction(Actions.sequence(Actions.moveTo(0, -200)
                , Actions.delay(delay), Actions.moveTo(0, 0, 0.5f, Interpolation.fade)));

        logo.addAction(Actions.sequence(
                Actions.delay(delay),
                new FallAction(2f, 400f, 2f, 2300f - logo.getHeight(), 0)));
    }

}

/*
 * Builds the main menu from two swinging rope groups. Each group carries two 380 by 280 buttons in
 * the skin's "empty" style, which open the single game, pack, settings or multiplayer screen. The
 * constructor starts the shared soundtrack only while Globals.soundStarted is false. show raises
 * the whole menu a screen height and then hands it to a delayed FallAction.
 */
package com.galmemex.qwarks.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.galmemex.qwarks.Qwarks;
import com.galmemex.qwarks.actions.FallAction;
import com.galmemex.qwarks.actions.SwingAction;
import com.galmemex.qwarks.factories.GameStateFactory;
import com.galmemex.qwarks.screens.GameScreenMulti;
import com.galmemex.qwarks.screens.GameScreenSingle;
import com.galmemex.qwarks.screens.PackScreen;
import com.galmemex.qwarks.screens.SettingScreen;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Globals;

public class MenuGroup extends Group {

    /**
     * Static, so one sound is loaded when the class is first used and is shared by every menu
     * instance.
     */
    private static final Sound soundtrack = Gdx.audio.newSound(Gdx.files.internal("sounds/soundtrack.mp3"));
    private Actions actions = new Actions();
    private Image ropeR;
    private Image ropeL;
    private Button buttonLU;
    private Button buttonLB;
    private Button buttonRU;
    private Button buttonRB;

    public MenuGroup() {
        Group gl = new Group();
        Group gr = new Group();
        // Both checks are needed. The toggle respects the sound setting, and the flag stops a
        // rebuilt menu from playing a second, overlapping copy.
        if(GameStateFactory.getSoundToggle() && !Globals.soundStarted){
            soundtrack.play();
            Globals.soundStarted = true;
        }

        buttonLU = getMenuButton();
        buttonLU.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                Qwarks.screenDelegate.gotoScreen(new GameScreenSingle(), false);
            }
        });
        buttonLU.setPosition(274, 850, Align.center);

        buttonLB = getMenuButton();
        buttonLB.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                Qwarks.screenDelegate.gotoScreen(new PackScreen(0), false);
            }
        });
        buttonLB.setPosition(270, 190, Align.center);

        ropeL = new Image(Assets.getSkin().getDrawable("png/actor/menurope_left_large"));
        gl.addActor(ropeL);
        gl.addActor(buttonLU);
        gl.addActor(buttonLB);

        buttonRU = getMenuButton();
        buttonRU.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if(soundtrack != null){
                    soundtrack.stop();
                    // Clearing the flag lets the next MenuGroup constructor start the soundtrack
                    // again.
                    Globals.soundStarted = false;
                }

                Qwarks.screenDelegate.gotoScreen(new SettingScreen(), false);
            }
        });
        buttonRU.setPosition(256, 820, Align.center);

        buttonRB = getMenuButton();
        buttonRB.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                Qwarks.screenDelegate.gotoScreen(new GameScreenMulti(), false);
            }
        });
        buttonRB.setPosition(252, 160, Align.center);

        ropeR = new Image(Assets.getSkin().getDrawable("png/actor/menurope_right_large"));
        gr.addActor(ropeR);
        gr.addActor(buttonRU);
        gr.addActor(buttonRB);

        // both rope groups swing around a point above them
        gl.setSize(ropeL.getWidth(), ropeL.getHeight());
        // The pivot sits half a rope height above the top of the rope. ropeL's height equals gl's
        // height here, because the size was just copied from it.
        gl.setOrigin(gl.getWidth() / 2, ropeL.getHeight() * 1.5f);
        gl.addAction(new SwingAction(2.5f, 4f, 20, 1, (float) Math.PI / 2));

        gr.setSize(ropeR.getWidth(), ropeR.getHeight());
        gr.setOrigin(gr.getWidth() / 2, gr.getHeight() * 1.5f);
        gr.addAction(new SwingAction(2.5f, 4f, 20, -1, 0));
        // The right rope is placed 30 units from the right screen edge and lower than the left
        // rope, which sits 30 units from the left edge.
        gr.setPosition(Globals.DEFAULT_SCREEN_WIDTH - gr.getWidth() - 30, 305);
        gl.setPosition(30, 600);

        // Transform must be on for the group's swing rotation to apply to its children.
        gl.setTransform(true);
        gr.setTransform(true);
        addActor(gl);
        addActor(gr);
    }

    private Button getMenuButton(){
        Button button = new Button(Assets.getSkin(), "empty");
        button.setSize(380, 280);

        return button;
    }

    public void show(float delay) {

        // Clearing first keeps repeated show calls from stacking sequences. The ropes' swing
        // actions belong to the child groups and are left running.
        this.clearActions();

        // moveTo without a duration jumps the menu a screen height up at once. After the delay,
        // FallAction takes over from that raised position.
        this.addAction(actions.sequence(actions.moveTo(0, Globals.DEFAULT_SCREEN_HEIGHT), actions.delay(delay), new FallAction(2f, Globals.DEFAULT_SCREEN_HEIGHT, 1.8f)));
    }
}

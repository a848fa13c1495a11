/*
 * Builds a settings screen in init, laying out one table from top to bottom: a name field, a
 * sensitivity stepper, a sound toggle and a spacer. The name field sends a rename task on Enter
 * when the text differs from the stored name, and puts the stored name back if the task fails. The
 * sensitivity stepper keeps the value between 1 and 10 and saves it right away. The sound buttons
 * store the choice and update their label. Leaving through the exit button hides the on-screen
 * keyboard.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.factories.GameStateFactory;
import com.galmemex.qwarks.tasks.ChangeUserName;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Async;
import com.galmemex.qwarks.utility.ExitBoardDelegate;
import com.galmemex.qwarks.utility.Globals;

public class SettingScreen extends UIScreen {

    /**
     * Shows the current sensitivity; both stepper buttons update it after storing the new value.
     */
    private Label sensLabel;
    private TextField textField;
    private Table table;

    @Override
    public void init() {
        super.init();
        addBackgroundGreen();
        addExitButtonHome(new ExitBoardDelegate() {
            @Override
            public void onExit() {
                // Leaving the screen closes the on-screen keyboard that the name field may have
                // opened.
                Gdx.input.setOnscreenKeyboardVisible(false);
            }
        }, Globals.DEFAULT_SCREEN_WIDTH, 2000f, Align.topRight);

        addRope("png/actor/settings_menurope1");

        table = new Table();
        table.setSize(Globals.DEFAULT_SCREEN_WIDTH, Globals.DEFAULT_SCREEN_HEIGHT);

        // The name row is added first, so it sits at the top of the table.
        setupNameSetting(Factory.user.readObject().getName());
        table.row();

        Label label1 = new Label("Sensitivity", Assets.getMediumLabelStyle());
        table.row();
        table.add(label1);

        Table table1 = new Table();

        Button button0 = new Button(Assets.getSkin(), "slow");
        Button button1 = new Button(Assets.getSkin(), "rapid");

        button0.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Lowers sensitivity by one but never below 1, so at 1 it stays 1; the value is
                // stored and flushed before the label shows it.
                int sens = Math.max(GameStateFactory.getSens() - 1, 1);
                GameStateFactory.putSens(sens);
                GameStateFactory.preferences.flush();
                sensLabel.setText("" + sens);
                super.clicked(event, x, y);
            }
        });

        button1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Raises sensitivity by one, capped at 10, so at 10 it stays 10.
                int sens = Math.min(GameStateFactory.getSens() + 1, 10);
                GameStateFactory.putSens(sens);
                GameStateFactory.preferences.flush();
                sensLabel.setText("" + sens);
            }
        });


        sensLabel = new Label("" + GameStateFactory.getSens(), Assets.getMediumLabelStyle());
        sensLabel.setAlignment(Align.center, Align.center);


        table1.add(button0);
        // A fixed width keeps the buttons in place when the number changes between one and two
        // digits.
        table1.add(sensLabel).width(200f);
        table1.add(button1);
        table.row();
        table.add(table1).row();

        setupSoundSetting();

        // An empty actor 600 pixels high pads the space below the sound row.
        table.add(new Actor()).height(600f);

        uiStage.addActor(table);
        Gdx.input.setInputProcessor(super.getInputProcessor());
        table.row();
    }

    /**
     * Builds the name row: a label above a centred text field of at most 20 characters, whose
     * Enter key starts a rename.
     */
    private void setupNameSetting(String name) {
        Label label = new Label("Name", Assets.getMediumLabelStyle());

        TextField.TextFieldStyle defaultTextFieldStyle = new TextField.TextFieldStyle();
        defaultTextFieldStyle.font = Assets.getFont("medium.ttf");
        defaultTextFieldStyle.fontColor = Color.WHITE;

        defaultTextFieldStyle.cursor = new SpriteDrawable(Assets.getSprite("png/textfield/cursor"));
        // A minimum width of 10 keeps the cursor visible.
        defaultTextFieldStyle.cursor.setMinWidth(10f);

        defaultTextFieldStyle.background = new SpriteDrawable(Assets.getSprite("png/actor/board_small"));

        textField = new TextField(name, defaultTextFieldStyle);
        textField.setAlignment(Align.center);
        textField.setMaxLength(20);
        textField.setTextFieldListener(new TextField.TextFieldListener() {
            @Override
            public void keyTyped(TextField textField, char c) {
                Gdx.app.log("listener", "c = " + c);
                // on enter, send the new name to the server if it changed
                if (c == 13 || c == 10) {
                    // Codes 13 and 10 are carriage return and line feed, so either form of Enter
                    // triggers this.
                    String name = textField.getText();
                    // An unchanged name sends nothing; the text is compared with the stored user
                    // name.
                    if (!name.equals(Factory.user.readObject().getName())) {
                        ChangeUserName changeUserName = new ChangeUserName(Factory.user.readObject().getId(), name) {
                            @Override
                            public void failed(Exception ex) {
                                super.failed(ex);
                                // On failure the field goes back to the stored name, so it shows
                                // the name the user still has.
                                resetText(Factory.user.readObject().getName());
                            }

                            @Override
                            public void succeeded() {
                                super.succeeded();

                            }
                        };
                        // Runs on the background executor, so typing is not blocked while the
                        // request is out.
                        Async.executor.submit(changeUserName);
                    }
                }
            }
        });

        // A top pad of 700 pushes the name row, and every row below it, down the screen.
        table.add(label).padTop(700f);
        table.row();
        table.add(textField).width(Globals.DEFAULT_SCREEN_WIDTH).height(300f);
    }

    /**
     * Replaces the field text; the rename failure callback uses it.
     */
    public void resetText(String text) {
        textField.setText(text);
    }

    private void setupSoundSetting() {
        String soundOnOff = "Off";
        if (GameStateFactory.getSoundToggle()) soundOnOff = "On";
        final Label soundLabel = new Label("Sound: " + soundOnOff, Assets.getMediumLabelStyle());

        Button yesButton = new Button(Assets.getSkin(), "info_yes");
        Button noButton = new Button(Assets.getSkin(), "info_no");

        // Transform must be on for the origin and scale to affect drawing.
        yesButton.setTransform(true);
        yesButton.setOrigin(yesButton.getWidth() / 2f, yesButton.getHeight() / 2f);
        noButton.setTransform(true);
        noButton.setOrigin(noButton.getWidth() / 2f, noButton.getHeight() / 2f);
        // Only the no button is scaled, by 1.7 about its centre; the origin uses the size the
        // button has at this point.
        noButton.setScale(1.7f);

        Table ynTable = new Table();
        // Negative top padding lifts both buttons 200 pixels toward the sound label.
        ynTable.add(yesButton).padRight(100f).padTop(-200f);
        ynTable.add(noButton).padLeft(50f).padTop(-200f);

        yesButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Stores the choice; the label text mirrors the stored value.
                GameStateFactory.putSoundToggle(true);
                soundLabel.setText("Sound: On");
            }
        });
        noButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameStateFactory.putSoundToggle(false);
                soundLabel.setText("Sound: Off");
            }
        });

        table.add(soundLabel);
        table.row();
        table.add(ynTable);
    }


    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void hide() {
        super.hide();
    }
}

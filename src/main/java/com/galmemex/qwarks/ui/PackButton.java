/*
 * An unlocked-pack button that, when clicked, reads level pack i through LevelFactory on the
 * render thread and passes it to succeededLoading, or passes the pack number to errorLoading if
 * reading throws. Both hooks are empty here.
 */
package com.galmemex.qwarks.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelPack;
import com.galmemex.qwarks.factories.LevelFactory;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Debugger;

public class PackButton extends Button {

    public PackButton(final int i) {
        super();

        setStyle(Assets.getSkin().get("lock_open", ButtonStyle.class));

        addListener(new ClickListener() {

            public void clicked(InputEvent event, float x, float y) {

                Gdx.app.log(getClass().getName(), "try to load = " + i);

                LevelFactory levelFactory = new LevelFactory();
                levelFactory.setName("" + i);

                // The read happens synchronously inside the click handler, so the render thread
                // waits until it finishes.
                try {
                    succeededLoading(levelFactory.readObject());
                } catch (Exception e) {
                    Debugger.log("Error load level " + e.getMessage());
                    errorLoading(i);
                }
            }
        });
    }

    public void errorLoading(int i) {

    }

    public void succeededLoading(LevelPack levelPack) {
    }
}

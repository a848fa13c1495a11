/*
 * Hosts a LevelBuilder on a green background with an exit button: show starts the builder's game,
 * and hide stops it and saves its level pack.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.galmemex.qwarks.control.LevelBuilder;

public class LevelBuilderScreen extends UIScreen implements Screen {

    LevelBuilder levelBuilder;

    @Override
    public void init() {
        super.init();

        addBackgroundGreen();
        addExitButtonHome(940f, 2000f);

        levelBuilder = new LevelBuilder(5, 25);

        Gdx.input.setInputProcessor(super.getInputProcessor());
    }

    @Override
    public void show() {
        super.show();
        levelBuilder.startGame();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        super.render(delta);
    }

    @Override
    public void dispose() {
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * Leaving the screen stops the builder and saves before calling the base dispose; this class's
     * own dispose does nothing, so the base cleanup runs here.
     */
    @Override
    public void hide() {
        levelBuilder.stopGame();
        levelBuilder.saveLevelPack();

        super.dispose();
    }
}

/*
 * A locked-pack button that, when clicked, shows a spinner and loads pack number i on a background
 * thread through LevelFactory, then calls succeededLoading or errorLoading from that worker
 * thread. The isLoading flag ignores further clicks while a load runs and is cleared only when
 * loading throws. Both hooks are empty here.
 */
package com.galmemex.qwarks.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.async.AsyncExecutor;
import com.badlogic.gdx.utils.async.AsyncTask;
import com.galmemex.qwarks.actor.SpinnerActor;
import com.galmemex.qwarks.factories.LevelFactory;
import com.galmemex.qwarks.utility.Assets;

public class LoadButton extends Button{

    private SpinnerActor spinnerActor;
    /**
     * Set on the render thread when a load starts and reset from the worker thread only if the
     * load throws.
     */
    private boolean isLoading;

    public LoadButton(final int i) {
        super();

        setStyle(Assets.getSkin().get("lock_closed", ButtonStyle.class));

        isLoading = false;

        // Enables transforms on this group so it and its children, including the spinner, are
        // drawn with its scale and rotation.
        setTransform(true);

        spinnerActor = new SpinnerActor(609.0F);

        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // prevent double loading
                if(!isLoading) {

                    addActor(spinnerActor);
                    isLoading = true;

                    // One worker thread for each load; isLoading keeps loads one at a time.
                    final AsyncExecutor asyncExecutor = new AsyncExecutor(1);
                    AsyncTask<Void> loadLevel = new AsyncTask<Void>() {
                        @Override
                        public Void call() throws Exception {

                            try {
                                Gdx.app.log(getClass().getName(), "try to load");
                                // LevelFactory is named by the pack number as text, e.g. i = 4
                                // gives "4"; an exception here or in succeededLoading goes to the
                                // catch.
                                new LevelFactory().setName("" + i);
                                succeededLoading(i);

                                Gdx.app.log(getClass().getName(), "load suceeded");
                            } catch (Exception e) {
                                // Clearing the flag lets the user click again to retry after a
                                // failed load.
                                isLoading = false;
                                Gdx.app.log("PackScreen", e.getMessage());
                                errorLoading(i);
                            }

                            finally {
                                // The executor is disposed after each load, whether it succeeded
                                // or failed. Disposing waits for this worker thread to end, so it
                                // runs on the render thread.
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        asyncExecutor.dispose();
                                    }
                                });
                            }

                            return null;
                        }
                    };

                    asyncExecutor.submit(loadLevel);
                }
            }
        });
    }

    public void errorLoading(int i){

    }
    public void succeededLoading(int i){

    }

    @Override
    public void draw(Batch batch, float parentAlpha){
        super.draw(batch, parentAlpha);
    }

    @Override
    public void act(float delta){
        super.act(delta);
    }

    @Override
    protected void positionChanged(){

    }
}

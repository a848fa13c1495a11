/*
 * Boot screen that loads assets behind a progress bar while logging in and preparing game data.
 * The constructor starts asset loading and an asynchronous user login whose callbacks only set
 * flags. render polls those flags on each frame: it retries failed logins, starts the data load
 * once after the user login succeeds, and moves to the home screen when the bar is drawn full and
 * both steps are done. The flags are shared between the async callbacks and the render loop.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.galmemex.qwarks.Qwarks;
import com.galmemex.qwarks.backend.qwarksApi.model.User;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.factories.GameStateFactory;
import com.galmemex.qwarks.tasks.Login;
import com.galmemex.qwarks.tasks.UploadTask;
import com.galmemex.qwarks.utility.AESencrp;
import com.galmemex.qwarks.utility.Api;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Async;
import com.galmemex.qwarks.utility.Debugger;
import com.galmemex.qwarks.utility.Globals;

public class SplashScreen extends UIScreen {

    private ProgressBar progressBar;

    /**
     * Set true by the login callbacks and read in render; the failed flags ask render to retry.
     */
    private boolean loggedInUser = false;
    private boolean loggedInData = false;

    private boolean failedLoginUser = false;
    private boolean failedLoginData = false;

    /**
     * Makes the data load start only once after the user login succeeds.
     */
    private boolean checkpoint = false;

    private Label loading;

    public SplashScreen() {
        super.init();

        // Sets up encryption with the stored key before assets and logins start.
        AESencrp.initAESencrp(GameStateFactory.getEncryptKey());

        // Boot assets are loaded first, because the splash background and the bar textures below
        // come from them.
        Assets.bootLoad();
        addBackground(Assets.getTexture("graphics/boot/splash.jpg"));

        loading = new Label("loading...", Assets.getSmallLabelStyle());
        loading.setAlignment(Align.center, Align.center);
        loading.setSize(400, 50);
        loading.setPosition(562.5f, 550, Align.center);

        uiStage.addActor(loading);


        ProgressBar.ProgressBarStyle progressBarStyle = new ProgressBar.ProgressBarStyle();

        Texture loadingBackgroundTexture = Assets.getTexture("graphics/boot/bar_background.png");
        Texture loadingMeterTexture = Assets.getTexture("graphics/boot/bar_knob.png");
        // The left and right 60 pixels of the background and 16 of the meter stay unstretched;
        // only the middle stretches to the bar width.
        NinePatch patchBackground = new NinePatch(loadingBackgroundTexture, 60, 60, 0, 0);
        NinePatch patchMeter = new NinePatch(loadingMeterTexture, 16, 16, 0, 0);
        patchBackground.setPadLeft(42);
        patchBackground.setPadRight(42);
        progressBarStyle.background = new NinePatchDrawable(patchBackground);
        progressBarStyle.knobBefore = new NinePatchDrawable(patchMeter);
        // A range of 0 to 1 in steps of 0.001 matches the loading progress fraction.
        progressBar = new ProgressBar(0, 1, 0.001f, false, progressBarStyle);

        progressBar.setWidth(900);
        uiStage.addActor(progressBar);
        progressBar.setPosition(562.5f, 1238f, Align.center);
        progressBar.setValue(0);
        // The drawn value eases toward the set value over 0.1 seconds, so the visual value lags
        // behind it.
        progressBar.setAnimateDuration(0.1f);

        // Queues the main assets; render advances the loading on each frame.
        Assets.load();

        loginUser();

        Qwarks.qwarksListener.initAd();

        // A probe of the score endpoint; any failure is only logged and does not stop startup.
        try {
            Debugger.log("debug0 " + Api.myApiService.myEndpoint().getHighScoreListSingle());
        } catch (Exception e) {
            Debugger.log("high score fetch not working!");
        }
    }

    private void loginUser() {
        Debugger.log("loginUser");
        // The callbacks only set flags, and render acts on them.
        Login lt = new Login() {
            @Override
            public void failed() {
                super.failed();
                Gdx.app.log("SplashScreen", "login failed");
                failedLoginUser = true;
            }

            @Override
            public void succeeded(User user) {
                Gdx.app.log("SplashScreen", "login succeeded");
                loggedInUser = true;
            }

        };
        Async.executor.submit(lt);
    }

    private void loginData() {
        Debugger.log("loginData");
        // Stored data skips the server; otherwise the data is fetched and the flags record the
        // outcome.
        if (Factory.data.isExistent()) {
            Debugger.log("data exists");
            startPurchaseSystem();
            loggedInData = true;
        } else {
            Debugger.log("data does not exist load from server");
            UploadTask ut = new UploadTask() {
                @Override
                public void failed() {
                    failedLoginData = true;
                }

                @Override
                public void succeeded() {
                    startPurchaseSystem();
                    loggedInData = true;
                }
            };
            Async.executor.submit(ut);
        }
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        // Advances asset loading by one step and feeds the fraction done to the bar.
        Assets.update();

        progressBar.setValue(Assets.getProgress());

        // retry failed logins on the render thread
        if (failedLoginUser) {
            // The flag is cleared before retrying so that a new failure can set it again; each
            // failure triggers one immediate retry.
            failedLoginUser = false;
            loginUser();
            loading.setText("Connecting error");
        }

        // checkpoint makes loginData run once, on the first frame after the user login succeeds.
        if (loggedInUser && !checkpoint) {
            checkpoint = true;
            loginData();
        }

        if (failedLoginData) {
            failedLoginData = false;
            loginData();
        }

        // Leaves only when the bar is drawn completely full, the user is logged in and the data is
        // ready; otherwise the bar keeps animating.
        if (progressBar.getVisualValue() == 1 && loggedInUser && loggedInData) {
            Debugger.log("go to screen");

            Qwarks.screenDelegate.gotoScreen(
                    new HomeScreen(Globals.DELTA_HOME_SPLASH),
                    false);
        } else {
            progressBar.act(delta);
        }

        Debugger.log(progressBar.getVisualValue() + " " + loggedInUser + " " + loggedInData);
    }


    @Override
    public void hide() {
        // Leaving the splash frees its resources and the boot assets, which are no longer shown.
        super.dispose();
        Assets.unloadBoot();
    }

    private void startPurchaseSystem() {
    }
}

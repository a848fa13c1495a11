/*
 * Base screen that draws two scene2d stages each frame. The background stage uses a fixed 2436 by
 * 2436 fill viewport, and the UI stage uses an extend viewport sized from Globals; each has its
 * own batch. Subclasses add a background, an exit button and optional confirmation boards to these
 * stages, and init resets state and routes input to the UI stage. The exit flow depends on call
 * order: calling addSaveExit before the first click makes the exit button open a confirm board,
 * and otherwise it goes straight to HomeScreen. The empty setPlay, setPause, setSolve and setRetry
 * hooks let subclasses react to board and pause events.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.galmemex.qwarks.Qwarks;
import com.galmemex.qwarks.actions.FallAction;
import com.galmemex.qwarks.actions.SwingAction;
import com.galmemex.qwarks.actor.BoardGroup;
import com.galmemex.qwarks.actor.InfoBoard;
import com.galmemex.qwarks.renderer.SystemRenderer;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Debugger;
import com.galmemex.qwarks.utility.ExitBoardDelegate;
import com.galmemex.qwarks.utility.Globals;
import com.galmemex.qwarks.utility.InfoBoardDelegate;

public class UIScreen extends SystemRenderer implements Screen {

    /**
     * Reset to 1 by init and by resetPauseButton.
     */
    protected int pauseState;
    /**
     * True while a confirm board is showing. The exit click checks it so that a second click does
     * not fade the board in again, and the board's confirm and cancel handlers clear it.
     */
    protected boolean isBoard;
    /**
     * Set by resume so that the next render uses a fixed step instead of the real frame gap.
     */
    private boolean isResumed;

    protected SpriteBatch batch;
    protected PolygonSpriteBatch batchP;
    protected Stage uiStage, backgroundStage;
    protected Button pause, exitButton;
    protected InfoBoard gameOverBoard;

    /**
     * Stays null until addSaveExit is called; while it is null, the exit button leaves without
     * asking.
     */
    private BoardGroup saveExitBoard;

    /**
     * Each stage gets its own camera and batch, so renderUI can apply the two viewports
     * independently.
     */
    public UIScreen(){

        batch = new SpriteBatch();
        batchP = new PolygonSpriteBatch();

        // stage and camera for awesome background stuff n things
        uiStage = new Stage(new ExtendViewport(Globals.DEFAULT_SCREEN_WIDTH, Globals.DEFAULT_SCREEN_HEIGHT, new OrthographicCamera()), batchP);
        backgroundStage = new Stage(new FillViewport(2436f, 2436f, new OrthographicCamera()), batch);
    }

    public void init() {
        pauseState = 1;
        isBoard = false;
        isResumed = false;

        // Input goes to the UI stage only; the background stage never receives events.
        Gdx.input.setInputProcessor(uiStage);

        OrthographicCamera camera = (OrthographicCamera) uiStage.getViewport().getCamera();
        // translate is relative, so each call to init moves the camera a further PAD_X to the
        // left, which draws the UI actors PAD_X further right.
        camera.translate(-Globals.PAD_X, 0);
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        super.render(delta);

        Gdx.gl.glClearColor(0f,0f,0f,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // After a resume, the first delta would span the whole paused time; a single 1/60 s step
        // keeps actions from jumping ahead.
        if(isResumed){
            delta = 1/60f;
            isResumed = false;
        }

        renderUI(delta);
    }

    public void renderUI(float delta){
        // render UI
        backgroundStage.getViewport().apply();
        backgroundStage.draw();
        uiStage.getViewport().apply();
        // Only the UI stage is advanced, so actions on background actors never run.
        uiStage.act(delta);
        uiStage.draw();
    }

    public void addSaveExit(final ExitBoardDelegate exitBoardDelegate){
        // The board is built and added to the UI stage right away. Its cancel handler resumes play
        // and restores the pause button, which requires a subclass to have set the pause field.
        saveExitBoard = getInfoBoard("Do you really want to quit?", new InfoBoardDelegate() {
            @Override
            public void onOkay() {
                exitBoardDelegate.onExit();
            }

            @Override
            public void onCancel() {
                setPlay();
                resetPauseButton();
            }
        });
    }

    public void addSaveExit(){
        addSaveExit(new ExitBoardDelegate() {
            @Override
            public void onExit() {
                Qwarks.screenDelegate.gotoScreen(new HomeScreen(), true);
            }
        });
    }

    /**
     * Without a save-exit board, a click switches to HomeScreen and then calls the optional
     * delegate. With a board, a click pauses and fades the board in, unless one is already
     * showing. Each call replaces the exitButton field and adds another button to the UI stage.
     */
    public Button addExitButton(final ExitBoardDelegate exitBoardDelegate){
        exitButton = new Button(Assets.getSkin(), "exit");

        exitButton.addListener(
                new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y){
                        if(saveExitBoard == null)
                        {
                            Gdx.app.log("UIRenderer", "exit clicked");
                            Qwarks.screenDelegate.gotoScreen(new HomeScreen(), false);
                            if(exitBoardDelegate != null)
                                exitBoardDelegate.onExit();
                        }
                        else if(!isBoard)
                        {
                            setPause();
                            isBoard = true;
                            Debugger.log("fade save in");
                            saveExitBoard.fadeIn();
                        }
                    }
                });

        uiStage.addActor(exitButton);

        return exitButton;
    }

    public void addRope(String drawableName){
        Image rope = new Image(Assets.getSkin().getDrawable(drawableName));
        rope.setOrigin(rope.getWidth() / 2, rope.getHeight());
        // The origin sits at the top centre so that swinging pivots at the attachment point; the
        // rope starts with its lower edge at DEFAULT_SCREEN_HEIGHT.
        rope.setPosition(562.5f - rope.getWidth()/2, Globals.DEFAULT_SCREEN_HEIGHT);
        // Both actions are added to the same actor and run at the same time.
        rope.addAction(new FallAction(2f,1500, 1.8f, Globals.DEFAULT_SCREEN_HEIGHT - rope.getHeight()*0.8f, 2f));
        rope.addAction(new SwingAction(2.5f,4, 20f, 1, 1.33f));
        uiStage.addActor(rope);
    }

    /**
     * The shorter overloads fill in a null delegate and bottom-left alignment, so x and y place
     * the button's lower left corner.
     */
    public void addExitButtonHome(float x, float y) {
        addExitButtonHome(null, x, y, Align.bottom | Align.left);
    }

    public void addExitButtonHome(ExitBoardDelegate exitBoardDelegate, float x, float y) {
        addExitButtonHome(exitBoardDelegate, x, y, Align.bottom | Align.left);
    }

    public void addExitButtonHome(float x, float y, int align) {
        addExitButtonHome(null, x, y, align);
    }

    public void addExitButtonHome(ExitBoardDelegate exitBoardDelegate, float x, float y, int align) {
        addExitButton(exitBoardDelegate).setPosition(x,y,align);
    }

    protected InfoBoard getInfoBoard(String str, InfoBoardDelegate infoBoardDelegate){
        return getInfoBoard(str, infoBoardDelegate, true);
    }

    protected InfoBoard getInfoBoard(String str, final InfoBoardDelegate infoBoardDelegate, Boolean cancel){

        // Each override runs the board's own handling first, then the delegate, and clears isBoard
        // last so that a later exit click can open the board again.
        InfoBoard infoBoard = new InfoBoard(cancel) {
            @Override
            public void setCancel(){
                super.setCancel();
                infoBoardDelegate.onCancel();
                isBoard = false;
            }

            @Override
            public void setConfirm(){
                super.setConfirm();
                infoBoardDelegate.onOkay();
                isBoard = false;
            }
        };

        infoBoard.setText(str);
        // Centred on a fixed point of the UI stage's world, not on the current viewport size.
        infoBoard.setPosition(562.5f, 1218, Align.center);
        uiStage.addActor(infoBoard);

        return infoBoard;
    }

    public void addBackgroundGreen(){
        addBackground("jpeg/background/green");
    }

    public void addBackground(String drawableName){
        addBackground(new Image(Assets.getSkin().getDrawable(drawableName)));
    }

    public void addBackground(Texture texture){
        addBackground(new Image(texture));
    }

    public void addBackground(Image background){
        // Sized to the background viewport's 2436 by 2436 world so that the fill viewport covers
        // the screen with it.
        background.setSize(2436f, 2436f);
        backgroundStage.addActor(background);
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        isResumed = true;
    }

    protected void setPlay() {}
    protected void setSolve(){}
    protected void setPause() {}
    protected void setRetry(boolean sendProtocol) {}

    /**
     * Requires pause to be assigned beforehand, because the board's cancel handler calls this
     * method.
     */
    protected void resetPauseButton(){
        pauseState = 1;
        pause.setStyle(Assets.getSkin().get("pause", Button.ButtonStyle.class));

        setPlay();
    }

    public InputProcessor getInputProcessor() {
        return uiStage;
    }

    @Override
    public void dispose(){
        uiStage.dispose();
        backgroundStage.dispose();
        batch.dispose();
        batchP.dispose();
    }

    @Override
    public void hide() {
        dispose();
        Debugger.log("dispose");
    }
}

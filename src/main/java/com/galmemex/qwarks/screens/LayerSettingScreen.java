package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Globals;

public class LayerSettingScreen extends UIScreen {


    private Stage grid_s_stage;
    private Stage gridHI_m_stage, gridAI_m_stage;
    private Stage ramp_m_stage, ramp_s_stage;

    /**
     * Camera the movement keys act on; until 2 or 4 is pressed it is a standalone camera that no
     * stage draws with.
     */
    private OrthographicCamera camera;

    boolean showSingle = true;
    boolean showMulti = false;

    /**
     * Step size for panning and zooming, kept between 0.001 and 0.001 × 32768 = 32.768, so fifteen
     * doublings from the minimum reach the cap.
     */
    private float c_min = 0.001f, c_max = c_min * 32768, c = c_min;
    /**
     * Pieces joined into constant names: cam + grid + s gives CAMERA_GRID_S_, and printGlobals
     * appends X, Y or ZOOM, matching names such as Globals.CAMERA_GRID_S_X read below.
     */
    private String cam = "CAMERA_", grid = "GRID", ramp = "RAMP", ai = "_AI_", hi = "_HI_", m = "_M_", s = "_S_";

    public LayerSettingScreen() {
        super();
    }

    @Override
    public void init() {
        super.init();

        addBackgroundGreen();
        addExitButtonHome(940f, 2000f);

        camera = new OrthographicCamera();

        grid_s_stage = new Stage(new FitViewport(Globals.DEFAULT_WORLD_WIDTH, Globals.DEFAULT_WORLD_HEIGHT, new OrthographicCamera()));
        grid_s_stage.addActor(new SmartActor(Assets.getSprite("png/actor/debug"), Globals.GRID_SIZE_X, Globals.GRID_SIZE_Y));

        gridHI_m_stage = new Stage(new FitViewport(Globals.DEFAULT_WORLD_WIDTH, Globals.DEFAULT_WORLD_HEIGHT, new OrthographicCamera()));
        gridHI_m_stage.addActor(new SmartActor(Assets.getSprite("png/actor/debug"), Globals.GRID_SIZE_X, Globals.GRID_SIZE_Y));

        gridAI_m_stage = new Stage(new FitViewport(Globals.DEFAULT_WORLD_WIDTH, Globals.DEFAULT_WORLD_HEIGHT, new OrthographicCamera()));
        gridAI_m_stage.addActor(new SmartActor(Assets.getSprite("png/actor/debug"), Globals.GRID_SIZE_X, Globals.GRID_SIZE_Y));

        ramp_s_stage = new Stage(new FitViewport(Globals.DEFAULT_WORLD_WIDTH, Globals.DEFAULT_WORLD_HEIGHT, new OrthographicCamera()));
        ramp_s_stage.addActor(new SmartActor(Assets.getSprite("png/actor/debug"), 1, 2));

        ramp_m_stage = new Stage(new FitViewport(Globals.DEFAULT_WORLD_WIDTH, Globals.DEFAULT_WORLD_HEIGHT, new OrthographicCamera()));
        ramp_m_stage.addActor(new SmartActor(Assets.getSprite("png/actor/debug"), 1, 2));

        // Each stage camera starts from the values in Globals, under the same names that
        // printGlobals writes out.
        grid_s_stage.getCamera().position.set(
                Globals.CAMERA_GRID_S_X,
                Globals.CAMERA_GRID_S_Y, 0);
        ((OrthographicCamera) grid_s_stage.getCamera()).zoom = Globals.CAMERA_GRID_S_ZOOM;
        gridHI_m_stage.getCamera().position.set(
                Globals.CAMERA_GRID_HI_X,
                Globals.CAMERA_GRID_HI_Y, 0);
        ((OrthographicCamera) gridHI_m_stage.getCamera()).zoom = Globals.CAMERA_GRID_HI_ZOOM;
        gridAI_m_stage.getCamera().position.set(
                Globals.CAMERA_GRID_AI_X,
                Globals.CAMERA_GRID_AI_Y, 0);
        ((OrthographicCamera) gridAI_m_stage.getCamera()).zoom = Globals.CAMERA_GRID_AI_ZOOM;

        ramp_s_stage.getCamera().position.set(
                Globals.CAMERA_RAMP_S_X,
                Globals.CAMERA_RAMP_S_Y, 0);
        ((OrthographicCamera) ramp_s_stage.getCamera()).zoom = Globals.CAMERA_RAMP_S_ZOOM;
        ramp_m_stage.getCamera().position.set(
                Globals.CAMERA_RAMP_M_X,
                Globals.CAMERA_RAMP_M_Y, 0);
        ((OrthographicCamera) ramp_m_stage.getCamera()).zoom = Globals.CAMERA_RAMP_M_ZOOM;


        // Handles every key and always returns true, so key presses never reach the base processor
        // behind it in the multiplexer; touch events, which InputAdapter leaves unhandled, still
        // pass through.
        InputAdapter inputProcessor = new InputAdapter() {
            @Override
            public boolean keyDown(int keycode) {

                Gdx.app.log("InputProcessor", "KeyCode = " + keycode);

                if (keycode == Input.Keys.S) {
                    showSingle = true;
                    showMulti = false;
                } else if (keycode == Input.Keys.M) {
                    showSingle = false;
                    showMulti = true;
                }
                else if (keycode == Input.Keys.NUM_2) {
                    // In single mode 2 selects the grid stage camera and in multi mode the HI grid
                    // camera; either way its current values are printed right away.
                    if (showSingle) {
                        camera = (OrthographicCamera) grid_s_stage.getCamera();
                        printGlobals(cam + grid + s);
                    } else if (showMulti) {
                        camera = (OrthographicCamera) gridHI_m_stage.getCamera();
                        printGlobals(cam + grid + hi);
                    }
                } else if (keycode == Input.Keys.NUM_4) {
                    if (showSingle) {
                        camera = (OrthographicCamera) ramp_s_stage.getCamera();
                        printGlobals(cam + ramp + s);
                    } else if (showMulti) {
                        camera = (OrthographicCamera) gridAI_m_stage.getCamera();
                        printGlobals(cam + grid + ai);
                    }
                }
                // MOVE CAMERA
                else if (keycode == Input.Keys.RIGHT) {
                    camera.translate(
                            -c * 1,
                            0);
                } else if (keycode == Input.Keys.LEFT) {
                    camera.translate(
                            c * 1,
                            0);
                } else if (keycode == Input.Keys.DOWN) {
                    camera.translate(
                            0,
                            c * 1);
                } else if (keycode == Input.Keys.UP) {
                    camera.translate(
                            0,
                            c * -1);
                }
                // ZOOM CAMERA
                else if (keycode == Input.Keys.I) {
                    camera.zoom -= c;
                } else if (keycode == Input.Keys.O) {
                    camera.zoom += c;
                }
                // SET SPEED
                else if (keycode == Input.Keys.RIGHT_BRACKET) {
                    // At the cap, 32.768 doubles to 65.536 and is clamped back to 32.768; halving
                    // below 0.001 is likewise held at 0.001.
                    c *= 2;
                    if (c > c_max) c = c_max;
                    Gdx.app.log("LayerSettingScreen", "c = " + c);
                } else if (keycode == Input.Keys.SLASH) {
                    c /= 2;
                    if (c < c_min) c = c_min;
                    Gdx.app.log("LayerSettingScreen", "c = " + c);
                }
                // Runs after every key, even ones that changed nothing, so the log always shows
                // the selected camera's current state.
                camera.update();
                // Values are rounded to three decimals, e.g. 12.34567 × 1000 = 12345.67, which
                // rounds to 12346 and divides back to 12.346.
                Gdx.app.log("LayerSettingScreen", "update camera: x = " +
                        Math.round(camera.position.x * 1000f) / 1000f +
                        ", y = " + Math.round(camera.position.y * 1000f) / 1000f +
                        ", zoom = " + Math.round(camera.zoom * 1000f) / 1000f
                );
                return true;
            }
        };
        Gdx.input.setInputProcessor(new InputMultiplexer(inputProcessor, super.getInputProcessor()));
    }

    /**
     * Writes the selected camera's position and zoom as three constant declarations named from the
     * given prefix, e.g. public static final float CAMERA_GRID_S_X = 12.346f;.
     */
    private void printGlobals(String layer) {
        System.out.println(
                "public static final float " + layer + "X = " + Math.round(camera.position.x * 1000f) / 1000f + "f;");
        System.out.println(
                "public static final float " + layer + "Y = " + Math.round(camera.position.y * 1000f) / 1000f + "f;");
        System.out.println(
                "public static final float " + layer + "ZOOM = " + Math.round(camera.zoom * 1000f) / 1000f + "f;");
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        super.render(delta);

        // Each stage has its own FitViewport and camera, so its viewport is applied before it is
        // drawn; the stages layer in the order they are drawn.
        if (showSingle) {
            grid_s_stage.getViewport().apply();
            grid_s_stage.draw();

            ramp_s_stage.getViewport().apply();
            ramp_s_stage.draw();
        } else if (showMulti) {
            gridHI_m_stage.getViewport().apply();
            gridHI_m_stage.draw();

            gridAI_m_stage.getViewport().apply();
            gridAI_m_stage.draw();

            ramp_m_stage.getViewport().apply();
            ramp_m_stage.draw();
        }
    }

    @Override
    public void dispose() {
        super.dispose();

        grid_s_stage.dispose();
        gridHI_m_stage.dispose();
        gridAI_m_stage.dispose();

        ramp_s_stage.dispose();
        ramp_m_stage.dispose();
    }

    /**
     * Actor that only draws its sprite at the sprite's own position and size, ignoring the actor's
     * bounds; size and alpha are set on the sprite once at construction, with 0.3 alpha by
     * default.
     */
    private class SmartActor extends Actor {

        public Sprite sprite;

        public SmartActor(Sprite sprite, float width, float height) {
            this(sprite, width, height, 0.3f);
        }

        public SmartActor(Sprite sprite, float width, float height, float alpha) {
            this.sprite = sprite;
            this.sprite.setSize(width, height);
            this.sprite.setAlpha(alpha);
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            sprite.draw(batch);
        }
    }
}

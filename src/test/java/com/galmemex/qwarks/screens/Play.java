package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galmemex.qwarks.Headless;
import com.galmemex.qwarks.control.GameControl;
import com.galmemex.qwarks.model.Pair;
import com.galmemex.qwarks.model.RendererGame;

import java.lang.reflect.Field;
import java.util.function.Predicate;

/**
 * Plays a game screen as a person does, with the touch gestures HIPlayer reads.
 */
public class Play {
    private final GestureDetector touch;
    final RendererGame game;

    Play(GameControl control) throws Exception {
        touch = (GestureDetector) control.getInputProcessor();
        Field field = GameControl.class.getDeclaredField("game");
        field.setAccessible(true);
        game = (RendererGame) field.get(control);
    }

    /** A drag in four steps; sideways, 160 pixels make one step of the pair. */
    void swipe(int dx, int dy) {
        touch.touchDown(500, 1000, 0, 0);
        for (int i = 1; i <= 4; i++) {
            touch.touchDragged(500 + dx * i / 4, 1000 + dy * i / 4, 0);
        }
        touch.touchUp(500 + dx, 1000 + dy, 0, 0);
    }

    void tap() {
        touch.touchDown(500, 1000, 0, 0);
        touch.touchUp(500, 1000, 0, 0);
    }

    /** Turns and moves the falling pair to column x and direction dir, then drops it. */
    boolean place(Screen screen, int x, int dir) {
        Pair pair = game.getPair();
        int column = x + (dir == 0 ? -1 : 0);
        int height = game.getColumnHeight(column);
        return Headless.renderUntil(screen, 20, () -> {
            if (pair.getDir() != dir) tap();
            else if (pair.getXpos() != x) swipe(x > pair.getXpos() ? 160 : -160, 0);
            else swipe(0, 250);
            return game.getColumnHeight(column) != height;
        });
    }

    /** Sets the colours of the falling pair. */
    Pair colour(int color0, int color1) {
        Pair pair = game.getPair();
        pair.getPuyo0().setColor(color0);
        pair.getPuyo1().setColor(color1);
        return pair;
    }

    /** The first actor below root of that type that passes the test, or null. */
    static <T extends Actor> T find(Group root, Class<T> type, Predicate<T> test) {
        for (Actor actor : root.getChildren()) {
            if (type.isInstance(actor) && test.test(type.cast(actor))) return type.cast(actor);
            if (actor instanceof Group) {
                T found = find((Group) actor, type, test);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean shows(Group root, String text) {
        return find(root, Label.class, label -> label.textEquals(text)) != null;
    }

    /** What a click on the actor sets off. */
    static void click(Actor actor) {
        for (EventListener listener : actor.getListeners()) {
            if (listener instanceof ClickListener) ((ClickListener) listener).clicked(null, 0, 0);
        }
    }
}

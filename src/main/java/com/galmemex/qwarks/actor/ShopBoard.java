/*
 * Modal board offering three purchase packs and a cancel button, laid out with nested Tables over
 * a large board image. Each pack button calls its own setPackN hook and then the shared setPack
 * hook, so subclasses can override both; cancel fades the board out through the inherited fadeOut.
 * Padding and column widths are fractions of the board image size.
 */
package com.galmemex.qwarks.actor;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.galmemex.qwarks.utility.Assets;

public class ShopBoard extends BoardGroup {
    private Image board;

    public ShopBoard() {
        Button restoreButton = new Button(Assets.getSkin(), "retry");
        restoreButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setRestore();
            }
        });

        Button cancelButton = new Button(Assets.getSkin(), "info_no");
        cancelButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setCancel();
            }
        });

        Button pack1Button = new Button(Assets.getSkin(), "pack1");
        pack1Button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setPack1();
                setPack();
            }
        });

        Button pack2Button = new Button(Assets.getSkin(), "pack2");
        pack2Button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setPack2();
                setPack();
            }
        });

        Button pack3Button = new Button(Assets.getSkin(), "pack3");
        pack3Button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setPack3();
                setPack();
            }
        });

        board = new Image(Assets.getSkin().getDrawable("png/actor/board_big"));
        // Sizing the group from the board image must happen before the tables are built, since the
        // padding and getTable's column widths read getHeight and getWidth.
        setSize(board.getWidth(), board.getHeight());
        addActor(board);

        Table table = new Table();
        // Fills the group so the rows are centred on the board image.
        table.setFillParent(true);

        Label label = new Label("Buy Puzzle Solver?", Assets.getSmallLabelStyle());
        table.add(label).padBottom(this.getHeight() * 0.05f).row();

        // Rows run from the largest pack down to the single pack, each followed by a small gap,
        // with a larger gap before the cancel row.
        table.add(getTable(pack3Button, "5 x\n Pack", "3,99\u20ac")).padBottom(this.getHeight() * 0.015f).row();
        table.add(getTable(pack2Button, "3 x\nPack", "1,99\u20ac")).padBottom(this.getHeight() * 0.015f).row();
        table.add(getTable(pack1Button, "Single\nPack", "0,99\u20ac")).padBottom(this.getHeight() * 0.05f).row();

        Table table2 = new Table();
        // The cancel button sits in its own table so it keeps a fixed 150-unit size independent of
        // the row widths above.
        table2.add(cancelButton).size(150);
        table.add(table2);
        addActor(table);

    }

    /**
     * Builds one row: a 150-unit square button on the left, the description centred in 30% of the
     * board width, and the price right-aligned in 15%.
     */
    public Table getTable(Button button, String text, String value) {
        Table table = new Table();
        table.add(button).size(150).left();
        Label labelText = new Label(text, Assets.getSmallLabelStyle());
        labelText.setAlignment(Align.center, Align.center);
        table.add(labelText).width(getWidth() * 0.3f);

        Label labelText2 = new Label(value, Assets.getSmallLabelStyle());
        labelText2.setAlignment(Align.center, Align.right);
        table.add(labelText2).width(getWidth() * 0.15f);

        return table;
    }

    public void setCancel() {
        fadeOut();
    }

    public void setRestore() {
    }

    public void setPack(){
    }

    public void setPack1(){
    }

    public void setPack2(){
    }

    public void setPack3(){
    }
}

/*
 * Renders the playing field: a grid sprite plus one PuyoSprite per cell. Sprites are held both in
 * per-column lists whose indices are rows and in a flat draw list. initPuyos loads a board;
 * dropPair, dropGarbage and popPuyos change the lists at once, then queue scene2d sequences that
 * animate the change and end with callbacks to gameActorListenerAdapter. Inner actions slide, pop
 * and squeeze sprites and set isJoiningQueued when they settle, so the next draw recomputes which
 * same-colored neighbours each sprite touches.
 */
package com.galmemex.qwarks.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.galmemex.qwarks.actions.ExecuteAction;
import com.galmemex.qwarks.model.Pair;
import com.galmemex.qwarks.model.Puyo;
import com.galmemex.qwarks.renderer.GameActorListenerAdapter;
import com.galmemex.qwarks.renderer.RendererListenerAction;
import com.galmemex.qwarks.renderer.RendererListenerEvent;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Globals;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.LinkedList;

public class GridActor extends Actor {

    /**
     * The queued sequences call this when they finish, so it must be set before any of them
     * completes.
     */
    private GameActorListenerAdapter gameActorListenerAdapter;

    private Sprite gameGrid;

    /**
     * One list per column, where a sprite's index is its row counted from the bottom; popPuyos
     * removes sprites by these indices, so they have to stay in step with the model.
     */
    private ArrayList<LinkedList<PuyoSprite>> puyos;

    /**
     * Every sprite that draw paints, in insertion order; joinPuyos compares all pairs in it, and
     * PopAction takes popped sprites out.
     */
    private LinkedList<PuyoSprite> animationBuffer;
    /**
     * Set when sprites settle or load; draw runs one join pass on its next call and clears it.
     */
    private boolean isJoiningQueued;

    public float xOffset;
    public float yOffset;

    public GridActor () {
        puyos = new ArrayList<>();
        xOffset = Globals.gridXOffset;
        yOffset = Globals.gridYOffset;
        resetActor();
        gameGrid = Assets.getSprite("png/layer/gamegrid");
        gameGrid.setSize(6.75f, 12.75f);
        // A 0.375 margin on each side leaves a 6 by 12 unit field inside the frame, starting at
        // xOffset, yOffset.
        gameGrid.setPosition(xOffset -0.375f, yOffset -0.375f);
    }

    /**
     * Actions already added to this actor keep running; only the lists are reset.
     */
    public void resetActor () {
        puyos.clear();
        for (int i = 0; i < Globals.GRID_SIZE_X; i++) {
            puyos.add(new LinkedList<>());
        }
        animationBuffer = new LinkedList<>();
        isJoiningQueued = false;
    }

    /**
     * Appends to animationBuffer rather than replacing it, so reloading without resetActor first
     * leaves the old sprites drawn as well. puyoReader may hold no more columns than puyos, since
     * set only replaces existing ones.
     */
    public void initPuyos(ArrayList<LinkedList<Puyo>> puyoReader) {
        LinkedList<PuyoSprite> tempPuyos;
        PuyoSprite tempPuyoSprite;

        for (int i = 0; i < puyoReader.size(); i++) {
            tempPuyos = new LinkedList<> ();
            for (int j = 0; j < puyoReader.get(i).size(); j++) {
                // Color 0 uses the colorless constructor, the same one dropGarbage uses; colored
                // sprites start with joint state "0000" until the next join pass.
                if (puyoReader.get(i).get(j).getColor() != 0) {
                    tempPuyoSprite = new PuyoSprite(getStage(), puyoReader.get(i).get(j).getColor(), "0000", xOffset, yOffset);
                } else {
                    tempPuyoSprite = new PuyoSprite(getStage(), xOffset, yOffset);
                }
                animationBuffer.add(tempPuyoSprite);

                tempPuyoSprite.setPosition(i,j);
                tempPuyos.add(tempPuyoSprite);
            }
            puyos.set(i, tempPuyos);
            isJoiningQueued = true;
        }
    }

    public void setGameActorListenerAdapter (GameActorListenerAdapter gameActorListenerAdapter) {
        this.gameActorListenerAdapter = gameActorListenerAdapter;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The grid is drawn first so sprites paint over it, and joints are refreshed before the
        // sprites so new shapes show in this frame.
        gameGrid.draw(batch);
        if (isJoiningQueued) {
            joinPuyos();
            isJoiningQueued = false;
        }
        // If the list changes while it is being walked, the rest of this frame's sprites are
        // skipped and a trace is logged.
        try {
            for (PuyoSprite t: animationBuffer) {
                t.draw(batch);
            }
        } catch (ConcurrentModificationException e) {
            Gdx.app.log("Qwarks", "DIRTY: ConcurrentModificationException caught "+Globals.stackTraceToString(e));
        }

        batch.flush();
    }

    @Override
    public void act (float delta) {
        super.act(delta);
    }

    /**
     * Adds one colorless sprite per entry of garbageList, each entry a column index that may
     * repeat, drops them all in parallel, and calls dropGarbageDone after the longest fall ends.
     */
    public void dropGarbage (LinkedList<Integer> garbageList) {
        PuyoSprite tempPuyo;
        int[] numGarbage = new int[Globals.GRID_SIZE_X];
        ParallelAction parallel = new ParallelAction();

        for (Integer i: garbageList) {
            tempPuyo = new PuyoSprite(getStage(), xOffset, yOffset);
            tempPuyo.setPosition(i,13+numGarbage[i]);
            puyos.get(i).add(tempPuyo);
            animationBuffer.add(tempPuyo);
            // cy is the number of rows to fall: start row 13 + n minus the landing index size − 1.
            // In an empty column the first garbage falls 13 rows to row 0 in 0.65 s; the second
            // starts at 14 and also falls 13 rows, to row 1.
            parallel.addAction(new FallAction(tempPuyo, 13 - puyos.get(i).size() + 1 + numGarbage[i], 0.05f));
            numGarbage[i]++;
        }
        RendererListenerAction rendererListenerAction = new RendererListenerAction(new RendererListenerEvent(){
            @Override
            public void execute() {
                gameActorListenerAdapter.dropGarbageDone();
            }
        });
        this.addAction(new SequenceAction(parallel, rendererListenerAction));
    }

    /**
     * Positions are set column first, then row, as setPosition in initPuyos does. Case 0 needs
     * column >= 1 and case 3 needs column <= 4. A dir outside 0 to 3 adds nothing to puyos and
     * leaves both distances at 0.
     */
    public void dropPair (final int color0, final int color1, float row, int column, int dir) {
        PuyoSprite tempPuyo0 = new PuyoSprite(getStage(), color0, "0000", xOffset, yOffset);
        PuyoSprite tempPuyo1 = new PuyoSprite(getStage(), color1, "0000", xOffset, yOffset);
        float cy0 = 0;
        float cy1 = 0;

        animationBuffer.add(tempPuyo0);
        animationBuffer.add(tempPuyo1);
        tempPuyo0.setPosition(column,row);
        tempPuyo1.setPosition(column + Pair.getDx(dir),row + Pair.getDy(dir));

        // In each column the lower puyo is added first so it takes the lower index. Then cy is the
        // height above yOffset minus the landing index: at height 11, joining a column of 3, size
        // is 4 after the add, so cy = 11 − 4 + 1 = 8 rows, 0.2 s in DropAction.
        switch (dir) {
            case 1: // second puyo stacked on the first
                puyos.get(column).add(tempPuyo0);
                cy0 = tempPuyo0.getY() - puyos.get(column).size() + 1 - yOffset;
                puyos.get(column).add(tempPuyo1);
                cy1 = tempPuyo1.getY() - puyos.get(column).size() + 1 - yOffset;
                break;
            case 2: // second puyo below the first
                puyos.get(column).add(tempPuyo1);
                cy1 = tempPuyo1.getY() - puyos.get(column).size() + 1 - yOffset;
                puyos.get(column).add(tempPuyo0);
                cy0 = tempPuyo0.getY() - puyos.get(column).size() + 1 - yOffset;
                break;
            case 3: // second puyo in the column to the right
                puyos.get(column).add(tempPuyo0);
                cy0 = tempPuyo0.getY() - puyos.get(column).size() + 1 - yOffset;
                puyos.get(column+1).add(tempPuyo1);
                cy1 = tempPuyo1.getY() - puyos.get(column+1).size() + 1 - yOffset;
                break;
            case 0: // second puyo in the column to the left
                puyos.get(column).add(tempPuyo0);
                cy0 = tempPuyo0.getY() - puyos.get(column).size() + 1 - yOffset;
                puyos.get(column-1).add(tempPuyo1);
                cy1 = tempPuyo1.getY() - puyos.get(column-1).size() + 1 - yOffset;
                break;
        }

        DropAction dropAction = new DropAction(tempPuyo0.getSprite(), tempPuyo1.getSprite(), cy0, cy1, dir);
        RendererListenerAction rendererListenerAction = new RendererListenerAction(new RendererListenerEvent() {
            @Override
            public void execute() {
                gameActorListenerAdapter.dropPairDone();
            }
        });
        SequenceAction sequenceAction = new SequenceAction(dropAction, Actions.delay(0.2f), rendererListenerAction);
        this.addAction(sequenceAction);

    }

    /**
     * Plays the groups of killList one after another; in each group every listed puyo pops at
     * once, then the puyos above fall into the gaps. Removal is by index and shifts the rows
     * above, so within one group the points of a column must come highest row first. An empty
     * killList calls popPuyosDone before this method returns.
     */
    public void popPuyos(LinkedList<LinkedList<GridPoint2>> killList) {
        SequenceAction seqAction = new SequenceAction();
        SequenceAction openPopUpdateAction;
        Action tempPopAction;
        FallAction tempFallAction;
        ArrayList<LinkedList<FallAction>> collapseBottomIndex;

        for (final LinkedList<GridPoint2> elem: killList){
            ParallelAction seqActionPop = new ParallelAction ();
            ParallelAction seqActionFall = new ParallelAction ();

            collapseBottomIndex = new ArrayList<>();
            for (int i = 0; i < Globals.GRID_SIZE_X; i++) {
                collapseBottomIndex.add(new LinkedList<>());
            }

            for (GridPoint2 subelem: elem) {
                tempPopAction = new PopAction(puyos.get(subelem.x).get(subelem.y));
                seqActionPop.addAction(tempPopAction);
                puyos.get(subelem.x).remove(subelem.y);

                // Trace for a column of six with rows 3 then 1 removed: the first removal makes
                // falls for old rows 4 and 5, each stepped to 1. The second adds one for old row 2
                // and steps all three, giving 2, 2 and 1 rows.
                int numFalls = collapseBottomIndex.get(subelem.x).size();
                // The bound stops before the last numFalls sprites, which already have fall
                // actions from higher points in this column.
                for (int y = subelem.y; y < puyos.get(subelem.x).size()-numFalls ; y++) {
                    tempFallAction = new FallAction(puyos.get(subelem.x).get(y), 0.05f);
                    collapseBottomIndex.get(subelem.x).add(tempFallAction);
                }
                for (FallAction action : collapseBottomIndex.get(subelem.x)) {
                    action.addOnStep();
                }
            }
            for (LinkedList<FallAction> fallList: collapseBottomIndex) {
                for (FallAction f: fallList) {
                    seqActionFall.addAction(f);
                }
            }

            // An empty group still takes a slot and counts toward chainLength, but it skips
            // puyoPopped.
            final int jointSize = elem.size();
            final RendererListenerAction rendererListenerActionPop = new RendererListenerAction(new RendererListenerEvent(){
                @Override
                public void execute() {
                    if (jointSize != 0) {
                        gameActorListenerAdapter.puyoPopped(jointSize);
                    }
                }
            });
            final ExecuteAction updateOpenFields = new ExecuteAction() {
                @Override
                public void execute() {
                    joinPuyos();
                }
            };
            // Popped sprites are gone from animationBuffer by now, so this early join pass strips
            // joints that pointed at them; each FallAction queues another pass when it lands.
            openPopUpdateAction = Actions.sequence(Actions.delay(0.01f), updateOpenFields);
            // Each group runs pops, then puyoPopped, then the falls alongside the join refresh,
            // then a 0.2 s pause before the next group.
            seqAction.addAction(new SequenceAction(
                    seqActionPop,
                    rendererListenerActionPop,
                    new ParallelAction(
                            seqActionFall,
                            openPopUpdateAction),
                    Actions.delay(0.2f)
            ));
        }

        if (seqAction.getActions().size == 0) {
            gameActorListenerAdapter.popPuyosDone();
        } else {
            final int chainLength = killList.size();
            RendererListenerAction rendererListenerActionChain = new RendererListenerAction(new RendererListenerEvent(){
                @Override
                public void execute() {
                    if (chainLength > 0) {
                        gameActorListenerAdapter.chainPopped(chainLength);
                    }
                }
            });
            RendererListenerAction rendererListenerActionDone = new RendererListenerAction(new RendererListenerEvent(){
                @Override
                public void execute() {
                    gameActorListenerAdapter.popPuyosDone();
                }
            });
            // chainPopped receives killList.size() once every group has played, followed by
            // popPuyosDone.
            this.addAction(new SequenceAction(seqAction, rendererListenerActionChain, rendererListenerActionDone));
        }
    }


    /**
     * Builds each colored sprite's joint state from same-colored neighbours found anywhere in
     * animationBuffer, with digits for right, up, left and down in that order. For example,
     * matches above and to the left give "0110". Every pair is checked, so the cost grows with the
     * square of the sprite count.
     */
    private void joinPuyos () {
        try {
            for (int offset = 0; offset < animationBuffer.size(); offset++) {
                if (animationBuffer.get(offset).getColor() != 0){
                    int joinDigits[] = new int[]{0, 0, 0, 0};
                    for (int offsetBuffer = 0;offsetBuffer < animationBuffer.size(); offsetBuffer++) {
                        if (offset != offsetBuffer) {
                            joinDigits[0] = joinDigits[0] + getJointString(animationBuffer.get(offset), animationBuffer.get(offsetBuffer), 1, 0);
                            joinDigits[1] = joinDigits[1] + getJointString(animationBuffer.get(offset), animationBuffer.get(offsetBuffer), 0, 1);
                            joinDigits[2] = joinDigits[2] + getJointString(animationBuffer.get(offset), animationBuffer.get(offsetBuffer), -1, 0);
                            joinDigits[3] = joinDigits[3] + getJointString(animationBuffer.get(offset), animationBuffer.get(offsetBuffer), 0, -1);
                        }
                    }
                    // Each digit is a count, so two matching sprites on one cell make that digit
                    // 2.
                    animationBuffer.get(offset).updateJointState(Integer.toString(joinDigits[0])+Integer.toString(joinDigits[1])+Integer.toString(joinDigits[2])+Integer.toString(joinDigits[3]));
                }
            }
        } catch (Exception e) {
            Gdx.app.log("Qwarks","Exception at Join Puyos: "+e.getMessage());
        }
    }

    /**
     * Returns 1 when the sprites share a color and puyo1 sits dx, dy cells from puyo0, within
     * 0.001 so that positions reached by summed float steps still match.
     */
    private int getJointString(PuyoSprite puyo0, PuyoSprite puyo1, int dx, int dy) {
        return (puyo0.getColor() == puyo1.getColor() && Math.abs(puyo0.getY()-(puyo1.getY()-dy))<0.001 && Math.abs(puyo0.getX() - (puyo1.getX()-dx)) < 0.001)?1:0;
    }

    /**
     * Over 0.15 s, fades a sprite from alpha 1 to 0 while scaling it from 1 to 3; at 0.075 s it is
     * half transparent at scale 2. On the next act it removes the sprite from animationBuffer and
     * finishes.
     */
    private class PopAction extends Action {
        private float progress = 0f;
        private float deltaPop= 0.15f;
        private float scalePop = 2f;
        private PuyoSprite puyo;

        public  PopAction (PuyoSprite puyo) {
            this.puyo = puyo;
        }

        @Override
        public boolean act (float delta) {
            if(progress<deltaPop) {
                progress = progress + delta;
                float scale = Math.min(progress, deltaPop)/deltaPop;
                puyo.getSprite().setAlpha(1f-scale);
                puyo.getSprite().setScale(1f+scale*scalePop);
                return false;
            } else {
                animationBuffer.remove(puyo);
                return true;
            }
        }
    }

    /**
     * Moves a sprite down cy rows at deltaFall seconds per row; for example, 3 rows at 0.05 s take
     * 0.15 s. Each frame moves by the elapsed share, and the last frame is clamped so the total is
     * exactly cy. A cy of 0 finishes on the first act.
     */
    private class FallAction extends Action {
        private int cy;
        private float deltaFall;
        private float progress = 0f;
        private PuyoSprite puyo;

        public FallAction(PuyoSprite puyo, int cy, float deltaFall){
            this.puyo = puyo;
            this.cy = cy;
            this.deltaFall = deltaFall;
        }

        public FallAction(PuyoSprite puyo, float deltaFall){
            this(puyo,0,deltaFall);
            this.deltaFall = deltaFall;
        }

        /**
         * popPuyos calls this once for each puyo removed beneath this one in the same group.
         */
        public void addOnStep() {
            this.cy++;
        }

        @Override
        public boolean act (float delta) {
            if ((progress)<(cy*deltaFall)) {
                float y = -(cy*(Math.min((progress + delta), (deltaFall*cy))-(progress)) / (deltaFall*cy));
                puyo.getSprite().translateY(y);
                progress = progress + delta;
                return false;
            } else {
                // Queues a join pass so the landed sprite picks up its new neighbours.
                isJoiningQueued = true;
                return true;
            }
        }
    }

    /**
     * Drops both sprites of a pair together at 0.025 s per row, each over its own distance, and
     * starts a squeeze on each as it lands. The action finishes and queues a join pass only after
     * both squeezes have reported done.
     */
    private class DropAction extends Action {
        private float cy0;
        private float cy1;
        private float progress = 0f;
        private float period = 0.025f;

        private float sign0;
        private float sign1;

        private boolean is0Done, is1Done;

        private int dir;

        private Sprite puyo0;
        private Sprite puyo1;
        private Boolean is0Squeezed;
        private Boolean is1Squeezed;

        public DropAction (Sprite puyo0, Sprite puyo1, float cy0, float cy1, int dir){
            this.puyo0 = puyo0;
            this.puyo1 = puyo1;
            this.cy0 = Math.abs(cy0);
            this.cy1 = Math.abs(cy1);
            // The sign is flipped so that a positive cy translates the sprite downward.
            this.sign0 = -1*Math.signum(cy0);
            this.sign1 = -1*Math.signum(cy1);
            this.dir = dir;
            is0Done = false;
            is1Done = false;

            is0Squeezed = false;
            is1Squeezed = false;
        }

        @Override
        public boolean act (float delta) {
            // The clamped time share divided by the per-row period makes each sprite's steps sum
            // to exactly its cy rows.
            final float y0 = (sign0*(Math.min((progress + delta), (period*cy0))-(progress)) / (period));
            final float y1 = (sign1*(Math.min((progress + delta), (period*cy1))-(progress)) / (period));
            if (progress < (period*cy0)) puyo0.translateY(y0);
            else if (!is0Done){
                setupSqueezeAction(puyo0);
                is0Done = true;
            }
            if (progress < (period*cy1)) puyo1.translateY(y1);
            else if (!is1Done){
                setupSqueezeAction(puyo1);
                is1Done = true;
            }
            progress = progress + delta;
            // The squeeze actions run separately on this actor and set these flags, so the drop
            // ends on a later frame than the landing.
            if (is0Squeezed && is1Squeezed) {
                isJoiningQueued = true;
                return true;
            } else {
                return false;
            }
        }

        /**
         * The squeeze is added to the actor running this drop, so it plays alongside it; the
         * override compares references to flag which sprite finished.
         */
        private void setupSqueezeAction (final Sprite puyo) {
            SqueezeAction squeezeAction = new SqueezeAction(puyo) {
                @Override
                public void isDone() {
                    if (puyo == puyo0) is0Squeezed = true;
                    else is1Squeezed = true;
                }
            };
            // Side-by-side pairs (dir 0 and 3) squeeze at 0.8 strength; every other case squeezes
            // at full strength.
            if (dir == 0 || dir == 3){
                squeezeAction.init(0.8f);
            } else if (dir == 1 && puyo == puyo1 || dir == 2 && puyo == puyo0) {
                // the upper puyo of a vertical pair also sinks while squeezed
                squeezeAction.init(1f, puyo.getY());
            } else
                squeezeAction.init(1f);
            getActor().addAction(squeezeAction);
        }
    }

    /**
     * Plays one sine cycle of squash and stretch over 0.2 s about origin (0.5, 0.5). X scale rises
     * and Y scale falls by squeezeFactor·0.3·sin; at factor 1 and 0.05 s that gives 1.3 by 0.7,
     * then the reverse. isDone runs once at the end as a hook for subclasses.
     */
    private class SqueezeAction extends Action {

        private float squeezeFactor;
        private float progress = 0f;
        private float period = 0.2f;
        private Float yPos;
        private Sprite puyo;

        public SqueezeAction (final Sprite puyo) {
            this.puyo = puyo;
            puyo.setOrigin(0.5f, 0.5f);
        }

        private void init (float squeezeFactor, float yPos) {
            this.squeezeFactor = squeezeFactor;
            this.yPos = yPos;
        }

        private void init (float squeezeFactor) {
            this.squeezeFactor = squeezeFactor;
        }

        @Override
        public boolean act (float delta) {
            if (progress < period) {
                // Clamping to period puts the last frame at sin(2π), which returns the sprite to
                // about normal scale.
                final float scaleY = squeezeFactor * 0.3f * (float) Math.sin(Math.min((progress + delta), period)/period*2 * Math.PI);
                progress = progress + (delta);
                puyo.setScale(1 + scaleY, 1 - scaleY);
                // yPos is set only by the two-argument init; the sprite's y then dips by the same
                // amount it squashes.
                if (yPos != null) puyo.setY(yPos - scaleY);
                return false;
            } else {
                isDone();
                return true;
            }
        }

        public void isDone() {
        }
    }
}

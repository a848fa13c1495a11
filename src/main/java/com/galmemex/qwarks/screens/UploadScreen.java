/*
 * Tool screen with two buttons that build level packs and upload them to the backend through Api.
 * generatePack reads 160 builder packs, takes one level from each by a fixed density table, groups
 * the levels into NUM_LEVEL_PACK packs of 16, and sends them in one LevelContainer. valueLevels
 * scores test packs for difficulty, writes the scores back, and assembles 16-level packs of rising
 * difficulty into data/upload, which uploadLevel then reads and sends. calcEntropy measures how
 * evenly integer values spread over a range.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galmemex.qwarks.backend.qwarksApi.model.Level;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelContainer;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelPack;
import com.galmemex.qwarks.factories.LevelFactory;
import com.galmemex.qwarks.utility.Api;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Debugger;
import com.galmemex.qwarks.utility.Globals;
import com.google.api.client.json.jackson2.JacksonFactory;

import java.util.Collections;
import java.util.LinkedList;

public class UploadScreen extends UIScreen{

    @Override
    public void init() {
        // super.init resets the pause state, routes input to the UI stage and offsets its camera.
        super.init();

        //System background
        addBackgroundGreen();

/***************************************************************************************************
 * static ui                                                                                       *
 **************************************************************************************************/

        addExitButtonHome(940, 2000);

/***************************************************************************************************
 * board ui                                                                                        *
 **************************************************************************************************/

        TextButton.TextButtonStyle textButtonStyle = new TextButton.TextButtonStyle();
        // Both buttons share one style that sets only the font, so they show text with no
        // background drawable.
        textButtonStyle.font = Assets.getFont("small.ttf");

        TextButton uploadButton = new TextButton("upload", textButtonStyle);
        TextButton buildButton = new TextButton("generate pack", textButtonStyle);

        uploadButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y){
                super.clicked(event, x, y);
                // The handlers call straight into the upload methods, so the file reads and the
                // blocking execute call run inside input handling on the render thread.
                uploadLevel();
            }
        });

        buildButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y){
                super.clicked(event, x, y);
                generatePack();
            }
        });

        Table table = new Table();
        table.setFillParent(true);
        // The build button sits above the upload button, and each has 200 units of padding above
        // it.
        table.add(buildButton).padTop(200);
        table.row();
        table.add(uploadButton).padTop(200);

        uiStage.addActor(table);

/***************************************************************************************************
 * finish                                                                                          *
 **************************************************************************************************/

        Gdx.input.setInputProcessor(super.getInputProcessor());
    }

    public void generatePack(){
        Debugger.log("hallo");

        LinkedList<LevelPack> builderData = new LinkedList<>();

        LevelContainer levelContainer = new LevelContainer();
        levelContainer.setLevelPacks(new LinkedList<LevelPack>());

        // Sixteen entries, one per slot in an output pack. Entry k gives the 1-based level number
        // to take for slot k, so the slots rise in pairs from level 2 to level 9.
        int[] densityDistro = {2,2,3,3,4,4,5,5,6,6,7,7,8,8,9,9};
        for(int i = 0; i < 160; i++) {
            LevelFactory levelFactory = new LevelFactory();
            levelFactory.setDir("data/builder");
            levelFactory.setName("pack_" + i);
            levelFactory.setVersion("v1_");

            // check if exists
            if(levelFactory.isExistent())
                try {
                    builderData.add(levelFactory.readObject());
                } catch (Exception e) {
                    Debugger.log("error level read " + e.getMessage());
                }
            else
                Debugger.error("does not exist");
        }

        // Every source pack must have been read, or the indexes below pick wrong packs.
        if (builderData.size() < 160 || builderData.contains(null)) return;

        builderData.get(0).getLevels().get(0).getPairs();

        int counter = 0;
        for(int i = 0; i < Globals.NUM_LEVEL_PACK; i++)
        {
            LevelPack levelPack = new LevelPack();

            Debugger.log("add level " + counter++);
            LinkedList<Level> levelList = new LinkedList<>();

            // Output pack i takes its slots from source packs i*16 to i*16+15, so builderData must
            // hold at least NUM_LEVEL_PACK*16 packs. Example: j = 19 is pack_19 in slot 3;
            // densityDistro[3] is 3, so index 2, its third level, is taken.
            for(int j = i*16; j < i*16 + 16; j++)
            {
                double random = Math.random();
                // Math.random returns a value in [0, 1), so neither comparison holds and r is 0;
                // the slot index then comes from j%16 alone.
                int r = random < 0.0 ? 1 : random < 0.0 ? -1 : 0;

                Debugger.log("size = " + builderData.size() + ", i = " + j);

                Debugger.log("size = " + builderData.get(j).getLevels().size());
                Level level = builderData.get(j).getLevels().get(densityDistro[j%16 + r] - 1);

                levelList.add(level);
            }
            levelPack.setLevels(levelList);
            levelContainer.getLevelPacks().add(levelPack);
        }

        try {
            // A single blocking call sends the whole container; a failure is only logged, and the
            // finish message still prints.
            Api.myApiService.myEndpoint().saveLevelContainer(levelContainer).execute();
        } catch (Exception e) {
            Debugger.log("PackScreen " + e.getMessage());
        }

        Debugger.log("upload finish size = " + levelContainer.getLevelPacks().size());
    }

    /**
     * Scores each level of Test_LevelPack_0 to Test_LevelPack_99 and writes each scored pack back.
     * It then builds packs whose 16 levels follow rising difficulty targets and writes them to
     * data/upload. Each source pack must have at least ten levels, or the search below throws.
     */
    public void valueLevels(){
        LinkedList<LevelPack> packs = new LinkedList<>();

        LevelFactory levelFactory = new LevelFactory();

        LevelPack tempPack;
        for(int i = 0; i < 100; i++)
        {
            Debugger.log("data/levels/Test_LevelPack_" + i);

            // A new factory each time, since a factory keeps the first pack it read.
            levelFactory = new LevelFactory();
            levelFactory.setName("Test_LevelPack_" + i);
            if(levelFactory.isExistent())
            {
                Debugger.log("is existent");

                tempPack = levelFactory.readObject();

                for(int j = 0; j < tempPack.getLevels().size(); j++)
                {
                    LinkedList<Integer> pieces = new LinkedList<>(tempPack.getLevels().get(j).getPuyos());
                    pieces.addAll(tempPack.getLevels().get(j).getPairs());
                    double score = 0;

                    // Score = pieces/20 + solution steps/10, then halved, capped at 1 and stored
                    // as 0 to 1000. Example: 10 pieces and 4 steps give 0.5 + 0.4 = 0.9, halved to
                    // 0.45, difficulty 450; 30 pieces and 8 steps give 2.3, halved to 1.15, capped
                    // at 1000.
                    score += pieces.size() / 20.;
                    score += tempPack.getLevels().get(j).getSolution().size() / 10.;

                    score = Math.min(score * 0.5, 1);

                    Debugger.log("e = " + score);
                    tempPack.getLevels().get(j).setDifficulty((int) Math.round(score * 1000));
                }

                tempPack.setFactory(new JacksonFactory());
                levelFactory.writeObject(tempPack);

                packs.add(tempPack);
            }
        }

        LinkedList<LevelPack> levelPacks = new LinkedList<>();
        LinkedList<Integer> diff = new LinkedList<>();

        int levelsPerPack = 16;
        int startScore = 0;
        int endScore = 1000;

        for(int i = 1; i < levelsPerPack; i++)
        {
            // The float quotient 62.5 is cast to 62 before multiplying, so the targets are 62, 124
            // and on up to 930 for i = 1 to 15. The appended 1000 makes 16 targets, one per slot.
            diff.add(startScore + (int)((float)(endScore - startScore)/levelsPerPack) * i);
            Debugger.log("diff = "  + diff.get(i-1));
        }
        diff.add(endScore);

        LevelPack levelPack = new LevelPack();
        levelPack.setLevels(new LinkedList<Level>());

        int level = 0;
        LevelPack pack = null;
        while(!packs.isEmpty()) {
            // Shuffling puts the source packs in a random order each round. Only the first ten
            // levels of each pack are tried, and the first level within 100 of the current target
            // is taken.
            Collections.shuffle(packs);
            search:
            {
                for (LevelPack tempLevelPack : packs) {
                    for (int i = 0; i < 10; i++) {
                        Debugger.log(tempLevelPack.getLevels().get(i).getDifficulty() + " vs " + diff.get(level));
                        if (Math.abs(tempLevelPack.getLevels().get(i).getDifficulty() - diff.get(level)) < 100) {
                            Debugger.log("found  error =" + (tempLevelPack.getLevels().get(i).getDifficulty() - diff.get(level)));

                            levelPack.getLevels().add(tempLevelPack.getLevels().get(i));

                            level++;
                            pack = tempLevelPack;
                            break search;
                        }
                    }
                }
                Debugger.log("difficulty not found");
                // If no pack has a level near the current target, the whole assembly stops and any
                // partly filled pack is dropped.
                break;
            }

            // The chosen source pack is removed, so each source pack gives at most one level to
            // the output.
            if(pack != null)
                packs.remove(pack);
            else
                break;

            // After 16 levels the pack is kept and the target index starts again at 0, so
            // diff.get(level) stays within its 16 entries.
            if(levelPack.getLevels().size() == levelsPerPack){
                Debugger.log("HALLLLLLOO");
                levelPacks.add(levelPack);
                level = 0;
                levelPack = new LevelPack();
                levelPack.setLevels(new LinkedList<Level>());
            }
        }
        Debugger.log("found pack = " + levelPacks.size() + " cretePack = " + levelPack.getLevels().size());

        // Reuses the last factory from the scoring loop, now pointed at data/upload, and names the
        // outputs pack_0, pack_1 and onward.
        levelFactory.setDir("data/upload");
        for(int i = 0; i < levelPacks.size(); i++){
            levelPacks.get(i).setFactory(new JacksonFactory());
            levelFactory.setName("pack_" + i);
            levelFactory.writeObject(levelPacks.get(i));
        }
    }

    /**
     * Reads pack_0 to pack_9 from data/upload, as valueLevels writes them. A read failure leaves
     * this method before any send.
     */
    public void uploadLevel(){
        LevelContainer levelContainer = new LevelContainer();
        levelContainer.setLevelPacks(new LinkedList<LevelPack>());
        // The container is stamped with the current time in milliseconds before it is sent.
        levelContainer.setTimeStamp(System.currentTimeMillis());
        for(int i = 0; i < Globals.NUM_LEVEL_PACK; i++){
            // A new factory each time, since a factory keeps the first pack it read.
            LevelFactory levelFactory = new LevelFactory();
            levelFactory.setDir("data/upload");
            Debugger.log("upload" + i);
            levelFactory.setName("pack_" + i);
            LevelPack levelPack = levelFactory.readObject();
            if (levelPack == null) return;
            levelContainer.getLevelPacks().add(levelPack);
        }
        try {
            Api.myApiService.myEndpoint().saveLevelContainer(levelContainer).execute();
        } catch (Exception e) {
            Debugger.log("PackScreen " + e.getMessage());
        }

        Debugger.log("upload finish");
    }

    /**
     * Returns the Shannon entropy of the values in bits, divided by log2(treeSize), so 0 means all
     * values are equal and 1 means an even spread. Each value minus valueShift must lie in 0 to
     * treeSize-1. Example: values 1, 1, 2, 2 with treeSize 2 and shift 1 give counts 2 and 2, an
     * entropy of 1 bit, and a result of 1. An empty list returns 0, and a treeSize of 1 divides 0
     * by 0, giving NaN.
     */
    public double calcEntropy(LinkedList<Integer> list, int treeSize, int valueShift){
        LinkedList<Integer> tree = new LinkedList<>();
        for(int i = 0; i < treeSize; i++)
        {
            tree.add(0);
        }

        for(int value : list)
        {
            tree.set(value - valueShift, tree.get(value - valueShift) + 1);
        }

        double n = list.size();
        double s = 0;
        for(int value : tree)
        {
            if(value != 0)
            {
                s -= (value / n ) * Math.log(value / n)/Math.log(2);
            }
        }

        return s / (Math.log(treeSize) / Math.log(2));
    }


}

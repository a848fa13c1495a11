/*
 * Checks the level tools: the LevelBuilder must write packs whose stored solutions clear each
 * level's grid, UploadScreen.generatePack and its upload button must reach the server and come
 * back on the next sync, and valueLevels must rate levels by a fixed formula. The upload tests
 * change the server's level container and put the one read at the start back in their finally
 * blocks.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.galmemex.qwarks.Headless;
import com.galmemex.qwarks.backend.qwarksApi.model.Level;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelContainer;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelPack;
import com.galmemex.qwarks.control.LevelBuilder;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.factories.LevelFactory;
import com.galmemex.qwarks.model.GameplayPuzzle;
import com.galmemex.qwarks.utility.Api;

import org.junit.Test;

import static org.junit.Assert.*;

public class DeveloperToolsTest {

    @Test
    public void theLevelBuilderSavesLevelsWhoseSolutionsEmptyTheGrid() throws Exception {
        Headless.start();
        LevelFactory saved = new LevelFactory();
        saved.setDir("data/builder");
        saved.setName("pack_142");
        // Removing the file first means the loop stops only for a pack written in this run.
        saved.removeObject();
        LevelBuilder builder = new LevelBuilder(3, 3);
        // Each round drops one pair and tries to save, for up to 2000 rounds, until pack_142 in
        // data/builder exists.
        for (int i = 0; i < 2000 && !saved.isExistent(); i++) {
            builder.dropPair();
            builder.saveLevelPack();
        }
        LevelPack pack = saved.readObject();

        assertEquals(3, pack.getLevels().size());
        for (Level level : pack.getLevels()) {
            GameplayPuzzle game = new GameplayPuzzle(level);
            game.initPair();
            // Each solution entry maps like an AI move index: entry + 1 gives column /4 and
            // direction %4, e.g. 6 gives 7, column 1 with direction 3; a new pair follows each
            // move unless the game is over.
            for (int state : level.getSolution()) {
                game.getPair().setXpos((state + 1) / 4);
                game.getPair().setDir((state + 1) % 4);
                game.dropPair();
                game.popPuyos();
                if (!game.isGameOver()) game.initPair();
            }
            assertTrue(game.isLevelSolved());
        }
    }

    @Test
    public void generatePackSendsALevelContainerThatTheNextSyncDelivers() throws Exception {
        Headless.installed();
        LevelContainer before = Factory.data.readObject().getLevelContainer();
        LevelPack source = before.getLevelPacks().get(1);
        LevelFactory builderPacks = new LevelFactory();
        builderPacks.setDir("data/builder");
        // 160 builder packs, pack_0 to pack_159, all copies of server pack 1.
        for (int i = 0; i < 160; i++) {
            builderPacks.setName("pack_" + i);
            builderPacks.writeObject(source);
        }

        try {
            // generatePack sends the container; Headless.upload is the sync that brings it back.
            new UploadScreen().generatePack();
            Headless.upload();

            LevelContainer after = Factory.data.readObject().getLevelContainer();
            assertTrue(after.getTimeStamp() > before.getTimeStamp());
            // The first level of the new first pack must be the second level of the source pack.
            assertEquals(source.getLevels().get(1), after.getLevelPacks().get(0).getLevels().get(0));
        } finally {
            // Later tests play the server's own levels.
            Api.myApiService.myEndpoint().saveLevelContainer(before).execute();
        }
    }

    @Test
    public void theUploadButtonSendsTheTenPacksThatValueLevelsWrites() throws Exception {
        Headless.installed();
        LevelContainer before = Factory.data.readObject().getLevelContainer();
        LevelFactory packs = new LevelFactory();
        packs.setDir("data/upload");
        // Pack i in data/upload is server pack 9 - i, so after the upload the order is reversed.
        for (int i = 0; i < 10; i++) {
            packs.setName("pack_" + i);
            packs.writeObject(before.getLevelPacks().get(9 - i));
        }
        UploadScreen screen = new UploadScreen();
        // init builds the stage that holds the upload button.
        screen.init();
        try {
            Play.click(Play.find(screen.uiStage.getRoot(), TextButton.class, b -> b.getText().toString().equals("upload")));
            Headless.upload();
            LevelContainer after = Factory.data.readObject().getLevelContainer();
            assertTrue(after.getTimeStamp() > before.getTimeStamp());
            for (int i = 0; i < 10; i++)
                assertEquals(before.getLevelPacks().get(9 - i).getLevels(), after.getLevelPacks().get(i).getLevels());
        } finally {
            Api.myApiService.myEndpoint().saveLevelContainer(before).execute();
        }

        // valueLevels rates each test pack's levels by their pieces and solution length, in its own file
        for (int i = 0; i < 2; i++) {
            // These packs are written without setDir, named Test_LevelPack_0 and Test_LevelPack_1.
            packs = new LevelFactory();
            packs.setName("Test_LevelPack_" + i);
            packs.writeObject(before.getLevelPacks().get(i));
        }
        // valueLevels rewrites each file with difficulties set and leaves the pairs as they were.
        screen.valueLevels();
        for (int i = 0; i < 2; i++) {
            packs = new LevelFactory();
            packs.setName("Test_LevelPack_" + i);
            LevelPack rated = packs.readObject();
            // Only the first 16 levels of each pack are checked.
            for (int j = 0; j < 16; j++) {
                Level level = rated.getLevels().get(j);
                // For example, 6 puyos, 4 pairs and 3 solution steps give (10/20 + 3/10) × 0.5 =
                // 0.4, stored as 400; any score above 1 is capped at 1000.
                double score = ((level.getPuyos().size() + level.getPairs().size()) / 20. + level.getSolution().size() / 10.) * 0.5;
                assertEquals(Math.round(Math.min(score, 1) * 1000), (long) level.getDifficulty());
                assertEquals(before.getLevelPacks().get(i).getLevels().get(j).getPairs(), level.getPairs());
            }
        }
    }
}

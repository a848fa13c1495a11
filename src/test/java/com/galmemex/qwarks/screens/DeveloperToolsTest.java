package com.galmemex.qwarks.screens;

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
        saved.removeObject();
        LevelBuilder builder = new LevelBuilder(3, 3);
        for (int i = 0; i < 2000 && !saved.isExistent(); i++) {
            builder.dropPair();
            builder.saveLevelPack();
        }
        LevelPack pack = (LevelPack) saved.readObject();

        assertEquals(3, pack.getLevels().size());
        for (Level level : pack.getLevels()) {
            GameplayPuzzle game = new GameplayPuzzle(level);
            game.initPair();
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
        for (int i = 0; i < 160; i++) {
            builderPacks.setName("pack_" + i);
            builderPacks.writeObject(source);
        }

        try {
            new UploadScreen().generatePack();
            Headless.upload();

            LevelContainer after = Factory.data.readObject().getLevelContainer();
            assertTrue(after.getTimeStamp() > before.getTimeStamp());
            assertEquals(source.getLevels().get(1), after.getLevelPacks().get(0).getLevels().get(0));
        } finally {
            // Later tests play the server's own levels.
            Api.myApiService.myEndpoint().saveLevelContainer(before).execute();
        }
    }
}

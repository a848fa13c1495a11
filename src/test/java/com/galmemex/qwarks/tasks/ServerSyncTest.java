/*
 * Runs the login, upload, name-change and puzzle-protocol tasks against the server started by
 * Headless, and checks what reaches the local files and Factory state. setUp starts the server and
 * calls freshInstall before each test, so each test logs in from the start. Headless.restart()
 * reloads the stored files, which is how the tests check that saves survive. This includes the
 * encrypted user file and a save written in the former cipher form.
 */
package com.galmemex.qwarks.tasks;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Base64Coder;
import com.galmemex.qwarks.Headless;
import com.galmemex.qwarks.backend.qwarksApi.model.ClientScoreList;
import com.galmemex.qwarks.backend.qwarksApi.model.Data;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelContainer;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelPack;
import com.galmemex.qwarks.backend.qwarksApi.model.PuzzleProtocol;
import com.galmemex.qwarks.backend.qwarksApi.model.Upload;
import com.galmemex.qwarks.backend.qwarksApi.model.User;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.utility.AESencrp;
import com.galmemex.qwarks.utility.Api;

import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.*;

/**
 * Runs the game's tasks unchanged against the server stand-in.
 */
public class ServerSyncTest {
    /**
     * Mixes a slash, a plus and a non-ASCII letter, so the name must pass through the request, the
     * local store and the score list unchanged.
     */
    static final String NEW_NAME = "New Name/+\u00e9";

    @Before
    public void setUp() throws Exception {
        Headless.start();
        Headless.freshInstall();
    }

    @Test
    public void loginAndUploadAreStoredEncryptedAndSurviveRestart() throws Exception {
        User user = Headless.login();
        assertNotNull(user.getId());
        assertEquals("Test Device", user.getName());
        assertEquals(0, (int) user.getHighScoreSingle() + user.getHighScoreMulti() + user.getHighScorePuzzle()
                + user.getCoins() + user.getAiCoins() + user.getNumSolver());
        assertNull(user.getLevelPackInfos());
        // The user id must not appear in the file as plain text, yet must appear once
        // AESencrp.decrypt has run on it.
        String raw = Gdx.files.local("files/user.txt").readString();
        assertFalse(raw.contains(user.getId()));
        assertTrue(AESencrp.decrypt(raw).contains(user.getId()));

        assertTrue(Headless.upload());
        Data data = Factory.data.readObject();
        assertEquals(3, data.getClientSettings().getShopInfo().size());
        assertEquals(60f, data.getClientSettings().getUploadTime(), 0f);
        assertTrue(data.getClientSettings().getNumMustSolvedLevels() > 0);
        assertEquals("Test Device", myRow(data.getClientScoreListSingle()));
        assertEquals("Test Device", myRow(data.getClientScoreListPuzzle()));
        assertEquals("Test Device", myRow(data.getClientScoreListMulti()));
        LevelContainer container = data.getLevelContainer();
        // Ten packs of sixteen levels each, where level i has a solution of i + 1 steps; for
        // example, level 5 has six.
        assertEquals(10, container.getLevelPacks().size());
        for (LevelPack pack : container.getLevelPacks()) {
            assertEquals(16, pack.getLevels().size());
            for (int i = 0; i < 16; i++)
                assertEquals(i + 1, pack.getLevels().get(i).getSolution().size());
        }
        // The in-memory settings carry three shop entries, yet the stored data file holds no
        // shopInfo key.
        assertFalse(Gdx.files.local("files/data.txt").readString().contains("shopInfo"));

        // After the reload, the id, the level container and the client settings must equal the
        // values read before it.
        Headless.restart();
        assertEquals(user.getId(), Factory.user.readObject().getId());
        assertEquals(container.getTimeStamp(), Factory.data.readObject().getLevelContainer().getTimeStamp());
        assertEquals(container.getLevelPacks(), Factory.data.readObject().getLevelContainer().getLevelPacks());
        assertEquals(data.getClientSettings(), Factory.data.readObject().getClientSettings());

        // a level container saved on the server reaches the client with its new time stamp
        LevelContainer saved = Api.myApiService.myEndpoint().saveLevelContainer(container.clone()).execute();
        assertTrue(saved.getTimeStamp() > container.getTimeStamp());
        assertTrue(Headless.upload());
        assertEquals(saved.getTimeStamp(), Factory.data.readObject().getLevelContainer().getTimeStamp());
        // Only the time stamp moves; the packs themselves stay equal.
        assertEquals(container.getLevelPacks(), Factory.data.readObject().getLevelContainer().getLevelPacks());
    }

    @Test
    public void eachSaveTakesAFreshIvAndASaveInTheFormerFormStillReads() throws Exception {
        User user = Headless.login();
        String saved = Gdx.files.local("files/user.txt").readString();
        // Writing the same user again must give different file text.
        Factory.user.writeObject(user);
        assertNotEquals(saved, Gdx.files.local("files/user.txt").readString());

        // saves were AES/ECB under the first 16 bytes of the key string before
        Cipher ecb = Cipher.getInstance("AES");
        ecb.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AESencrp.getEncryptionKey().getBytes(), 0, 16, "AES"));
        // Decrypts the current save and re-encrypts the plain text the former way as Base64 over
        // the file; the restart must still read the same id from it.
        Gdx.files.local("files/user.txt").writeString(new String(Base64Coder.encode(ecb.doFinal(AESencrp.decrypt(saved).getBytes()))), false);
        Headless.restart();
        assertEquals(user.getId(), Factory.user.readObject().getId());
    }

    @Test
    public void raisedHighScoreIsListedAtTheUsersRow() throws Exception {
        // The rival at 500 is uploaded before login, so the new user's 0 ranks below it.
        User rival = Api.myApiService.myEndpoint().loginNew("Rival").execute();
        Api.myApiService.myEndpoint().upload(new Upload().setUser(rival.setHighScoreSingle(500))).execute();
        User user = Headless.login();
        assertTrue(Headless.upload());
        ClientScoreList list = Factory.data.readObject().getClientScoreListSingle();
        assertEquals(0, (int) list.getScore().get(list.getMyIndex()));
        assertTrue(list.getName().indexOf("Rival") < list.getMyIndex());

        // Mode 1 is the one read back through getClientScoreListSingle below.
        assertTrue(Factory.user.writeScore(1, 1000));
        assertTrue(Headless.upload());
        list = Factory.data.readObject().getClientScoreListSingle();
        assertEquals(user.getName(), list.getName().get(list.getMyIndex()));
        assertEquals(1000, (int) list.getScore().get(list.getMyIndex()));
        assertTrue(list.getMyIndex() < list.getName().indexOf("Rival"));
        // Positions run 1, 2, 3 with no shared ranks, and scores never rise further down the list.
        for (int i = 0; i < list.getName().size(); i++) {
            assertEquals(i + 1, (int) list.getPos().get(i));
            assertTrue(i == 0 || list.getScore().get(i - 1) >= list.getScore().get(i));
        }
    }

    @Test
    public void nameChangeAndPuzzleProtocolReachTheServer() throws Exception {
        User user = Headless.login();
        // changeName returns which callback fired; the restart then shows the new name was stored
        // locally.
        assertEquals("succeeded", changeName(user.getId(), NEW_NAME));
        Headless.restart();
        assertEquals(NEW_NAME, Factory.user.readObject().getName());
        assertTrue(Headless.upload());
        ClientScoreList list = Factory.data.readObject().getClientScoreListSingle();
        assertEquals(NEW_NAME, list.getName().get(list.getMyIndex()));

        // An unknown id must end in failed() and leave the stored name as it was.
        assertEquals("failed", changeName("no-such-id", "Other"));
        assertEquals(NEW_NAME, Factory.user.readObject().getName());

        // call() runs the task on this thread. The protocol's lists are read at the same last
        // index, which holds this entry's user, state, pack and level, given here as 2, 3 and 4.
        new PuzzleProtocolTask(2, 3, 4).call();
        PuzzleProtocol protocol = Headless.server.getProtocol();
        int last = protocol.getUserIds().size() - 1;
        assertEquals(user.getId(), protocol.getUserIds().get(last));
        assertEquals(2, (int) protocol.getStates().get(last));
        assertEquals(3, (int) protocol.getLevelPack().get(last));
        assertEquals(4, (int) protocol.getLevel().get(last));
    }

    private static String myRow(ClientScoreList list) {
        return list.getName().get(list.getMyIndex());
    }

    /** The result the task reports on the render thread. */
    private static String changeName(String id, String name) throws Exception {
        CompletableFuture<String> result = new CompletableFuture<>();
        new ChangeUserName(id, name) {
            @Override
            public void succeeded() {
                result.complete("succeeded");
            }

            @Override
            public void failed(Exception e) {
                result.complete("failed");
            }
        }.call();
        return result.get(10, TimeUnit.SECONDS);
    }
}

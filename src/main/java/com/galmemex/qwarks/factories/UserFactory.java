/*
 * Reads and updates the encrypted user record in files/user.txt through JsonFactory: name, high
 * scores per mode, coins, solver count and solved levels per pack. Each mutator reads the cached
 * User, changes it in place and writes it back. Unlike DataFactory there is no empty fallback, so
 * these methods need a readable user file or cached user, since readObject may return null.
 */
package com.galmemex.qwarks.factories;

import com.galmemex.qwarks.backend.qwarksApi.model.LevelPackInfo;
import com.galmemex.qwarks.backend.qwarksApi.model.User;
import com.galmemex.qwarks.utility.Debugger;
import com.galmemex.qwarks.utility.Globals;

import java.util.LinkedList;

public class UserFactory extends JsonFactory<User> {

    public UserFactory() {
        super(new User());
        name = "user";
        isEncode = true;
    }

    public void changeName(String username) throws Exception {

        User user = readObject();

        user.setName(username);

        writeObject(user);
    }

    /**
     * Only the single and multi modes are written. An equal or lower score, or any other mode,
     * returns false without writing. For example, with a single best of 120, a score of 150 is
     * stored and true is returned.
     */
    public boolean writeScore(long mode, int score) {
        User user = readObject();

        if (mode == Globals.LIST_ID_SINGLE && score > user.getHighScoreSingle()) {
            user.setHighScoreSingle(score);
        } else if (mode == Globals.LIST_ID_MULTI && score > user.getHighScoreMulti()) {
            user.setHighScoreMulti(score);
        } else {
            return false;
        }
        writeObject(user);
        return true;
    }

    public int getSolver() {
        return readObject().getNumSolver();
    }

    /**
     * Modes other than single, multi and puzzle give 0.
     */
    public int getScore(int mode) {
        if (mode == Globals.LIST_ID_SINGLE) {
            return readObject().getHighScoreSingle();
        } else if (mode == Globals.LIST_ID_MULTI) {
            return readObject().getHighScoreMulti();
        } else if (mode == Globals.LIST_ID_PUZZLE) {
            return readObject().getHighScorePuzzle();
        } else {
            return 0;
        }
    }

    /**
     * Returns a copy, so callers can change it without affecting the stored user. No pack infos,
     * or no entry for this pack, gives an empty list.
     */
    public LinkedList<Integer> getSolvedLevels(int levelPackId) {
        User user = readObject();
        if (user.getLevelPackInfos() == null)
            return new LinkedList<>();

        for (LevelPackInfo info : user.getLevelPackInfos()) {
            // The null check runs before the comparison, so an entry with no pack id is skipped
            // instead of being unboxed.
            if (info.getPack() != null && info.getPack() == levelPackId) {
                return new LinkedList<>(info.getSolvedLevels());
            }
        }
        Debugger.logFactory("no level solved in this pack");
        return new LinkedList<>();
    }

    /**
     * The puzzle high score counts solved levels. Each call adds 1, even when levelId is already
     * in the pack's list, which then holds it twice.
     */
    public void addSolvedLevel(int levelPackId, int levelId) {
        Debugger.log("save solved level");
        User user = readObject();
        user.setHighScorePuzzle(user.getHighScorePuzzle() + 1);

        LinkedList<LevelPackInfo> levelPackInfos;
        if (user.getLevelPackInfos() == null) {
            Debugger.log("create new new levelpackinfos");
            levelPackInfos = new LinkedList<>();
        } else {
            for (LevelPackInfo info : user.getLevelPackInfos()) {
                if (info.getPack() == levelPackId) {
                    Debugger.log("add to existent levelpackinfo");
                    // Appends to the list inside the cached user, writes, and stops, so no new
                    // pack entry is created.
                    info.getSolvedLevels().add(levelId);
                    writeObject(user);
                    return;
                }
            }
            Debugger.log("add new levelpackinfo");
            // Copies the existing entries into a new list, and the new pack entry is appended
            // below.
            levelPackInfos = new LinkedList<>(user.getLevelPackInfos());
        }

        LinkedList<Integer> solvedLevels = new LinkedList<>();
        solvedLevels.add(levelId);

        LevelPackInfo levelPackInfo = new LevelPackInfo();
        levelPackInfo.setSolvedLevels(solvedLevels);
        levelPackInfo.setPack(levelPackId);


        levelPackInfos.add(levelPackInfo);
        user.setLevelPackInfos(levelPackInfos);
        writeObject(user);
    }


    public void setCoins(int coins) {
        User user = readObject();
        user.setCoins(coins);
        writeObject(user);
    }

    public void setAiCoins(int coins) {
        User user = readObject();
        user.setAiCoins(coins);
        writeObject(user);
    }

    public void setSolver(int solverNum) {
        User user = readObject();
        user.setNumSolver(solverNum);
        writeObject(user);
    }

    /**
     * Returns null when the user has no pack infos or the data record has no level container, even
     * if a matching pack entry exists.
     */
    public LevelPackInfo getLevelPackInfo(int levelPackId) {
        User user = readObject();
        if (user.getLevelPackInfos() == null) {
            return null;
        }

        if (Factory.data.readObject() == null) {
            return null;
        }

        if (Factory.data.readObject().getLevelContainer() == null) {
            return null;
        }

        for (int i = 0; i < user.getLevelPackInfos().size(); i++) {
            if (levelPackId == user.getLevelPackInfos().get(i).getPack()) {
                return user.getLevelPackInfos().get(i);
            }
        }

        return null;
    }

}

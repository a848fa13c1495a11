/*
 * Wraps a libGDX Preferences store named qwarks that holds sensitivity, sound, a sync flag and a
 * generated key string.
 */
package com.galmemex.qwarks.factories;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.UUID;

public class GameStateFactory {

    public static Preferences preferences = Gdx.app.getPreferences("qwarks");

    /**
     * A missing key reads as 0, so sensitivity falls back to 5, and a stored 0 can't be told apart
     * from a missing one.
     */
    public static int getSens() {
        Integer sensInt = preferences.getInteger("sens");
        if (sensInt == 0) {
            return 5;
        } else {
            return sensInt;
        }
    }

    public static boolean getSoundToggle() {
        Boolean soundBool = preferences.getBoolean("sound");
        if (soundBool == null) {
            return false;
        } else
            return soundBool;
    }

    /**
     * A missing outOfSync key reads as false, so sync is reported.
     */
    public static boolean isServerSync() {
        return !preferences.getBoolean("outOfSync");
    }

    /**
     * Not flushed here, unlike putSoundToggle, so the value is only saved to disk once something
     * flushes the preferences.
     */
    public static void putSens(int sens) {
        preferences.putInteger("sens", sens);
    }

    public static void putSoundToggle(boolean soundToggle) {
        preferences.putBoolean("sound", soundToggle);
        preferences.flush();
    }

    /**
     * Creates a random UUID on the first call and flushes it, so later calls return the same
     * string.
     */
    public static String getEncryptKey() {
        String uuid = preferences.getString("encryp");
        if (uuid.equals("")) {
            uuid = UUID.randomUUID().toString();
            preferences.putString("encryp", uuid);
            preferences.flush();
        }
        return uuid;
    }
}

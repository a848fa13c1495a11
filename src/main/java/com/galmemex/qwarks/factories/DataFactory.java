/*
 * Keeps one Data record, holding the single, multi and puzzle score lists, client settings and a
 * level container, in an encrypted file named data through JsonFactory. Each update method reads
 * the current record, which is cached after the first read. It replaces one field and writes the
 * whole record back, and that write also refreshes the cache.
 */
package com.galmemex.qwarks.factories;

import com.galmemex.qwarks.backend.qwarksApi.model.ClientScoreList;
import com.galmemex.qwarks.backend.qwarksApi.model.ClientSettings;
import com.galmemex.qwarks.backend.qwarksApi.model.Data;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelContainer;
import com.galmemex.qwarks.utility.Globals;

public class DataFactory extends JsonFactory<Data> {

    public DataFactory() {
        super(new Data());

        name = "data";
        isEncode = true;
    }

    public void updateSingleScoreList(ClientScoreList singleScoreList) {
        Data data = readObject();
        data.setClientScoreListSingle(singleScoreList);
        writeObject(data);
    }

    public void updateMultiScoreList(ClientScoreList multiScoreList) {
        Data data = readObject();
        data.setClientScoreListMulti(multiScoreList);
        writeObject(data);
    }

    public void updatePuzzleScoreList(ClientScoreList puzzleScoreList) {
        Data data = readObject();
        data.setClientScoreListPuzzle(puzzleScoreList);
        writeObject(data);
    }

    public void updateClientSettings(ClientSettings clientSettings) {
        Data data = readObject();
        // The argument then replaces whatever is stored, so passing null leaves the field null in
        // the saved record.
        if (data.getClientSettings() == null) {
            data.setClientSettings(new ClientSettings());
        }
        data.setClientSettings(clientSettings);
        writeObject(data);
    }

    public void updateLevelContainer(LevelContainer levelContainer) {
        Data data = readObject();
        if (data.getLevelContainer() == null) {
            data.setLevelContainer(new LevelContainer());
        }
        data.setLevelContainer(levelContainer);
        writeObject(data);
    }

    /**
     * Unknown modes return null, as does a mode whose list was never stored.
     */
    public ClientScoreList getClientScoreList(long mode) {
        Data data = readObject();
        if (mode == Globals.LIST_ID_SINGLE) {
            return data.getClientScoreListSingle();
        } else if (mode == Globals.LIST_ID_MULTI) {
            return data.getClientScoreListMulti();
        } else if (mode == Globals.LIST_ID_PUZZLE) {
            return data.getClientScoreListPuzzle();
        }
        return null;
    }


    /**
     * Never returns null. When nothing is cached and the file can't be read, a fresh empty Data is
     * returned, but it is not cached until some update writes it.
     */
    @Override
    public Data readObject() {
        Data data = super.readObject();
        if (data == null) {
            data = new Data();
        }
        return data;
    }

}

/*
 * Uploads one puzzle progress record, a state with its pack and level, for the locally stored
 * user's id on a worker thread.
 */
package com.galmemex.qwarks.tasks;

import com.badlogic.gdx.utils.async.AsyncTask;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.utility.Api;
import com.galmemex.qwarks.utility.Debugger;

public class PuzzleProtocolTask implements AsyncTask<Void> {

    private int pack;
    private int level;
    private int state;

    public PuzzleProtocolTask(int state, int pack, int level) {
        this.level = level;
        this.pack = pack;
        this.state = state;
    }

    @Override
    public Void call() throws Exception {

        // Any failure, including one reading the local user, is only logged; nothing reports it
        // back to the caller.
        try {
            Debugger.log("upload protocol state = " + state + ", pack = " + pack + ", level = " + level);
            Api.myApiService.myEndpoint().updatePuzzleProtocol(Factory.user.readObject().getId(), state, pack, level).execute();
        } catch (Exception e){
            Debugger.log("could not upload protocol");
        }

        return null;
    }

}

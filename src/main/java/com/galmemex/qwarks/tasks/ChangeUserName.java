/*
 * Sends a user-name change to the server on a worker thread, then updates the local user and
 * reports the outcome on the render thread through succeeded or failed, which are empty here. The
 * local name changes only after the server call returns without throwing.
 */
package com.galmemex.qwarks.tasks;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.async.AsyncTask;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.utility.Api;
import com.galmemex.qwarks.utility.Debugger;

public class ChangeUserName implements AsyncTask<Void> {

    private String id;
    private String newName;

    public ChangeUserName(String id, String newName) {
        this.id = id;
        this.newName = newName;
    }

    public void failed(Exception e){

    }
    public void succeeded(){

    }

    @Override
    public Void call() throws Exception {
        Debugger.log("change user name");
        Debugger.log("debug0 " + Api.myApiService.getRootUrl());

        try {
            Api.myApiService.myEndpoint().changeUserName(id, newName).execute();
            Debugger.log("debug1");
            // Runs only after the server call succeeded, so a failed request leaves the local name
            // as it was.
            Factory.user.changeName(newName);
            Debugger.log("debug2");

            Debugger.log("name changed! = " + newName);
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    succeeded();
                }
            });
        } catch (final Exception e) {
            Debugger.log("werwer " + e.getMessage());
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    failed(e);
                }
            });
        }

        return null;
    }
}

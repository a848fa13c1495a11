/*
 * Loads the user for this device. With no stored user, it asks the server to create one from the
 * device name and saves it; otherwise it reads the saved user. The user goes to succeeded and any
 * exception to failed, both called directly on the worker thread, not posted to the render thread.
 */
package com.galmemex.qwarks.tasks;

import com.badlogic.gdx.utils.async.AsyncTask;
import com.galmemex.qwarks.backend.qwarksApi.model.User;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.utility.Api;
import com.galmemex.qwarks.utility.Debugger;

public class Login implements AsyncTask<Void> {

    public void succeeded(User user){

    }
    public void failed(){
        Debugger.log("FACTORY WRITE FAILED");
    }

    @Override
    public Void call() throws Exception {
        Debugger.log("login");

        if(!Factory.user.isExistent()){
            Debugger.log("create new user on server");
            try {
                User user = Api.myApiService.myEndpoint().loginNew(Factory.deviceName).execute();

                // Saved before succeeded runs, so the next login takes the local-read branch
                // instead of creating another user.
                Factory.user.writeObject(user);
                succeeded(user);
            } catch (Exception e) {
                e.printStackTrace();
                failed();
            }
        } else {
            try {
                User user = Factory.user.readObject();
                Debugger.log("load local user = " + user);
                succeeded(user);

            } catch (Exception e) {
                e.printStackTrace();
                failed();
            }
        }

        return null;
    }
}

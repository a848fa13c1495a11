/*
 * Triggers background uploads from the render loop. Elapsed time builds up every frame, and
 * roughly once a second it is compared with the upload interval from the client settings.
 */
package com.galmemex.qwarks.renderer;

import com.badlogic.gdx.graphics.FPSLogger;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.tasks.UploadTask;
import com.galmemex.qwarks.utility.Async;

public class SystemRenderer {

    protected boolean isInAction = false;

    /**
     * Static, so all instances add their frame deltas to one shared upload timer.
     */
    private static float time = 0f;
    private float checkTime = 0f;

    private FPSLogger fpsLogger = new FPSLogger();

    public void render(float delta) {
        systemRender(delta);
    }

    protected void systemRender(float delta) {

        // upload
        time += delta;
        checkTime += delta;
        if (checkTime > 1f) {
            checkTime = 0f;
            // Without client settings no upload is submitted, but time keeps growing.
            if (Factory.data.readObject().getClientSettings() != null) {
                if (time > Factory.data.readObject().getClientSettings().getUploadTime()) {
                    time = 0f;
                    Async.executor.submit(new UploadTask());
                }
            }
        }
    }
}

/*
 * Synchronizes local data with the server: it sends the stored user plus the timestamp of each
 * local data section, then applies whatever sections the server returns. prepareUpload builds the
 * request, call sends it, and handleDownload writes each returned part into the local user and
 * data stores. succeeded runs on the worker thread right after handling, while failed is posted to
 * the render thread; both are empty here.
 */
package com.galmemex.qwarks.tasks;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.async.AsyncTask;
import com.galmemex.qwarks.backend.qwarksApi.model.Download;
import com.galmemex.qwarks.backend.qwarksApi.model.Upload;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.utility.Api;
import com.galmemex.qwarks.utility.Debugger;

public class UploadTask implements AsyncTask<Void> {

    private Download download;

    public UploadTask() {

    }

    public void failed(){

    }

    public void succeeded(){

    }

    @Override
    public Void call() throws Exception {

        Debugger.log("updateUser user");

        try {
            // Any exception from building the request, sending it or applying the download lands
            // in the catch below.
            download = Api.myApiService.myEndpoint().upload(prepareUpload()).execute();

            // A null download is only logged; handleDownload then returns at once and succeeded
            // still runs.
            if (download == null)Debugger.log("is null");

            handleDownload(download);
            succeeded();

        } catch (Exception e) {
            Debugger.error("Failed to upload " + e.getMessage());

            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    failed();
                }
            });
        }

        return null;
    }

    //prepares upload, adds timeStamp, user etc.
    private Upload prepareUpload(){
        Upload upload = new Upload();

        upload.setUser(Factory.user.readObject());

        if(!Factory.data.isExistent()) {
            upload.setTimeStampClientSettings(0L);
            upload.setTimeStampSingleScore(0L);
            upload.setTimeStampMultiScore(0L);
            upload.setTimeStampPuzzleScore(0L);
            upload.setTimeStampLevelContainer(0L);
        } else {
            upload.setTimeStampClientSettings(Factory.data.readObject().getClientSettings().getTimeStamp());
            upload.setTimeStampSingleScore(Factory.data.readObject().getClientScoreListSingle().getTimeStamp());
            upload.setTimeStampMultiScore(Factory.data.readObject().getClientScoreListMulti().getTimeStamp());
            upload.setTimeStampPuzzleScore(Factory.data.readObject().getClientScoreListPuzzle().getTimeStamp());
            upload.setTimeStampLevelContainer(Factory.data.readObject().getLevelContainer().getTimeStamp());
        }

        Debugger.log("score = " + upload.getUser().getHighScoreSingle());

        return upload;
    }

    private void handleDownload(Download download){
        Debugger.log("handle download " + download);

        // Each section is applied only when the server sent it: null fields, and an AiCoins value
        // of 0, leave local state unchanged.
        if(download == null) return;

        // Full data is written first, so the per-section updates below are applied on top of it.
        if(download.getData() != null) Factory.data.writeObject(download.getData());

        if(download.getClientSettings() != null) Factory.data.updateClientSettings(download.getClientSettings());

        if(download.getAiCoins() != 0) Factory.user.setAiCoins(download.getAiCoins());

        if(download.getClientScoreListSingle() != null) Factory.data.updateSingleScoreList(download.getClientScoreListSingle());
        if(download.getClientScoreListMulti() != null) Factory.data.updateMultiScoreList(download.getClientScoreListMulti());
        if(download.getClientScoreListPuzzle() != null) Factory.data.updatePuzzleScoreList(download.getClientScoreListPuzzle());

        if(download.getLevelContainer() != null) Factory.data.updateLevelContainer(download.getLevelContainer());
    }

}

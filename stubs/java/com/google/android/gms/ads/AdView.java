// Stand-in for Google Mobile Ads' banner AdView (the ad SDK and its network are not to be had
// here): a real Android view of the banner's place that "loads" a blank ad at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;
    private boolean paused;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        setMinimumHeight(150);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** Like the real banner, the ad arrives later on the main thread. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /** A destroyed banner reports no more loads. */
    public void destroy() {
        adListener = null;
    }

    public boolean isPaused() {
        return paused;
    }
}

// Stand-in for Google Mobile Ads' AdListener (the ad SDK is not to be had here): the callbacks an
// ad sends to its owner, each doing nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}

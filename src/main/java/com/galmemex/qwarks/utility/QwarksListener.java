/*
 * Platform hooks for showing, hiding and setting up ads, plus typed logging, which Debugger calls.
 */
package com.galmemex.qwarks.utility;

public interface QwarksListener {

    public void showBannerAd();

    public void hideBannerAd();

    public void showInterstitialAd();

    public void initAd();

    public void logFirebase(String logType, String text);
}

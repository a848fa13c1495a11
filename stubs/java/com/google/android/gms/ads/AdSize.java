// Stand-in for Google Mobile Ads' AdSize (the ad SDK is not to be had here): the banner size the
// game asks for.
package com.google.android.gms.ads;

public class AdSize {
    /** Full screen width, height chosen by the screen. */
    public static final AdSize SMART_BANNER = new AdSize();
}

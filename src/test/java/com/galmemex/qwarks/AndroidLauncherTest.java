/*
 * Starts the real launcher activity under Robolectric and checks, in one pass, what it hands the
 * game: the libGDX app, the billing purchase manager, the banner ad view with its show, hide,
 * pause and resume, log forwarding, and the back button. All steps share one activity, so the
 * banner's visibility is checked before the activity is paused, and the back press comes last.
 */
package com.galmemex.qwarks;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.galmemex.qwarks.utility.Debugger;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    @Test
    public void launcherStartsTheGameWithItsServices() {
        // setup() takes the activity through create, start and resume, so the checks below see it
        // running.
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        AndroidLauncher launcher = controller.get();

        assertSame(launcher, Gdx.app);
        assertTrue(Qwarks.purchaseManager instanceof PurchaseManagerGoogleBilling);
        // The content view's first child is the launcher's own layout; it must hold exactly two
        // views, and the banner is the second.
        ViewGroup layout = launcher.findViewById(android.R.id.content);
        layout = (ViewGroup) layout.getChildAt(0);
        assertEquals(2, layout.getChildCount());
        AdView banner = (AdView) layout.getChildAt(1);
        assertEquals(View.INVISIBLE, banner.getVisibility());

        // The listener the launcher installed switches the same banner view between visible and
        // invisible.
        Qwarks.qwarksListener.showBannerAd();
        assertEquals(View.VISIBLE, banner.getVisibility());
        Qwarks.qwarksListener.hideBannerAd();
        assertEquals(View.INVISIBLE, banner.getVisibility());

        // Pausing and resuming the activity is passed on to the banner ad view.
        controller.pause();
        assertTrue(banner.isPaused());
        controller.resume();
        assertFalse(banner.isPaused());

        // Every log line reaches the analytics stand-in.
        Debugger.log("hello analytics");
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.contains("hello analytics")));

        // Back does not just close the activity: it starts an activity with the home category.
        launcher.onBackPressed();
        Intent home = shadowOf(launcher).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}

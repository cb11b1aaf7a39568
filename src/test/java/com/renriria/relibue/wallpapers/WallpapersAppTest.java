/*
 * Robolectric tests that drive the app from LauncherActivity. One checks search results and
 * opening a tapped image. The other checks that earning offer-wall credits and spending them turns
 * off the banner ad.
 */
package com.renriria.relibue.wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renriria.superads.Settings;
import com.sun.net.httpserver.HttpServer;
import com.supersonicads.sdk.SSAPublisher;
import com.supersonicads.sdk.listeners.OnOfferWallListener;

import imagesearch.SearchServer;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpapersAppTest {
    /**
     * Takes the next activity that `from` started, checks its class and launches it through setup.
     * Each call consumes one started intent. If nothing was started, the intent is null and the
     * call throws.
     */
    private <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private WallpapersActivity_ openWallpapers() {
        // LauncherActivity starts the wallpapers screen in onCreate, so that intent is waiting
        // when open checks it.
        return open(Robolectric.buildActivity(LauncherActivity.class).setup().get(), WallpapersActivity_.class);
    }

    @Test
    public void showsImagesOfSearchWordAndOpensTappedOne() throws Exception {
        // This runs before SearchServer starts, so the loader must fail quietly to an empty list
        // rather than throw.
        assertTrue(new ImagesLoader(openWallpapers(), "sunset").loadInBackground().isEmpty());
        HttpServer server = SearchServer.start();
        WallpapersActivity_ activity = openWallpapers();
        // Polls at most 100 times, 50 ms apart, which is about 5 seconds. Idling the main looper
        // lets the loader's result reach the grid.
        for (int i = 0; i < 100 && activity.gridView.getCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Stopping the server before the assertions frees the port even when an assertion fails.
        server.stop(0);
        assertEquals(2, activity.gridView.getCount());
        // Taps position 1, the second of the two results.
        activity.gridView.performItemClick(null, 1, 1);
        // assertSame demands the identical object, not just equal URLs.
        assertSame(activity.gridView.getItemAtPosition(1),
                open(activity, ImageActivity.class).getIntent().getSerializableExtra("image"));
    }

    @Test
    public void offerWallCreditsRemoveAds() {
        WallpapersActivity_ wallpapers = openWallpapers();
        // The one child is the banner ad shown while ads are not removed.
        assertEquals(1, wallpapers.adViewContainer.getChildCount());
        shadowOf(wallpapers).clickMenuItem(R.id.removeads);
        SettingsActivity_ activity = open(wallpapers, SettingsActivity_.class);
        activity.buttonRemoveAds.performClick();
        // With no credits yet, removing ads only shows this toast.
        assertEquals(activity.getString(R.string.message_credits_needed), ShadowToast.getTextOfLatestToast());
        // Swaps in a publisher that checks the user id and credits 25 at once, in place of the one
        // the activity created.
        activity.ssaPub = new SSAPublisher() {
            @Override
            public void showOfferWall(String key, String userId, Map<String, String> params, OnOfferWallListener listener) {
                assertEquals(Settings.get(activity).getUserId(), userId);
                listener.onOWAdCredited(25, 25, true);
            }
        };
        activity.buttonEarnCredits.performClick();
        assertEquals("You have 25 credits", activity.textView.getText().toString());
        activity.buttonRemoveAds.performClick();
        // Going from 25 to 5 credits means removing ads cost 20.
        assertEquals("You have 5 credits", activity.textView.getText().toString());
        // The removed-ads flag persists, so a freshly opened wallpapers screen adds no banner.
        assertEquals(0, openWallpapers().adViewContainer.getChildCount());
    }
}

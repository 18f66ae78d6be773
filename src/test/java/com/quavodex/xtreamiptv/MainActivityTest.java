/*
 * Robolectric tests for MainActivity, started with the same extras that LoadingTest expects
 * loading to pass. They cover the title on button1, the error image for an image that cannot load,
 * and opening Activity1 when no ad has loaded. They also check that a loaded interstitial is shown
 * only once and the two-press back exit.
 */
package com.quavodex.xtreamiptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts MainActivity as loading does; nothing answers on port 1, so the images fail. */
    private static MainActivity start() {
        // Extra keys and values match the ones LoadingTest checks on the intent loading starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("img_play", "http://localhost:1/play.png")
                .putExtra("titre1", "Page one")
                .putExtra("img_src1", "http://localhost:1/page1.png");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void showsTitleOnButton1AndToolbarAsActionBar() {
        MainActivity activity = start();
        assertEquals("Page one", ((Button) activity.findViewById(R.id.button1)).getText().toString());
        // The title only reaches the Toolbar if the activity installed it as its support action
        // bar.
        activity.getSupportActionBar().setTitle("Bar");
        assertEquals("Bar", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    /**
     * Two drawables from the same resource are distinct objects, so the top-left pixel serves as a
     * fingerprint; any non-bitmap drawable fails with ClassCastException.
     */
    private static int pixel(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    @Test
    public void imageThatCannotLoadShowsErrorMain() throws Exception {
        MainActivity activity = start();
        ImageView image = activity.findViewById(R.id.image_play);
        int error = pixel(activity.getDrawable(R.drawable.error_main));
        // Returns null until the image's pixel matches error_main, so it waits out the failed
        // load.
        LoadingTest.await(() -> pixel(image.getDrawable()) == error ? image : null);
        assertEquals(error, pixel(image.getDrawable()));
    }

    @Test
    public void button1WithoutAdOpensActivity1OnPage1() {
        MainActivity activity = start();
        activity.findViewById(R.id.button1).performClick();
        // The shown InterstitialAd.load always calls onAdFailedToLoad, so no ad exists and the
        // first "TAG" log line is expected to be ad_error.
        assertEquals(activity.getString(R.string.ad_error), ShadowLog.getLogsForTag("TAG").get(0).msg);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity1.class.getName(), next.getComponent().getClassName());
        Activity1 page = Robolectric.buildActivity(Activity1.class, next).setup().get();
        WebView webView = page.findViewById(R.id.webview);
        // Builds Activity1 from the exact intent MainActivity started and checks that its WebView
        // loaded url_bt1.
        assertEquals(page.getString(R.string.url_bt1), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void loadedInterstitialShowsOnce() {
        MainActivity activity = start();
        int[] shown = {0};
        // Replaces the ad field directly from the same package; an array holds the counter because
        // the anonymous class can only capture effectively final locals.
        activity.mInterstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown[0]++;
            }
        };
        activity.findViewById(R.id.button1).performClick();
        activity.findViewById(R.id.button1).performClick();
        // Two clicks with one show means the activity must drop the ad once it has been shown.
        assertEquals(1, shown[0]);
    }

    @Test
    public void secondBackWithin2000msExits() {
        MainActivity activity = start();
        activity.onBackPressed();
        // The first press only shows the exit_txt toast and keeps the activity open.
        assertEquals(activity.getString(R.string.exit_txt), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        activity = start();
        activity.onBackPressed();
        // Advancing the main looper clock by 2000 ms lets the exit window lapse, so a second press
        // exactly 2000 ms later must not exit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}

/*
 * Drives the app screen by screen. Each screen is built from the intent the previous one started,
 * and the loop waits up to 5 seconds for that next intent. A PNG of each screen's window is saved
 * as it goes, and the walk ends at the first screen that starts nothing in that time.
 */
package com.quavodex.xtreamiptv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: plays the phone's launcher and system. Starts the app's launcher activity, then each
 * activity that the shown one starts, and saves every screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quavodex.xtreamiptv");
        new File("target/screens").mkdirs();
        // screen counts from 1 and numbers both the printed line and the file name.
        for (int screen = 1; intent != null; screen++) {
            Activity shown = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("screen " + screen + ": " + shown.getClass().getSimpleName());
            intent = null;
            // The real sleep gives background threads time to work, while idleFor runs the
            // main-thread work they posted and moves the looper clock forward.
            for (long end = System.currentTimeMillis() + 5000; intent == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = shadowOf(shown).getNextStartedActivity();
            }
            View view = shown.getWindow().getDecorView();
            // createBitmap throws if the laid-out decor view has zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // The number prefix keeps files in visit order and separates two visits to the same
            // activity.
            try (FileOutputStream out = new FileOutputStream("target/screens/" + screen + "-" + shown.getClass().getSimpleName() + ".png")) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}

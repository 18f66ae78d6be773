/*
 * Robolectric tests for the loading activity. One test serves both pages it reads from a local
 * HTTP server and checks the extras it hands to MainActivity. One lets the fetch fail and drives
 * the error dialog's two buttons. One checks that a restarted loading activity finishes. The await
 * helper is also used by MainActivityTest to wait for background work.
 */
package com.quavodex.xtreamiptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {

    /** Runs the main looper while the background fetch works, until what is awaited shows. */
    static <T> T await(Supplier<T> shown) throws InterruptedException {
        // Polls at most 200 times with a 50 ms sleep between tries, so it waits roughly 10 seconds
        // of wall time before failing.
        for (int i = 0; i < 200; i++) {
            // Runs whatever the background work has posted to the main thread so far; a null from
            // the supplier means "not yet".
            shadowOf(Looper.getMainLooper()).idle();
            T t = shown.get();
            if (t != null) {
                return t;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing showed");
    }

    /**
     * Registers the handler under only the path of the URL, so one server answers for every URL
     * resource that uses its port; the body is sent with its exact byte length in the platform's
     * default charset.
     */
    private static void serve(HttpServer server, String url, String html) {
        server.createContext(URI.create(url).getPath(), exchange -> {
            byte[] body = html.getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    @Test
    public void opensMainActivityWithWhatThePagesHold() throws Exception {
        String play = RuntimeEnvironment.getApplication().getString(R.string.url_bt_play);
        // Binds the port named in url_bt_play, so url_bt1 must use the same port for its page to
        // be served here; a backlog of 0 leaves the queue size to the system.
        HttpServer server = HttpServer.create(new InetSocketAddress(URI.create(play).getPort()), 0);
        // With two cccam_img images on the page, the test expects the first one's src as img_play.
        serve(server, play, "<img class='cccam_img' src='http://x/play.png'><img class='cccam_img' src='http://x/2.png'>");
        // An img without the cccam_img class comes first, so img_src1 must come from the classed
        // image and not simply the first img.
        serve(server, RuntimeEnvironment.getApplication().getString(R.string.url_bt1),
                "<p class='titre-content'>Page one</p><img src='http://x/no.png'><img class='cccam_img' src='http://x/1.png'>");
        server.start();
        try {
            loading activity = Robolectric.buildActivity(loading.class).setup().get();
            // getNextStartedActivity stays null until loading has finished both fetches and
            // started the next screen.
            Intent next = await(() -> shadowOf(activity).getNextStartedActivity());
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("http://x/play.png", next.getStringExtra("img_play"));
            assertEquals("Page one", next.getStringExtra("titre1"));
            assertEquals("http://x/1.png", next.getStringExtra("img_src1"));
        } finally {
            // Stopping with no delay frees the port at once for any later test.
            server.stop(0);
        }
    }

    @Test
    public void failedFetchOffersRetryOrClose() throws Exception {
        // No server runs in this test, so the fetch cannot reach its page and is expected to fail.
        loading activity = Robolectric.buildActivity(loading.class).setup().get();
        AlertDialog dialog = await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest instanceof AlertDialog ? (AlertDialog) latest : null;
        });
        // The first dialog shown must already be closed by the time the error dialog appears.
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(activity.getString(R.string.whops), title.getText().toString());
        // The positive button is expected to start loading again, while the negative one closes
        // it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(loading.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restartedLoadingCloses() {
        // Stopping and restarting the activity should leave it finishing.
        assertTrue(Robolectric.buildActivity(loading.class).setup().stop().restart().get().isFinishing());
    }
}

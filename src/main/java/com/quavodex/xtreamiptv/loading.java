/*
 * Acts as a splash screen that fetches two web pages with Jsoup on a background AsyncTask and
 * takes an image source and a title from them. onCreate starts the task and shows a blocking
 * progress dialog. The task writes the fields on a worker thread, then onPostExecute reads them on
 * the UI thread. It either opens MainActivity with the values as extras or offers a retry dialog.
 */
package com.quavodex.xtreamiptv;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class loading extends AppCompatActivity {
    private ProgressDialog pd;
    /**
     * Filled by doInBackground, then read by onPostExecute once the task returns.
     */
    private String img_play, titre1, img_src_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The task starts before pd is assigned, but onPostExecute is posted to the main thread
        // and so cannot run before onCreate returns.
        new gettitle().execute();
        setContentView(R.layout.activity_loading);
        pd = ProgressDialog.show(loading.this, "", getApplicationContext().getResources().getString(R.string.waiting_txt), true, false);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        finish();
    }

    public class gettitle extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                String URI_play = getApplicationContext().getResources().getString(R.string.url_bt_play);
                Document doc = Jsoup.connect(URI_play).get();
                Elements links = doc.select("img[class=cccam_img]");
                // attr returns the src of the first matching element that has one, or an empty
                // string when none matches.
                img_play = links.attr("src");
                String URI1 = getApplicationContext().getResources().getString(R.string.url_bt1);
                doc = Jsoup.connect(URI1).get();
                Elements titre = doc.getElementsByClass("titre-content");
                // text() joins the text of every element with that class, separated by spaces.
                titre1 = titre.text();
                links = doc.select("img[class=cccam_img]");
                img_src_1 = links.attr("src");


            } catch (Exception e) {
                // Any failure is only printed, so fields assigned before the exception keep their
                // values and later ones stay null.
                e.printStackTrace();
            }
            return null;

        }


        public void retryLoad() {
            Intent intent = new Intent(loading.this, loading.class);
            startActivity(intent);

        }


        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pd.dismiss();
            // img_src_1 is assigned last, so it is non-null only when both fetches finished
            // without an exception.
            if (img_src_1 != null) {
                Intent i = new Intent(loading.this, MainActivity.class);
                i.putExtra("img_play", img_play);
                i.putExtra("titre1", titre1);
                i.putExtra("img_src1", img_src_1);
                startActivity(i);

            } else {
                // The dialog cannot be cancelled, so the user must either retry, which opens a
                // fresh instance, or close this screen.
                new AlertDialog.Builder(loading.this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle(getString(R.string.whops))
                        .setCancelable(false)
                        .setMessage(getString(R.string.msg_failed_stream))
                        .setPositiveButton(getString(R.string.btn_retry),
                                (dialog, id) -> retryLoad())
                        .setNegativeButton(getString(R.string.dialog_no),
                                (dialog, id) -> finish())
                        .show();
            }

        }
    }
}

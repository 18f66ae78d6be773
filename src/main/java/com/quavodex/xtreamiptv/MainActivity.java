/*
 * Displays the content that the loading screen passes in: a button labelled with the fetched title
 * and two images that Glide loads from URL extras, plus a banner ad and a preloaded interstitial.
 * The interstitial lives in mInterstitialAd, which the shared load callback sets and the button's
 * click handler clears after showing it, starting the next load. Back navigation needs two presses
 * within two seconds, tracked by doubleBackToExitPressedOnce and reset by a delayed runnable.
 */
package com.quavodex.xtreamiptv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainActivity extends AppCompatActivity {

    /**
     * Copied from the intent extras in onCreate; an extra that was not supplied leaves its field
     * null.
     */
    private String img_play, titre1, img_src_1;
    /**
     * Non-null only while a loaded ad is waiting to be shown, because the failure callback and the
     * click handler both reset it to null.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Set by the first back press and cleared 2000 ms later by a runnable posted on the main
     * looper.
     */
    boolean doubleBackToExitPressedOnce = false;

    private Button button1;


    private ImageView imageView1, imageView_play;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The completion listener does nothing, so the banner and interstitial loads below are
        // issued without waiting for initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdView = findViewById(R.id.adView);
        // The same request object is reused for the banner, the first interstitial load and every
        // reload from the click handler.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String interstitial_AD = getApplicationContext().getResources().getString(R.string.interstitial_ad);

        // The click handler's reloads reuse this same callback, so each later load result also
        // lands in mInterstitialAd.
        InterstitialAdLoadCallback adLoadCallback =
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                };
        InterstitialAd.load(this, interstitial_AD, adRequest, adLoadCallback);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayUseLogoEnabled(true);

        Intent intent = getIntent();
        img_play = intent.getStringExtra("img_play");
        titre1 = intent.getStringExtra("titre1");
        img_src_1 = intent.getStringExtra("img_src1");



        button1 = findViewById(R.id.button1);
        button1.setText(titre1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String ad_error = getApplicationContext().getResources().getString(R.string.ad_error);
                // Activity1 is started on every click, whether or not an ad is ready.
                Intent intent = new Intent(MainActivity.this, Activity1.class);
                startActivity(intent);

                // The interstitial is shown only if it finished loading before this click;
                // otherwise the click just logs the ad_error text. A shown ad is spent, so the
                // next one is loaded.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                    mInterstitialAd = null;
                    InterstitialAd.load(MainActivity.this, interstitial_AD, adRequest, adLoadCallback);
                } else {
                    Log.d("TAG", ad_error);
                }
            }
        });



        imageView_play = findViewById(R.id.image_play);
        // The placeholder shows while the URL loads and the error drawable replaces it if the load
        // fails.
        Glide.with(this)
                .load(img_play)
                .apply(new RequestOptions().placeholder(R.drawable.loading_main)
                        .error(R.drawable.error_main)).into(imageView_play);


        imageView1 = findViewById(R.id.img_view1);
        Glide.with(this)
                .load(img_src_1)
                .apply(new RequestOptions().placeholder(R.drawable.loading_main)
                        .error(R.drawable.error_main)).into(imageView1);

    }


    @Override
    public void onBackPressed() {
        // A second press inside the two-second window falls through to the default back behaviour.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();

            return;
        }
        String exit_txt = getApplicationContext().getResources().getString(R.string.exit_txt);
        // For example, a press at 0 s shows the toast, a press at 1.5 s exits, while a press at
        // 2.5 s finds the flag already reset and only shows the toast again.
        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, exit_txt, Toast.LENGTH_SHORT).show();
        // Posting to the main looper runs the reset on the UI thread, the same thread that reads
        // the flag here.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 2000);
    }


}

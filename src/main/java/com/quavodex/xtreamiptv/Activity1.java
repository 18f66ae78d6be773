package com.quavodex.xtreamiptv;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by button1 on the main screen: shows the page whose title that button carries.
 */
public class Activity1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_1);

        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(getString(R.string.url_bt1));
    }
}

package com.renvofen.m4marry.views;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The older generation's page viewer: shows a horoscope page ("uploadedHoroscope" or
 * "generatedHoroscope", a URL) or an astro match's report ("matchReport", its HTML).
 */
public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        Bundle extras = getIntent().getExtras();
        if (extras == null) return;
        String url = extras.getString("uploadedHoroscope", extras.getString("generatedHoroscope"));
        if (url != null) webView.loadUrl(url);
        else if (extras.getString("matchReport") != null)
            webView.loadDataWithBaseURL(null, extras.getString("matchReport"), "text/html", "UTF-8", null);
    }
}

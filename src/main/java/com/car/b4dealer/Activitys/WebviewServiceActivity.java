package com.car.b4dealer.Activitys;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.car.b4dealer.R;
import com.car.b4dealer.Utills.BaseActivity;

/**
 * Opens a service's "link" under its "title", keeping the pages inside the app.
 */
public class WebviewServiceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle(getIntent().getStringExtra("title"), true);
        WebView webView = new WebView(this);
        // The linked forms need JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        ((ViewGroup) findViewById(R.id.content_frame)).addView(webView);
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}

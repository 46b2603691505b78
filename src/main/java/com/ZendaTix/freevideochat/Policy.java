/*
 * Shows the terms page bundled with the app in a WebView, with two checkboxes and an accept
 * button. Accepting works only when both boxes are ticked. It then records in the "PREFERENCE"
 * store that the first run is over, opens StartScreen and closes every activity in the task.
 * Splash reads the same isFirstRun key to choose between this screen and StartScreen, so the file
 * name and key must match in both places.
 */
package com.ZendaTix.freevideochat;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import c.b.c.j;

public class Policy extends j {
    public Button acceptButton;
    public CheckBox firstCheck;
    public CheckBox secondCheck;
    public WebView webView;

    /**
     * Nothing is stored or opened unless both boxes are checked; otherwise only a short toast
     * appears.
     */
    public class AcceptClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(android.view.View v) {
            if (firstCheck.isChecked() && secondCheck.isChecked()) {
                android.content.SharedPreferences.Editor editor = getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit();
                // The flag is written before navigating, so the next launch skips this screen.
                // apply() saves in the background and does not block the click.
                editor.putBoolean("isFirstRun", false).apply();
                startActivity(new android.content.Intent(Policy.this, StartScreen.class));
                // Clearing the whole task means Back from the new StartScreen cannot return here
                // or to any earlier screen.
                finishAffinity();
                return;
            }
            android.widget.Toast.makeText(getApplicationContext(), "Check above options to continue", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    public class PolicyWebViewClient extends android.webkit.WebViewClient {
        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(android.webkit.WebView view, String url, android.graphics.Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacyy_angel);
        this.webView = findViewById(R.id.termsweb);
        this.acceptButton = findViewById(R.id.accept_button);
        this.firstCheck = findViewById(R.id.first_check);
        this.secondCheck = findViewById(R.id.second_check);
        // The page is read from the app's assets folder, so it needs no network.
        this.webView.loadUrl("file:///android_asset/ppandtu.html");
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setSaveFormData(true);
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.setWebViewClient(new PolicyWebViewClient());
        this.acceptButton.setOnClickListener(new AcceptClickListener());
    }
}

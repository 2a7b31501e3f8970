/*
 * Displays the privacy page bundled with the app in a WebView, with a back view whose clicks go to
 * a ClickDispatcher.
 */
package com.welnonor.bar.notch.ui;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.welnonor.bar.notch.R;

public class PrivacyPolicyActivity extends AppCompatActivity {
   public static final int DEFAULT_STATE = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_privacy);
      WebView webView = this.findViewById(R.id.webView);
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptCanOpenWindowsAutomatically(true);
      settings.setAllowFileAccessFromFileURLs(true);
      settings.setAllowUniversalAccessFromFileURLs(true);
      webView.loadUrl("file:///android_asset/File/Privacy.html");
      // The dispatcher is built with this activity and the value 4.
      this.findViewById(R.id.privacyBack).setOnClickListener(new ClickDispatcher(this, 4));
   }
}

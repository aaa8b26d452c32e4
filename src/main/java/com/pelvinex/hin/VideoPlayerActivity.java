/*
 * Loads the embed page for the video code in the launching intent into the layout's WebView.
 */
package com.pelvinex.hin;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Plays the YouTube video whose code ListviewActivity passes under "VIDEOURL", through its embed
 * page in a WebView.
 */
public class VideoPlayerActivity extends Activity {

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_player_layout);

		webView = (WebView) findViewById(R.id.webView);
		// Enabled before loadUrl so the embed page's script player can run; a missing extra
		// appends the text null to the URL.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl("http://www.youtube.com/embed/"
				+ getIntent().getStringExtra("VIDEOURL"));
	}
}

/*
 * Turns the soc_layout view into a Facebook and Twitter sign-in bar run by one SocialAuthAdapter.
 * A completed sign-in passes the provider name from the result bundle, with that same adapter, to
 * CustomDialogs. Error, cancel and back outcomes do nothing.
 */
package com.pelvinex.hin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import org.brickred.socialauth.android.DialogListener;
import org.brickred.socialauth.android.SocialAuthAdapter;
import org.brickred.socialauth.android.SocialAuthError;

/**
 * Like screen: signing in to Facebook or Twitter opens CustomDialogs, which posts about the app.
 */
public class FbLikeActivity extends Activity {

	private SocialAuthAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fb_like_layout);

		adapter = new SocialAuthAdapter(new DialogListener() {

			@Override
			public void onComplete(Bundle values) {
				new CustomDialogs(FbLikeActivity.this, values.getString("provider"), adapter);
			}

			@Override
			public void onError(SocialAuthError error) {
			}

			@Override
			public void onCancel() {
			}

			@Override
			public void onBack() {
			}
		});
		// Buttons follow the order of these addProvider calls, Facebook then Twitter, which
		// LikeTest relies on when it picks bar children by index.
		adapter.addProvider(SocialAuthAdapter.Provider.FACEBOOK, R.drawable.fblogin);
		adapter.addProvider(SocialAuthAdapter.Provider.TWITTER, R.drawable.twitter);
		adapter.enable((LinearLayout) findViewById(R.id.soc_layout));
	}
}

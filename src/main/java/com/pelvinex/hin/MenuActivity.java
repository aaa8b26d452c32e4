/*
 * Main menu screen. onCreate places a banner ad in the linear layout, loads the font, and binds
 * three text buttons plus a like image button, all handled by this activity's onClick. Clicks open
 * the entry screen or the video gallery on top of the menu, open a Facebook page in an external
 * viewer, or open FbLikeActivity in place of the menu.
 */
package com.pelvinex.hin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class MenuActivity extends Activity implements View.OnClickListener {

	private Button bt_Entery2013, bt_Hinvideogallery, bt_Newfaces;
	private Typeface face;
	private Intent intent;
	private LinearLayout linear;
	private Thread mSplashThread;
	private StartingActivity splashScreen;
	private ImageButton fb_like;
	/**
	 * Captures the activity itself at construction, so click code can use it as the intent's
	 * Context.
	 */
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_layout);
		
		linear = (LinearLayout) findViewById(R.id.linear);
		new CustomAd(this,linear);

		face = Typeface.createFromAsset(getAssets(),
				"font/Swiss 721 Medium.ttf");

		// Calling the oncreate acitivity here

		oncreateActivity();

	}

	private void oncreateActivity() {

		bt_Entery2013 = (Button) findViewById(R.id.bt_entery);
		bt_Hinvideogallery = (Button) findViewById(R.id.bt_hinvideogallery);
		bt_Newfaces = (Button) findViewById(R.id.bt_newfacces);

		fb_like = (ImageButton) findViewById(R.id.fb_like);

		// Only the three text buttons take the custom font; the image button keeps its own look.
		bt_Entery2013.setTypeface(face);
		bt_Hinvideogallery.setTypeface(face);
		bt_Newfaces.setTypeface(face);

		bt_Entery2013.setOnClickListener(this);
		bt_Hinvideogallery.setOnClickListener(this);
		bt_Newfaces.setOnClickListener(this);

		fb_like.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {

		// This is the switch for On Clicking Fucntions for all Buttons

		switch (view.getId()) {

		case R.id.bt_newfacces:
			/**
			 * Linked to the contest's Facebook page
			 */
			Intent newIntent = new Intent(
					android.content.Intent.ACTION_VIEW, Uri
							.parse("https://www.facebook.com/examplepage"));
			startActivity(newIntent);

			break;

		case R.id.bt_hinvideogallery:

			/**
			 * Linked with HIn Video Gallery Activity
			 */
			intent = new Intent(context, HinVideoGalleryAcitivity.class);
			startActivity(intent);
			
			
			break;
		case R.id.bt_entery:

			/**
			 * Linked with Entery2013 View
			 */
			intent = new Intent(context, Entery2013Activity.class);
			startActivity(intent);

			break;

		case R.id.fb_like:
			Intent facebookIntent = new Intent(context, FbLikeActivity.class);
			startActivity(facebookIntent);
			// Unlike the other cases, this one finishes the menu, so backing out of the next
			// screen does not land here.
			finish();
			break;
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

}

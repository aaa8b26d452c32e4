/*
 * Shows the video gallery menu. onCreate loads the font, and oncreateActivity binds seven buttons,
 * styles them and makes this activity their click listener. onClick picks the action by view id.
 * Five buttons open ListviewActivity with a "title" category keyword, one opens the entry screen,
 * and the last opens a web page in an external viewer.
 */
package com.pelvinex.hin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class HinVideoGalleryAcitivity extends Activity implements
		View.OnClickListener {
	/**
	 * Loaded once in onCreate and applied to all seven buttons.
	 */
	private Typeface face;

	private Button bt_Hinmodles, bt_bikny, bt_gogomodles, bt_feeldtype,
			bt_stagepermance, bt_submityourentery, bt_newfaces;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hinvideogallery_layout);
		face = Typeface.createFromAsset(getAssets(),
				"font/Swiss 721 Medium.ttf");
		oncreateActivity();
	}

	public void oncreateActivity() {

		/**
		 * Here all the IDs are declared, fonts and click listeners are set
		 */
		bt_Hinmodles = (Button) findViewById(R.id.bt_hin_modles);
		bt_bikny = (Button) findViewById(R.id.bt_bikny);
		bt_gogomodles = (Button) findViewById(R.id.bt_gogomodles);
		bt_feeldtype = (Button) findViewById(R.id.bt_feeldtype);
		bt_stagepermance = (Button) findViewById(R.id.bt_stagepermance);
		bt_submityourentery = (Button) findViewById(R.id.bt_submityourenter);
		bt_newfaces = (Button) findViewById(R.id.bT_newfaces);

		/**
		 * Set the fonts for all the Resorurces
		 */

		bt_bikny.setTypeface(face);
		bt_feeldtype.setTypeface(face);
		bt_gogomodles.setTypeface(face);
		bt_Hinmodles.setTypeface(face);
		bt_newfaces.setTypeface(face);
		bt_stagepermance.setTypeface(face);
		bt_submityourentery.setTypeface(face);

		/**
		 * Set the onCLick Listener for all the View
		 */

		bt_Hinmodles.setOnClickListener(this);
		bt_bikny.setOnClickListener(this);
		bt_gogomodles.setOnClickListener(this);
		bt_feeldtype.setOnClickListener(this);
		bt_stagepermance.setOnClickListener(this);
		bt_newfaces.setOnClickListener(this);
		bt_submityourentery.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		/**
		 * Declare a Switch Such as the on clicked view and if there are the
		 * differnt cases by the IDS
		 */

		switch (v.getId()) {
		// ListviewActivity matches the "title" value with contains to choose its string arrays, so
		// these words must stay in step with its checks; for example, "bikiny" selects bikini_code
		// and bikini_title.
		case R.id.bt_hin_modles:
			intent = new Intent(HinVideoGalleryAcitivity.this,
					ListviewActivity.class);
			intent.putExtra("title", "modle");
			startActivity(intent);
			break;
		case R.id.bt_bikny:

			intent = new Intent(HinVideoGalleryAcitivity.this,
					ListviewActivity.class);
			intent.putExtra("title", "bikiny");
			startActivity(intent);

			break;
		case R.id.bt_gogomodles:

			intent = new Intent(HinVideoGalleryAcitivity.this,
					ListviewActivity.class);
			intent.putExtra("title", "gogo");
			startActivity(intent);

			break;
		case R.id.bt_feeldtype:

			intent = new Intent(HinVideoGalleryAcitivity.this,
					ListviewActivity.class);
			intent.putExtra("title", "feeld");
			startActivity(intent);
			break;

		case R.id.bt_stagepermance:

			intent = new Intent(HinVideoGalleryAcitivity.this,
					ListviewActivity.class);
			intent.putExtra("title", "stage");
			startActivity(intent);

			break;
		case R.id.bt_submityourenter:

			Intent submitIntent = new Intent(HinVideoGalleryAcitivity.this,
					SubmitYourEnteryAcitivty.class);
			startActivity(submitIntent);
			// Finishing this screen means back from the entry screen does not return to the
			// gallery, while the list cases leave it on the stack.
			finish();
			
			break;

		case R.id.bT_newfaces:

			// ACTION_VIEW with a web URI hands the page to whichever app on the device handles it,
			// such as a browser.
			Intent newIntent = new Intent(
					android.content.Intent.ACTION_VIEW, Uri
							.parse("http://www.google.com"));
			startActivity(newIntent);
			break;
		}
	}
	
	
}

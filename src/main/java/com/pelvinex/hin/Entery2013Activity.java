package com.pelvinex.hin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Entry screen with a banner ad and two buttons, one for the contest details and one for the entry
 * form.
 */
public class Entery2013Activity extends Activity implements View.OnClickListener {

	private Button above_the_context, submit_your_entery;
	private Typeface face;
	private Intent intent;
	private LinearLayout linear;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.entery2013_layout);
		
		linear = (LinearLayout) findViewById(R.id.linear);
		// The ad attaches itself to the layout; no reference to it is kept.
		new CustomAd(this,linear);
		
		face = Typeface.createFromAsset(getAssets(),
				"font/Swiss 721 Medium.ttf");

		/**
		 * Call all the On create activity here
		 */

		oncreateActivity();

	}

	/**
	 * On creating the declaration of all the variables and on clicking
	 * listeners for all resources
	 */

	public void oncreateActivity() {
		above_the_context = (Button) findViewById(R.id.bt_above_the_context);
		submit_your_entery = (Button) findViewById(R.id.bt_submit_your_entery);

		above_the_context.setTypeface(face);
		submit_your_entery.setTypeface(face);

		above_the_context.setOnClickListener(this);
		submit_your_entery.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		/**
		 * On Clicking event for all the required views
		 */

		// On clicking listener for above_the_context Button
		switch (view.getId()) {
		case R.id.bt_above_the_context:

			intent = new Intent(Entery2013Activity.this,
					AbovethecontextActivity.class);
			break;

		case R.id.bt_submit_your_entery:
			intent = new Intent(Entery2013Activity.this,
					SubmitYourEnteryAcitivty.class);
			break;
		}

		// Only the two buttons registered in oncreateActivity reach here, and each case sets
		// intent before it is started.
		startActivity(intent);

	}
}

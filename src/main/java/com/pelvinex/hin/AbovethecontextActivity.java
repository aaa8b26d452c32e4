/*
 * Shows a static contest information screen. onCreate loads one font from assets and two string
 * arrays, and applies the font to every view. It fills the body texts from context_data and the
 * underlined headings from context_headings, then wires the submit button to open the entry
 * screen. Headings and bodies alternate down the layout, so both arrays must keep the order that
 * the indexes below expect.
 */
package com.pelvinex.hin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class AbovethecontextActivity extends Activity {
	private TextView text_about,text_one, text_one_two, text_two, text_three, text_foure,
			text_five, text_six, text_seven, text_eight, text_nine,
			text_ten;
	private Typeface face;
	private Button button_submit;
	private Resources resources;
	private String[] string_data;
	private String[] string_headings;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.above_the_context_layout);
		face = Typeface.createFromAsset(getAssets(),
				"font/Swiss 721 Medium.ttf");

		resources = getApplicationContext().getResources();
		// context_headings needs at least 4 items and context_data at least 7, or the indexing
		// below throws ArrayIndexOutOfBoundsException.
		string_headings = resources.getStringArray(R.array.context_headings);
		string_data = resources.getStringArray(R.array.context_data);

		button_submit = (Button) findViewById(R.id.button_submit);

		text_about =(TextView) findViewById(R.id.tex_context);
		text_one = (TextView) findViewById(R.id.text_one);
		text_one_two = (TextView) findViewById(R.id.text_one_two);

		text_two = (TextView) findViewById(R.id.text_two);

		text_three = (TextView) findViewById(R.id.text_three);

		text_foure = (TextView) findViewById(R.id.text_foure);

		text_five = (TextView) findViewById(R.id.text_five);

		text_six = (TextView) findViewById(R.id.text_six);

		text_seven = (TextView) findViewById(R.id.text_seven);

		text_eight = (TextView) findViewById(R.id.text_eight);

		text_nine = (TextView) findViewById(R.id.text_nine);

		text_ten = (TextView) findViewById(R.id.text_ten);

		button_submit.setTypeface(face);
		text_about.setTypeface(face);
		text_eight.setTypeface(face);
		text_five.setTypeface(face);
		text_foure.setTypeface(face);
		text_nine.setTypeface(face);
		text_one.setTypeface(face);
		text_one_two.setTypeface(face);
		text_seven.setTypeface(face);
		text_six.setTypeface(face);
		text_ten.setTypeface(face);
		text_three.setTypeface(face);
		text_two.setTypeface(face);

		// Body text goes only to text_one, text_one_two, text_three, text_five, text_seven,
		// text_eight and text_ten, in that order, so data[2] lands in text_three, not text_two.
		text_one.setText(string_data[0]);
		text_one_two.setText(string_data[1]);
		text_three.setText(string_data[2]);
		text_five.setText(string_data[3]);
		text_seven.setText(string_data[4]);
		text_eight.setText(string_data[5]);
		text_ten.setText(string_data[6]);
		
		
		//headings are shown underlined
		SpannableString spanString_about = new SpannableString(
				"About the Contest");
		// The span runs from index 0 to the string's length, so every character is underlined; the
		// final 0 passes no span flags.
		spanString_about.setSpan(new UnderlineSpan(), 0,
				spanString_about.length(), 0);
		text_about.setText(spanString_about);
		
		// The four headings fill the slots between the bodies: text_two, text_foure, text_six and
		// text_nine take headings[0] through headings[3].
		SpannableString spanString_two = new SpannableString(
				string_headings[0]);
		spanString_two.setSpan(new UnderlineSpan(), 0,
				spanString_two.length(), 0);
		text_two.setText(spanString_two);

		SpannableString spanString_foure = new SpannableString(
				string_headings[1]);
		spanString_foure.setSpan(new UnderlineSpan(), 0,
				spanString_foure.length(), 0);
		text_foure.setText(spanString_foure);

		SpannableString spanString_six = new SpannableString(
				string_headings[2]);
		spanString_six.setSpan(new UnderlineSpan(), 0,
				spanString_six.length(), 0);
		text_six.setText(spanString_six);

		SpannableString spanString_nine = new SpannableString(
				string_headings[3]);
		spanString_nine.setSpan(new UnderlineSpan(), 0,
				spanString_nine.length(), 0);
		text_nine.setText(spanString_nine);

		button_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				intent = new Intent(AbovethecontextActivity.this,
						SubmitYourEnteryAcitivty.class);
				startActivity(intent);
				// Finishing here removes this screen from the back stack, so pressing back on the
				// entry screen skips over it.
				finish();
			}
		});
	}
}

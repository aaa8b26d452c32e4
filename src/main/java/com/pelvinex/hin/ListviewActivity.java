/*
 * Lists the videos of one category and opens a player for the tapped one. onCreate starts a banner
 * ad and reads the "title" extra. gettingResource then loads two parallel arrays for that
 * category: titles for the rows and codes for playback. ListAdapter draws one row per title, and a
 * tap passes the code at the same position to VideoPlayerActivity.
 */
package com.pelvinex.hin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class ListviewActivity extends Activity {

	private ListView listView;
	private String string_category;
	private Intent intent;
	private TextView textView;
	private LayoutInflater layoutInflater;
	private Typeface face;
	private Resources resources;
	private String[] strings_code, string_title;
	private LinearLayout linear;
	private Context context = this;
	/**
	 * Key under which the tapped video's code is put into the player intent.
	 */
	private String string_videourl = "VIDEOURL";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_layout);
		
		linear = (LinearLayout) findViewById(R.id.linear);
		new CustomAd(this,linear);
		face = Typeface.createFromAsset(getAssets(),
				"font/Swiss 721 Medium.ttf");
		
		
		listView = (ListView) findViewById(R.id.listView);

		intent = getIntent();
		// The extra must be non-null and contain one of the five keywords checked in
		// gettingResource, because both the adapter and the click handler use the arrays it sets.
		string_category = intent.getStringExtra("title");

		gettingResource();

		listView.setAdapter(new ListAdapter());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {

				intent = new Intent(context, VideoPlayerActivity.class);
				// position indexes the title array that the adapter counts, so each code array
				// needs an entry at every title's position, in the same order.
				intent.putExtra(string_videourl, strings_code[position]);
				startActivity(intent);

			}
		});

	}

	public void gettingResource() {

		resources = getApplicationContext().getResources();

		/**
		 * This compares the string_category and initializes the
		 * links as per the conditions
		 */
		if (string_category.contains("modle")) {

			strings_code = resources.getStringArray(R.array.modles_code);
			string_title = resources.getStringArray(R.array.modles_title);

		} else if (string_category.contains("bikiny")) {

			strings_code = resources.getStringArray(R.array.bikini_code);
			string_title = resources.getStringArray(R.array.bikini_title);
		} else if (string_category.contains("gogo")) {

			strings_code = resources.getStringArray(R.array.GirlsGogo_code);
			string_title = resources.getStringArray(R.array.GirlsGogo_title);
		} else if (string_category.contains("feeld")) {

			strings_code = resources.getStringArray(R.array.Fieldtrippin_code);
			string_title = resources.getStringArray(R.array.Fieldtrippin_titles);
		} else if (string_category.contains("stage")) {

			strings_code = resources.getStringArray(R.array.stage_show_code);
			string_title = resources.getStringArray(R.array.Stage_Shows_title);

		}

	}

	/**
	 * This is the Custom List Adpadter
	 * 
	 */
	public class ListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// The row count comes from the titles alone, so the list is exactly as long as the
			// chosen title array.
			return string_title.length;
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int position, View arg1, ViewGroup arg2) {

			/**
			 * Inflates the row layout and sets the title text
			 */

			layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = layoutInflater.inflate(R.layout.listadapter_layout,
					null);

			textView = (TextView) view.findViewById(R.id.textView_listadapter);
			textView.setTypeface(face);
			textView.setText(string_title[position]);

			return view;
		}

	}

}

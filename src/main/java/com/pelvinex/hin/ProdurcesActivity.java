/*
 * Shows a Facebook login screen through SocialAuthAdapter and then moves on to MenuActivity. When
 * the default preferences hold a "facebook key", onResume hides the login control, shows the
 * logout image and starts actThread on runnable, which opens the menu after a 3 second delay.
 * onPause and the logout image interrupt that thread, so leaving the screen or logging out drops
 * the pending move. A completed login instead sets the FBSTATUS flag and opens the menu at once,
 * and for the "share_mail" or "share_mms" provider also starts a mail or MMS share of a DCIM
 * image.
 */
package com.pelvinex.hin;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;

import org.brickred.socialauth.android.DialogListener;
import org.brickred.socialauth.android.SocialAuthAdapter;
import org.brickred.socialauth.android.SocialAuthError;

public class ProdurcesActivity extends Activity {

	private SocialAuthAdapter adapter;
	private String pName;
	private SharedPreferences fbStatusPref;
	private Intent intent;
	private Thread mSplashThread;
	private Thread actThread;
	private LinearLayout socRl;
	private ConnectivityManager cmgr;
	private LinearLayout linear;
	private ImageView logOutButton;
	private LinearLayout logoutLayout;
	/**
	 * Waits 3 seconds on this Runnable's own monitor, then opens MenuActivity. Nothing
	 * notifies this object, so the wait works as a plain delay.
	 */
	private Runnable runnable = new Runnable() {

		@Override
		public void run() {
			synchronized (this) {
				try {
					wait(3000);
					Intent i = new Intent(ProdurcesActivity.this,
							MenuActivity.class);
					ProdurcesActivity.this.startActivity(i);
					// This sets the thread's own interrupt flag after the menu has been started;
					// the catch below runs only when an interrupt from onPause or logout arrives
					// during the wait.
					Thread.currentThread().interrupt();

				} catch (InterruptedException e) {

					e.printStackTrace();
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.facebook_sharing_layout);
		fbStatusPref = getSharedPreferences("FBSTATUS", MODE_PRIVATE);
		logOutButton = (ImageView) findViewById(R.id.logout);
		cmgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

		socRl = (LinearLayout) findViewById(R.id.soc_layout);
		// ResponseListener receives the outcome of the login dialog, and enable places the
		// provider control into socRl, which onResume hides while a key is stored.
		adapter = new SocialAuthAdapter(new ResponseListener());
		adapter.addProvider(SocialAuthAdapter.Provider.FACEBOOK, R.drawable.fblogin);
		adapter.enable(socRl);
		linear = (LinearLayout) findViewById(R.id.linear);
		new CustomAd(ProdurcesActivity.this, linear);
		logOutButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences sp = PreferenceManager
						.getDefaultSharedPreferences(ProdurcesActivity.this);
				SharedPreferences.Editor e = sp.edit();
				// Removing these three keys from the default preferences means the next onResume
				// finds no key and starts no timer.
				e.remove("facebook key");
				e.remove("facebook secret");
				e.remove("facebook providerid");
				e.commit();
				// Interrupting a thread still in its wait keeps it from opening the menu after
				// logout.
				if (actThread != null) {
					actThread.interrupt();
				}
				logOutButton.setVisibility(View.GONE);
				socRl.setVisibility(View.VISIBLE);

			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// A stored key means a login is already saved. onResume runs on every return to the front,
		// so each resume with a key starts a new thread and opens the menu again after 3
		// seconds.
		String token = sp.getString("facebook key", null);
		if (token != null) {
			socRl.setVisibility(View.GONE);
			actThread = new Thread(runnable);
			logOutButton.setVisibility(View.VISIBLE);
			actThread.start();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The pending opening of the menu is dropped; the next resume with a key starts it again.
		if (actThread != null) {
			actThread.interrupt();
		}
	}

	/**
	 * Handles the outcome of the SocialAuth dialog; only onComplete changes state or navigates,
	 * and the other three callbacks just log.
	 */
	private final class ResponseListener implements DialogListener {
		@Override
		public void onComplete(Bundle values) {

			Log.d("Share-Bar", "Authentication Successful");

			// Get name of provider after authentication
			final String providerName = values
					.getString("provider");
			Log.d("Share-Bar", "Provider Name = " + providerName);
			pName = providerName;
			Toast.makeText(ProdurcesActivity.this, providerName + " connected",
					Toast.LENGTH_SHORT).show();

			// The FBSTATUS "flag" is set to true on each successful login and is committed before
			// the menu opens.
			SharedPreferences.Editor edit = fbStatusPref.edit();
			edit.putBoolean("flag", true);
			edit.commit();
			Intent i = new Intent(ProdurcesActivity.this, MenuActivity.class);
			ProdurcesActivity.this.startActivity(i);

			// The bundle must hold "provider": a missing value leaves providerName null, and this
			// call then throws.
			if (providerName.equalsIgnoreCase("share_mail")) {
				Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
						Uri.fromParts("mailto",
								"someone@mail.example", null));
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Test");

				// The attachment is a fixed file name in the public DCIM directory, passed as a
				// file URI.
				File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "image5964402.png"); 

				Uri uri = Uri.fromFile(file);

				emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
				startActivity(Intent.createChooser(emailIntent, "Test"));
			}
			if (providerName.equalsIgnoreCase("share_mms")) {

				File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "image5964402.png"); 
				Uri uri = Uri.fromFile(file);
				// The same URI is passed both as the intent's data and as EXTRA_STREAM, with the
				// type set to image/png afterwards.
				Intent mmsIntent = new Intent(Intent.ACTION_SEND, uri);
				mmsIntent.putExtra("sms_body", "Test");
				mmsIntent.putExtra(Intent.EXTRA_STREAM, uri);
				mmsIntent.setType("image/png");

				startActivity(mmsIntent);
			}
		}

		@Override
		public void onError(SocialAuthError error) {
			error.printStackTrace();
			Log.d("Share-Bar", error.getMessage());

		}

		@Override
		public void onCancel() {
			Log.d("Share-Bar", "Authentication Cancelled");

		}

		@Override
		public void onBack() {
			Log.d("Share-Bar", "Dialog Closed by pressing Back Key");

		}

	}

}

/*
 * Builds and shows a dialog with no title for sharing a prefilled status message through a
 * SocialAuthAdapter. The constructor stores its inputs and calls displayDialog at once.
 * displayDialog picks a layout by provider name and fills the edit box. Pressing the post button
 * sends the edited text through the adapter, and MessageListener then reports the outcome in a
 * toast.
 */
package com.pelvinex.hin;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import org.brickred.socialauth.android.SocialAuthAdapter;
import org.brickred.socialauth.android.SocialAuthError;
import org.brickred.socialauth.android.SocialAuthListener;

public class CustomDialogs {

	private String provider;

	private Context context;
	private SocialAuthAdapter adapter;

	/**
	 * Holds the edit box of the dialog being shown; the click handlers read it when post is
	 * pressed, so the text sent is whatever the user left there.
	 */
	EditText ed;

	public CustomDialogs(Context context, String provider,
			SocialAuthAdapter adapter) {

		this.context = context;
		this.provider = provider;
		this.adapter = adapter;
		displayDialog();
	}

	void displayDialog() {

		final Dialog dialog = new Dialog(context);
		// This must run before setContentView, because Android does not accept window feature
		// requests after content has been added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Matching ignores case, so "Facebook" and "FACEBOOK" both take this branch; only
		// "facebook" and "twitter" get a layout and a post button.
		if (provider.equalsIgnoreCase("facebook")) {
			dialog.setContentView(R.layout.fb_dialog_layout);
			Button dialogButton = (Button) dialog.findViewById(R.id.bt_post);

			ed = (EditText) dialog.findViewById(R.id.ed_twitter);
			ed.setText("Hi, I just downloaded "+"'"+"YOUR_APP_ID"+"'"+" from contest.example, do check it out.");
			// if button is clicked, post the message and close the custom dialog
			dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					adapter.updateStatus(ed.getText().toString(),
							new MessageListener(), true);
					// The dialog closes as soon as updateStatus returns; the outcome is reported
					// by MessageListener's toast, not by the dialog.
					dialog.dismiss();
				}
			});

		} else if (provider.equalsIgnoreCase("twitter")) {
			dialog.setContentView(R.layout.twitter_dialog_layout);
			Button dialogButton = (Button) dialog.findViewById(R.id.bt_post);
			ed = (EditText) dialog.findViewById(R.id.ed_twitter);
			
			ed.setText("Hie, I just downloaded "+"'"+"YOUR_APP_ID"+"'"+""+" from contest.example, do check it out.");
			// if button is clicked, post the message and close the custom dialog
			dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					adapter.updateStatus(ed.getText().toString(),
							new MessageListener(), true);
					dialog.dismiss();

				}

			});
		}
		dialog.show();
	}

	/**
	 * Treats HTTP status 200, 201 or 204 as success and any other status as failure, naming the
	 * provider in a toast. onError shows the same failure toast.
	 */
	private final class MessageListener implements SocialAuthListener<Integer> {
		@Override
		public void onExecute(String providerName, Integer status) {
			if (status.intValue() == 200 || status.intValue() == 201
					|| status.intValue() == 204)
				Toast.makeText(context,
						"Message posted on " + providerName,
						Toast.LENGTH_LONG).show();
			else
				Toast.makeText(context,
						"Message not posted on" + providerName,
						Toast.LENGTH_LONG).show();
		}

		@Override
		public void onError(SocialAuthError e) {
			Toast.makeText(context, "Message not posted on" + provider,
					Toast.LENGTH_LONG).show();
		}
	}
}

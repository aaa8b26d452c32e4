// Stand-in for the SocialAuth Android sign-in library, which no registry serves: only the members
// this app calls. No provider is reached: pressing a provider's button signs in at once, saving a
// fresh random token under the keys the real library uses, and updateStatus answers 200 for the
// provider signed in through this adapter.
package org.brickred.socialauth.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SocialAuthAdapter {

	public enum Provider {
		FACEBOOK, TWITTER;

		/** The provider's name as the callbacks and the preference keys give it. */
		String id() {
			return name().toLowerCase();
		}
	}

	private final DialogListener listener;
	private final List<Provider> providers = new ArrayList<Provider>();
	private final List<Integer> icons = new ArrayList<Integer>();
	private Provider current;

	public SocialAuthAdapter(DialogListener listener) {
		this.listener = listener;
	}

	public void addProvider(Provider provider, int icon) {
		providers.add(provider);
		icons.add(icon);
	}

	/** Puts one button per provider into the layout: its icon, and its name as the word. */
	public void enable(LinearLayout layout) {
		for (int i = 0; i < providers.size(); i++) {
			final Provider provider = providers.get(i);
			Button button = new Button(layout.getContext());
			button.setText(provider.name());
			button.setCompoundDrawablesWithIntrinsicBounds(icons.get(i), 0, 0, 0);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					signIn(v.getContext(), provider);
				}
			});
			layout.addView(button);
		}
	}

	private void signIn(Context context, Provider provider) {
		String name = provider.id();
		SharedPreferences.Editor edit = PreferenceManager
				.getDefaultSharedPreferences(context).edit();
		edit.putString(name + " key", UUID.randomUUID().toString());
		edit.putString(name + " secret", UUID.randomUUID().toString());
		edit.putString(name + " providerid", name);
		edit.commit();
		current = provider;
		Bundle values = new Bundle();
		values.putString("provider", name);
		listener.onComplete(values);
	}

	/** Posts the message for the provider signed in through this adapter; shareAll is not read. */
	public void updateStatus(String message, SocialAuthListener<Integer> listener, boolean shareAll) {
		if (current == null) {
			listener.onError(new SocialAuthError("No provider is signed in"));
		} else {
			// Calls back at once with 200 on the caller's thread, while the real library posts
			// over the network in the background and reports the provider's answer.
			listener.onExecute(current.id(), 200);
		}
	}
}

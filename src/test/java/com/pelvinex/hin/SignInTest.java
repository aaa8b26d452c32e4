/*
 * Covers the timed hand-overs and sign-in state. StartingActivity opens ProdurcesActivity after a
 * delay. ProdurcesActivity signs in through the SocialAuth stub, opens MenuActivity after a delay
 * when a login is saved, and clears that login on logout. The saved login is the three facebook
 * keys in default shared preferences.
 */
package com.pelvinex.hin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The splash hand-over and the sign-in screen's login, saved login and logout. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

	/** Waits up to the given time for the activity's worker thread to start another screen. */
	private static Intent awaitStarted(Activity activity, long millis) throws InterruptedException {
		// Polls every 100 ms because the next screen is started from another thread after a delay;
		// returns null if nothing starts before millis pass.
		Intent next = shadowOf(activity).getNextStartedActivity();
		for (long waited = 0; next == null && waited < millis; waited += 100) {
			Thread.sleep(100);
			next = shadowOf(activity).getNextStartedActivity();
		}
		return next;
	}

	private static SharedPreferences login() {
		// The same default preferences the stub's sign-in writes its keys to.
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	@Test
	public void splashOpensSignInAfterThreeSeconds() throws Exception {
		StartingActivity splash = Robolectric.setupActivity(StartingActivity.class);
		// Nothing starts at once; the hand-over waits for its delay.
		assertNull(shadowOf(splash).getNextStartedActivity());
		Intent next = awaitStarted(splash, 5000);
		assertEquals(ProdurcesActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashLeftBeforeThreeSecondsOpensNothing() throws Exception {
		ActivityController<StartingActivity> splash = Robolectric.buildActivity(StartingActivity.class).setup();
		splash.pause().stop().destroy();
		// 3500 ms covers the three-second delay with margin, so null means leaving the screen
		// cancelled the hand-over.
		assertNull(awaitStarted(splash.get(), 3500));
	}

	@Test
	public void facebookButtonSignsInAndOpensMenu() {
		ProdurcesActivity signIn = Robolectric.setupActivity(ProdurcesActivity.class);
		((LinearLayout) signIn.findViewById(R.id.soc_layout)).getChildAt(0).performClick();
		// The toast confirms that child 0 of the bar was the Facebook button.
		assertEquals("facebook connected", ShadowToast.getTextOfLatestToast());
		assertEquals(MenuActivity.class.getName(),
				shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
		assertTrue(signIn.getSharedPreferences("FBSTATUS", Context.MODE_PRIVATE)
				.getBoolean("flag", false));
		assertTrue(login().contains("facebook key"));
	}

	private static void saveLogin() {
		// commit writes at once, so a screen created right after already sees the saved login.
		login().edit().putString("facebook key", "k").putString("facebook secret", "s")
				.putString("facebook providerid", "facebook").commit();
	}

	@Test
	public void savedLoginLeftOrLoggedOutWithinThreeSecondsOpensNothing() throws Exception {
		saveLogin();
		ActivityController<ProdurcesActivity> left = Robolectric.buildActivity(ProdurcesActivity.class).setup();
		ProdurcesActivity loggedOut = Robolectric.setupActivity(ProdurcesActivity.class);
		left.pause();
		loggedOut.findViewById(R.id.logout).performClick();
		// Pausing one screen and logging out on the other must each stop that screen's pending
		// hand-over within the wait.
		assertNull(awaitStarted(left.get(), 3500));
		assertNull(shadowOf(loggedOut).getNextStartedActivity());
	}

	@Test
	public void savedLoginOpensMenuAndLogoutShowsBarAgain() throws Exception {
		saveLogin();
		ProdurcesActivity signIn = Robolectric.setupActivity(ProdurcesActivity.class);
		View bar = signIn.findViewById(R.id.soc_layout);
		View logout = signIn.findViewById(R.id.logout);
		assertEquals(View.GONE, bar.getVisibility());
		assertEquals(View.VISIBLE, logout.getVisibility());
		// With a saved login the bar hides at once, but the menu opens only after the delay.
		assertNull(shadowOf(signIn).getNextStartedActivity());
		assertEquals(MenuActivity.class.getName(),
				awaitStarted(signIn, 5000).getComponent().getClassName());

		logout.performClick();
		// Logout removes all three keys, so a new sign-in screen would find no saved login.
		assertFalse(login().contains("facebook key"));
		assertFalse(login().contains("facebook secret"));
		assertFalse(login().contains("facebook providerid"));
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(View.GONE, logout.getVisibility());
	}

	@Test
	public void withoutSavedLoginNothingOpens() throws Exception {
		ProdurcesActivity signIn = Robolectric.setupActivity(ProdurcesActivity.class);
		assertEquals(View.VISIBLE, signIn.findViewById(R.id.soc_layout).getVisibility());
		// Without the keys the bar stays up and no hand-over happens within the wait.
		assertNull(awaitStarted(signIn, 3500));
	}
}

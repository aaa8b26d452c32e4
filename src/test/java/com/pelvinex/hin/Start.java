/*
 * Finds the launcher activity through the package manager's launch intent and sets it up. It then
 * polls the app-wide record of started activities for up to five seconds and prints the simple
 * class name of whatever was opened.
 */
package com.pelvinex.hin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host: launches, in Robolectric, the activity that the manifest marks
 * MAIN/LAUNCHER, lets its 3-second hand-over run and prints the screen it opened. Run with
 * mvn -q test -Dtest=Start (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Robolectric.buildActivity(launcher, launch).setup();
		System.out.println("Opened " + launcher.getSimpleName());
		Intent next = null;
		// 50 rounds of 100 ms give a 5 second wait, past the launcher's 3-second hand-over.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(app).getNextStartedActivity();
		}
		// replaceFirst drops everything up to the last dot, so com.pelvinex.hin.MenuActivity
		// prints as MenuActivity.
		System.out.println(launcher.getSimpleName() + " opened "
				+ (next == null ? "nothing" : next.getComponent().getClassName().replaceFirst(".*\\.", "")));
	}
}

/*
 * Follows the like path end to end. The menu's like button starts FbLikeActivity and closes the
 * menu. Each sign-in button on the like screen then opens the post dialog, whose Post button shows
 * a toast naming the provider and closes the dialog.
 */
package com.pelvinex.hin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The menu's like button, and posting about the app from the like screen. */
@RunWith(RobolectricTestRunner.class)
public class LikeTest {

	@Test
	public void signingInOnLikeScreenOpensThatProvidersPostDialog() {
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		menu.findViewById(R.id.fb_like).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(FbLikeActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(menu.isFinishing());
		// Built with the intent the menu started, so the like screen sees exactly what the menu
		// sent.
		FbLikeActivity like = Robolectric.buildActivity(FbLikeActivity.class, intent).setup().get();
		LinearLayout buttons = like.findViewById(R.id.soc_layout);

		String[][] cases = { { "twitter", "Hie, I just downloaded" }, { "facebook", "Hi, I just downloaded" } };
		for (int i = 0; i < cases.length; i++) {
			// Children follow addProvider order, Facebook at 0 and Twitter at 1, so index 1 - i
			// pairs i = 0 with Twitter and i = 1 with Facebook, matching cases.
			buttons.getChildAt(1 - i).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			EditText message = dialog.findViewById(R.id.ed_twitter);
			assertTrue(message.getText().toString().startsWith(cases[i][1]));
			dialog.findViewById(R.id.bt_post).performClick();
			assertEquals("Message posted on " + cases[i][0], ShadowToast.getTextOfLatestToast());
			assertFalse(dialog.isShowing());
		}
	}
}

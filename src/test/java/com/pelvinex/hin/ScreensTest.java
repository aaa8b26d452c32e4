/*
 * Each test sets up one screen, presses a button through click and checks the intent it started.
 * Where needed, it then builds the target screen from that intent to check what it shows. Explicit
 * intents are checked by component class name, links by action and data.
 */
package com.pelvinex.hin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Menu, entry page, contest details, gallery, video list and player, opened from their buttons. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Returns null when the click starts nothing, and assertOpens then fails with a
	 * NullPointerException rather than an assertion message.
	 */
	private static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void assertOpens(Class<?> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void menuOpensEntryPageGalleryAndFacebookPage() {
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		assertOpens(Entery2013Activity.class, click(menu, R.id.bt_entery));
		assertOpens(HinVideoGalleryAcitivity.class, click(menu, R.id.bt_hinvideogallery));
		Intent page = click(menu, R.id.bt_newfacces);
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		// This button opens a link, not a screen, so only its action and address are checked.
		assertEquals("https://www.facebook.com/examplepage", page.getDataString());
	}

	@Test
	public void entryPageOpensDetailsAndForm() {
		Entery2013Activity entry = Robolectric.setupActivity(Entery2013Activity.class);
		assertOpens(AbovethecontextActivity.class, click(entry, R.id.bt_above_the_context));
		assertOpens(SubmitYourEnteryAcitivty.class, click(entry, R.id.bt_submit_your_entery));
	}

	@Test
	public void detailsShowTextsAndUnderlinedHeadingsAndOpenForm() {
		AbovethecontextActivity details = Robolectric.setupActivity(AbovethecontextActivity.class);
		String[] data = details.getResources().getStringArray(R.array.context_data);
		// Views are listed in the order of their string arrays, so index i of each array belongs
		// to the i-th view.
		int[] dataViews = { R.id.text_one, R.id.text_one_two, R.id.text_three, R.id.text_five,
				R.id.text_seven, R.id.text_eight, R.id.text_ten };
		for (int i = 0; i < dataViews.length; i++) {
			assertEquals(data[i], ((TextView) details.findViewById(dataViews[i])).getText().toString());
		}
		String[] headings = details.getResources().getStringArray(R.array.context_headings);
		int[] headingViews = { R.id.text_two, R.id.text_foure, R.id.text_six, R.id.text_nine };
		for (int i = 0; i < headingViews.length; i++) {
			Spanned heading = (Spanned) ((TextView) details.findViewById(headingViews[i])).getText();
			assertEquals(headings[i], heading.toString());
			assertEquals(1, heading.getSpans(0, heading.length(), UnderlineSpan.class).length);
		}
		assertOpens(SubmitYourEnteryAcitivty.class, click(details, R.id.button_submit));
		assertTrue(details.isFinishing());
	}

	@Test
	public void galleryCategoriesListTheirTitles() {
		HinVideoGalleryAcitivity gallery = Robolectric.setupActivity(HinVideoGalleryAcitivity.class);
		// Buttons and title arrays are paired by index: the i-th button's list must show the i-th
		// array, row for row.
		int[] buttons = { R.id.bt_hin_modles, R.id.bt_bikny, R.id.bt_gogomodles, R.id.bt_feeldtype,
				R.id.bt_stagepermance };
		int[] titles = { R.array.modles_title, R.array.bikini_title, R.array.GirlsGogo_title,
				R.array.Fieldtrippin_titles, R.array.Stage_Shows_title };
		for (int i = 0; i < buttons.length; i++) {
			Intent intent = click(gallery, buttons[i]);
			assertOpens(ListviewActivity.class, intent);
			// Built from the intent the gallery started, so the list gets whatever extra names its
			// category.
			ListView list = Robolectric.buildActivity(ListviewActivity.class, intent).setup().get()
					.findViewById(R.id.listView);
			String[] expected = gallery.getResources().getStringArray(titles[i]);
			assertEquals(expected.length, list.getAdapter().getCount());
			for (int row = 0; row < expected.length; row++) {
				TextView title = list.getAdapter().getView(row, null, list)
						.findViewById(R.id.textView_listadapter);
				assertEquals(expected[row], title.getText().toString());
			}
		}
	}

	@Test
	public void galleryOpensFormAndNewFacesLink() {
		HinVideoGalleryAcitivity gallery = Robolectric.setupActivity(HinVideoGalleryAcitivity.class);
		Intent link = click(gallery, R.id.bT_newfaces);
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		// The new faces button links to this fixed address, which differs from the menu's Facebook
		// page.
		assertEquals("http://www.google.com", link.getDataString());
		assertOpens(SubmitYourEnteryAcitivty.class, click(gallery, R.id.bt_submityourenter));
		assertTrue(gallery.isFinishing());
	}

	@Test
	public void tappedRowPlaysItsOwnVideo() {
		// The stage title extra selects the category whose video codes the test reads from
		// stage_show_code.
		ListviewActivity list = Robolectric.buildActivity(ListviewActivity.class,
				new Intent().putExtra("title", "stage")).setup().get();
		String[] codes = list.getResources().getStringArray(R.array.stage_show_code);
		ListView listView = list.findViewById(R.id.listView);
		// Row 1 is clicked before row 0, so a player that always took the first code would fail.
		for (int row : new int[] { 1, 0 }) {
			shadowOf(listView).performItemClick(row);
			Intent intent = shadowOf(list).getNextStartedActivity();
			assertOpens(VideoPlayerActivity.class, intent);
			WebView player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup()
					.get().findViewById(R.id.webView);
			assertTrue(player.getSettings().getJavaScriptEnabled());
			// The URL is the embed prefix plus the row's code, exactly as VideoPlayerActivity
			// builds it.
			assertEquals("http://www.youtube.com/embed/" + codes[row],
					shadowOf(player).getLastLoadedUrl());
		}
	}

	@Test
	public void bannerLeavesScreenOpenAndFailedInterstitialFinishesIt() {
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		assertFalse(menu.isFinishing());
		// The ad stub always reports failure, so this interstitial's failure path runs at once and
		// must finish the menu; the earlier check shows the menu's own setup left it open.
		new CustomAd(menu, (LinearLayout) menu.findViewById(R.id.linear), "interstitial");
		assertTrue(menu.isFinishing());
	}
}

/*
 * Drives SubmitYourEnteryAcitivty under Robolectric. fill types into the fields and presses
 * Submit, and openGrid installs MediaStoreProvider as the media store and opens the image or video
 * grid. The tests then check field errors, toasts, grid rows and the mail chooser intent. Each
 * test gets its own form and temporary folder, so ticks and picks carry across steps only within
 * one test.
 */
package com.pelvinex.hin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The entry form: its checks, the mail it sends, and the media grid its attachments come from. */
@RunWith(RobolectricTestRunner.class)
public class EntryFormTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The phone's media store, the host's part: lists the given paths in its DATA column. */
	public static class MediaStoreProvider extends ContentProvider {
		private final String[] images;
		private final String[] videos;

		MediaStoreProvider(String[] images, String[] videos) {
			this.images = images;
			this.videos = videos;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args,
				String sortOrder) {
			MatrixCursor cursor = new MatrixCursor(projection);
			// The form's query must ask for the DATA column, or data is -1 and storing the path
			// throws.
			int data = Arrays.asList(projection).indexOf(MediaStore.MediaColumns.DATA);
			// Video content Uris carry video in their path, so that alone picks the video list;
			// every other Uri gets the images.
			for (String path : uri.getPath().contains("video") ? videos : images) {
				Object[] row = new Object[projection.length];
				row[data] = path;
				cursor.addRow(row);
			}
			return cursor;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/**
	 * JUnit makes a new instance for each test method, so every test starts from a newly created,
	 * resumed form.
	 */
	private final SubmitYourEnteryAcitivty form = Robolectric.setupActivity(SubmitYourEnteryAcitivty.class);

	private EditText field(int id) {
		return form.findViewById(id);
	}

	/**
	 * About, height and weight are fixed, so the expected mail text below follows from these four
	 * arguments alone.
	 */
	private void fill(String email, String top, String middle, String bottom) {
		field(R.id.ed_email).setText(email);
		field(R.id.ed_aboutyout).setText("Dancer");
		field(R.id.ed_height).setText("170");
		field(R.id.ed_wight).setText("55");
		field(R.id.ed_top).setText(top);
		field(R.id.ed_middle).setText(middle);
		field(R.id.ed_bottom).setText(bottom);
		form.findViewById(R.id.bt_submit).performClick();
	}

	/** Opens the Images or Videos grid from the form's Submit photo button. */
	private Dialog openGrid(int choice, String[] images, String[] videos) {
		// Registered under the media authority, so the form's media store queries reach this
		// provider.
		ShadowContentResolver.registerProviderInternal("media", new MediaStoreProvider(images, videos));
		form.findViewById(R.id.bt_submit_photo).performClick();
		// The photo button first shows a choice dialog; clicking Images or Videos in it opens the
		// grid, which is then the latest dialog.
		ShadowDialog.getLatestDialog().findViewById(choice).performClick();
		return ShadowDialog.getLatestDialog();
	}

	private static CheckBox row(ListAdapter adapter, GridView grid, int position) {
		// Passing no view to reuse makes the adapter build a fresh row, so its tick shows what the
		// adapter itself recorded for that position.
		return adapter.getView(position, null, grid).findViewById(R.id.checkBox);
	}

	@Test
	public void emptyEmailShowsItsErrorAndSendsNothing() {
		fill("", "86", "61", "86");
		assertEquals("Enter email...!", field(R.id.ed_email).getError().toString());
		// No started activity means no mail chooser was sent.
		assertNull(shadowOf(form).getNextStartedActivity());
		assertFalse(form.isFinishing());
	}

	@Test
	public void emptyVitalStatisticsShowTheirErrorAndSendNothing() {
		fill("a@mail.example", "", "", "");
		assertEquals("Enter your vital state...!", field(R.id.ed_top).getError().toString());
		assertEquals("Enter your vital state...!", field(R.id.ed_middle).getError().toString());
		assertEquals("Enter your vital state...!", field(R.id.ed_bottom).getError().toString());
		assertNull(shadowOf(form).getNextStartedActivity());
	}

	@Test
	public void filledFormMailsEntryAndCloses() {
		fill("a@mail.example", "86", "61", "86");
		Intent chooser = shadowOf(form).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
		assertEquals("entries@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("submit form", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// Asserted character for character, including the missing spaces after 170 and 55, so any
		// change in how the form joins the fields fails here.
		assertEquals("Email :a@mail.example   About You :Dancer Height :170Weight :55 Vital Status :86,61,86",
				mail.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM).isEmpty());
		assertTrue(form.isFinishing());
	}

	@Test
	public void tickedPhotoStaysTickedIsAttachedAndCloseEmptiesGrid() {
		String[] images = { "/sdcard/DCIM/one.jpg", "/sdcard/DCIM/two.jpg" };
		Dialog grid = openGrid(R.id.btn_image, images, new String[0]);
		GridView gridView = grid.findViewById(R.id.gridview);
		ListAdapter adapter = gridView.getAdapter();
		assertEquals(2, adapter.getCount());

		CheckBox ticked = row(adapter, gridView, 1);
		ticked.performClick();
		// Ticking row 0 twice must leave it unticked, while row 1 keeps its tick.
		row(adapter, gridView, 0).performClick();
		row(adapter, gridView, 0).performClick();
		assertTrue(row(adapter, gridView, 1).isChecked());
		assertFalse(row(adapter, gridView, 0).isChecked());
		// Row 1's view shown again for row 0, as the grid recycles it on scrolling.
		View recycled = adapter.getView(0, (View) ticked.getParent(), gridView);
		// The recycled view arrives ticked from row 1, so this shows the adapter resets the box
		// from row 0's own state.
		assertFalse(((CheckBox) recycled.findViewById(R.id.checkBox)).isChecked());
		assertTrue(row(adapter, gridView, 1).isChecked());

		// button1 closes the grid and clears its list, as the zero count checks, yet the earlier
		// tick must still reach the mail.
		grid.findViewById(R.id.button1).performClick();
		assertEquals(0, adapter.getCount());
		assertFalse(grid.isShowing());

		fill("a@mail.example", "86", "61", "86");
		Intent mail = shadowOf(form).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		ArrayList<Uri> streams = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
		// Only the ticked second file is attached, as a file Uri of its path.
		assertEquals(Arrays.asList(Uri.fromFile(new File(images[1]))), streams);
	}

	@Test
	public void backKeyClosesGridAndReopenedGridListsEachFileOnce() {
		String[] images = { "/sdcard/DCIM/one.jpg", "/sdcard/DCIM/two.jpg" };
		Dialog grid = openGrid(R.id.btn_image, images, new String[0]);
		grid.onBackPressed();
		// Lets any dismiss or cancel message posted by the back press run before isShowing is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(grid.isShowing());
		GridView gridView = openGrid(R.id.btn_image, images, new String[0]).findViewById(R.id.gridview);
		// Two rows, not four, so reopening the grid does not add the same paths again.
		assertEquals(2, gridView.getAdapter().getCount());
	}

	@Test
	public void pickedFileWithoutPathIsNotAttachedAndPhotoIsDecodedSmall() throws Exception {
		// No provider serves this content Uri, so the form finds no file path for the picked item
		// and must attach nothing.
		form.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nowhere/1")));
		fill("a@mail.example", "86", "61", "86");
		Intent mail = shadowOf(form).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM).isEmpty());

		File photo = folder.newFile("photo.png");
		// A real PNG written with the host JVM's ImageIO, so the decoder has actual 1000 by 800
		// bounds to read.
		ImageIO.write(new BufferedImage(1000, 800, BufferedImage.TYPE_INT_RGB), "png", photo);
		Bitmap bitmap = form.decodeSampledBitmapFromUri(Uri.fromFile(photo), 100, 100);
		// 125 by 100 is 1000 by 800 divided by 8 on both sides: the decode shrinks by a whole
		// factor and keeps the shape rather than fitting 100 by 100 exactly.
		assertEquals(125, bitmap.getWidth());
		assertEquals(100, bitmap.getHeight());
	}

	@Test
	public void tickedVideoOver25MbWarnsAndSmallerShowsSpaceLeft() throws Exception {
		String[] videos = { video("big.3gp", 30), video("small.3gp", 10) };
		Dialog grid = openGrid(R.id.btn_videos, new String[0], videos);
		GridView gridView = grid.findViewById(R.id.gridview);
		ListAdapter adapter = gridView.getAdapter();
		assertEquals(2, adapter.getCount());

		// The 30 MB file is over the 25 MB limit, so ticking it warns.
		row(adapter, gridView, 0).performClick();
		assertEquals("Your selecting video is more then 25MB choose below 25MB size only",
				ShadowToast.getTextOfLatestToast());
		row(adapter, gridView, 1).performClick();
		// The toast counts kilobytes: 25 MB is 25600 KB, and the 10 MB file takes 10240, leaving
		// 15360.
		assertEquals("Your remaing space is :15360", ShadowToast.getTextOfLatestToast());
	}

	private String video(String name, int megabytes) throws Exception {
		File file = folder.newFile(name);
		try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
			// setLength sets the exact size, 10 MB being 10485760 bytes, without writing any
			// content.
			out.setLength(megabytes * 1024L * 1024L);
		}
		return file.getAbsolutePath();
	}
}

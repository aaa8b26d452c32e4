/*
 * Collects a submission form with email, about-you, height, weight and three vital fields, then
 * sends it with attached media through an email chooser. Attachments reach array_multi in two
 * ways: a picker result with request code PICK_IMAGE in onActivityResult, and ticks in a grid of
 * device images or videos. selectingMultiple asks for the media type, then imageLoader,
 * fetchingData and showData run in that order: set up the loader, fill imageUrls or videoUrls from
 * MediaStore and build gridAdapter, then show the grid in a dialog. string_mediatype is shared
 * state that each stage and GridAdapter read to choose between the two lists.
 */
package com.pelvinex.hin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;

public class SubmitYourEnteryAcitivty extends Activity {

	private Intent intent;
	private String string_email = null;
	private String string_aboutyou = null;
	private String string_height = null;
	private String string_weight = null;
	private String string_vitalstatus = null;
	private String string_url = null;
	private double lbs = 2.204622622;
	private double cm = 2.54;
	/**
	 * Request code matched in onActivityResult; any other code falls to the default branch.
	 */
	private static final int PICK_IMAGE = 1;
	private EditText ed_email, ed_aboutyout, ed_height, ed_weight, ed_top,
			ed_middle, ed_bottom;
	private Button bt_submit, bt_submitimage;
	private Typeface face;
	/**
	 * Absolute paths of the attachments, appended from picker results and checkbox ticks and
	 * removed again when a box is unticked.
	 */
	private ArrayList<String> array_multi = new ArrayList<String>();
	private Button btn_videos, btn_images;
	private Dialog dialog_multi;
	private Intent getType;
	private GridView gridView;
	private GridAdapter gridAdapter;
	private String[] string_images;
	private DisplayImageOptions options;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private String string_mediatype;
	private ImageView imageView;
	private LayoutInflater mInflater;
	private Cursor imagecursor;
	private Cursor videocursor;
	private ArrayList<String> imageUrls = new ArrayList<String>();
	private ArrayList<String> videoUrls = new ArrayList<String>();
	Uri uri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.submit_yout_entery_layout);

		face = Typeface.createFromAsset(getAssets(),"font/Swiss 721 Medium.ttf");
		oncreateActivity();

	}

	/**
	 * Must run after setContentView, because every findViewById here reads the submit layout; it
	 * binds the fields, applies face to both buttons and wires their clicks.
	 */
	public void oncreateActivity() {

		ed_email = (EditText) findViewById(R.id.ed_email);
		ed_aboutyout = (EditText) findViewById(R.id.ed_aboutyout);
		ed_height = (EditText) findViewById(R.id.ed_height);
		ed_weight = (EditText) findViewById(R.id.ed_wight);
		ed_top = (EditText) findViewById(R.id.ed_top);
		ed_middle = (EditText) findViewById(R.id.ed_middle);
		ed_bottom = (EditText) findViewById(R.id.ed_bottom);
		bt_submitimage = (Button) findViewById(R.id.bt_submit_photo);
		bt_submit = (Button) findViewById(R.id.bt_submit);
		bt_submit.setTypeface(face);
		bt_submitimage.setTypeface(face);
//		Option for selecting images

		bt_submitimage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				selectingMultiple();

			}
		});

//		implementing mail Intent 

		bt_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				string_email = ed_email.getText().toString();
				string_aboutyou = ed_aboutyout.getText().toString();
				string_height = ed_height.getText().toString();
				string_weight = ed_weight.getText().toString();
				// The two commas are always there, so empty vital fields leave ",," here.
				string_vitalstatus = (ed_top.getText().toString() + ","
						+ ed_middle.getText().toString() + "," + ed_bottom
						.getText().toString());

//				if fields are empty an error is shown on them
				
				if (string_email.equals("")) {
					ed_email.setError("Enter email...!");
				}
				if (string_aboutyou.equals("")) {
					ed_aboutyout.setError("Enter aboutyou...!");
				}
				if (string_height.equals("")) {
					ed_height.setError("Enter height...!");
				}
				if (string_weight.equals("")) {
					ed_weight.setError("Enter weight...!");
				}
				// This fires only when all three vital fields are empty; a single filled field,
				// such as "90,,", passes.
				if (string_vitalstatus.equals(",,")) {
					ed_bottom.setError("Enter your vital state...!");
					ed_top.setError("Enter your vital state...!");
					ed_middle.setError("Enter your vital state...!");
				}
				// Mail is sent only when all five checks above pass; for example, a blank height
				// marks that field and sends nothing, while the other errors stay shown.
				if (!string_aboutyou.equals("") && !string_email.equals("")
						&& !string_height.equals("")
						&& !string_weight.equals("")
						&& !string_vitalstatus.equals(",,")) {
					sendingEmail();
				}

			}
		});

	}

//	implementing of image select dialog 	images and videos

	public void selectingMultiple() {

		// dialog_multi is reused: this type chooser is dismissed by either button, and showData
		// then replaces the field with the grid dialog.
		dialog_multi = new Dialog(SubmitYourEnteryAcitivty.this);
		dialog_multi.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog_multi.setContentView(R.layout.selecting_layout);

		btn_images = (Button) dialog_multi.findViewById(R.id.btn_image);
		btn_videos = (Button) dialog_multi.findViewById(R.id.btn_videos);
		btn_videos.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// string_mediatype must be set before fetchingData, showData and GridAdapter read
				// it.
				string_mediatype = "video";
				// Order matters here. fetchingData builds gridAdapter, and showData then hands it
				// to the grid. With no media rows, gridAdapter keeps its earlier value, which is
				// null on first use.
				imageLoader();
				fetchingData();
				dialog_multi.dismiss();
				showData();
			}
		});

		btn_images.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				string_mediatype = "image";
				imageLoader();
				fetchingData();
				dialog_multi.dismiss();
				showData();
			}

		});

		dialog_multi.show();
	}

//	 implementing videos and images in grid multiple and activity 
	
	public void showData() {

		dialog_multi = new Dialog(SubmitYourEnteryAcitivty.this);
		dialog_multi.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog_multi.setContentView(R.layout.ac_image_grid);

		gridView = (GridView) dialog_multi.findViewById(R.id.gridview);
		Button button = (Button) dialog_multi.findViewById(R.id.button1);
		gridView.setAdapter(gridAdapter);
		dialog_multi.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface arg0) {
				// The back key closes the grid without its button; the lists are cleared all the same.
				if (gridAdapter != null) {
					gridAdapter.onBackPressed();
				}
			}
		});

		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				dialog_multi.dismiss();
				// Only the list of the current type is cleared, while array_multi keeps every
				// ticked path for sending.
				if (string_mediatype.contains("image")) {
					// fetchingData appends to these lists. Clearing them on close keeps the next
					// open from listing every file twice.
					imageUrls.clear();
				}
				if (string_mediatype.contains("video")) {
					videoUrls.clear();
				}

			}

		});

		dialog_multi.show();

	}

//	implendting the mail 
	public void sendingEmail() {

		// ACTION_SEND_MULTIPLE carries the attachments as a list of URIs under EXTRA_STREAM.
		Intent email = new Intent(Intent.ACTION_SEND_MULTIPLE);
		email.putExtra(Intent.EXTRA_EMAIL, new String[] { "entries@mail.example" });
		email.putExtra(Intent.EXTRA_SUBJECT, "submit form");
		email.putExtra(Intent.EXTRA_TEXT, "Email :" + string_email
				+ "   About You :" + string_aboutyou + " Height :"
				+ string_height + "Weight :" + string_weight + " Vital Status :"
				+ string_vitalstatus);
		email.setType("application/image");
		email.setType("video/3gp");

		ArrayList<Uri> uris = new ArrayList<Uri>();
		// Each stored path becomes a file URI; an empty array_multi sends an empty list and no
		// attachments.
		for (String file : array_multi) {
			File fileIn = new File(file);
			Uri u = Uri.fromFile(fileIn);
			uris.add(u);
		}

		email.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
		// setType replaces any earlier type, so the chooser is asked for message/rfc822 handlers.
		email.setType("message/rfc822");
		startActivity(Intent.createChooser(email, "Choose an Email client :"));
		// The form closes right after the chooser is started, so the typed fields are not kept.
		finish();
	}

//	implementing of image loader selected images in the phone library
	
	public Bitmap decodeSampledBitmapFromUri(Uri uri, int reqWidth,
			int reqHeight) {
		// Returns null when the URI cannot be opened or decoding throws; a missing file also shows
		// a toast.
		Bitmap bm = null;

		try {
			final BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass reads only the image bounds into options, without decoding pixels.
			options.inJustDecodeBounds = true;
			InputStream in = getContentResolver().openInputStream(uri);
			BitmapFactory.decodeStream(in, null, options);
			in.close();

			// Halves the size while both sides stay at least the requested size.
			options.inSampleSize = 1;
			// For example, an 800x600 image with 100x100 requested: the sample size goes 1 to 2
			// (400x300) and then 4 (200x150), and stops because 600/8 = 75 is below 100, so the
			// image decodes at 200x150.
			while (options.outWidth / (options.inSampleSize * 2) >= reqWidth
					&& options.outHeight / (options.inSampleSize * 2) >= reqHeight) {
				options.inSampleSize *= 2;
			}
			options.inJustDecodeBounds = false;

			in = getContentResolver().openInputStream(uri);
			bm = BitmapFactory.decodeStream(in, null, options);
			in.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Toast.makeText(SubmitYourEnteryAcitivty.this, "File Not Found",
					Toast.LENGTH_LONG).show();

		} catch (Exception e) {

			e.printStackTrace();
		}

		return bm;
	}

//	the select image get the path of image

	private String getRealPathFromURI(Uri contentUri) {
		// Stays null when any step throws, for example a URI without a DATA column or an empty
		// cursor at getString; a toast then reports it.
		String path = null;
		try {
			String[] proj = { MediaStore.Images.Media.DATA };
			CursorLoader cursorLoader = new CursorLoader(
					SubmitYourEnteryAcitivty.this, contentUri, proj, null, null, null);
			// loadInBackground is called directly, so the query runs on the calling thread and
			// returns the cursor.
			Cursor cursor = cursorLoader.loadInBackground();
			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			 path = cursor.getString(column_index);
			cursor.close();

		} catch (Exception e) {

			e.printStackTrace();
			Toast.makeText(SubmitYourEnteryAcitivty.this,
					"Unable to get image from other secured location",
					Toast.LENGTH_LONG).show();
		}
		return path;
	}

//  implement the select to result phone gallery images and videos.
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		// data is logged even when null; a cancelled pick usually arrives with no Intent.
		Log.d("data", data + "");
		switch(requestCode){
			case PICK_IMAGE:
				// Only a non-null result adds a path, and only when getRealPathFromURI finds
				// one.
				if(data!=null)
				{

					Uri selectedImageUri = data.getData();
					String selectedPath = getRealPathFromURI(selectedImageUri);
					Toast.makeText(getApplicationContext(), "Path :"+selectedPath, Toast.LENGTH_LONG).show();
					string_url = selectedPath;
					// A null path from getRealPathFromURI adds nothing to array_multi.
					if (string_url != null) {
						array_multi.add(string_url);
					}
					decodeSampledBitmapFromUri(selectedImageUri,100, 100);
				}
					break;
			// Any request code other than PICK_IMAGE only shows the "Video Selected" toast.
			default:
				
				Toast.makeText(SubmitYourEnteryAcitivty.this, "Video Selected", Toast.LENGTH_LONG).show();
		}

	}

	public void imageLoader() {
		// Rows show the stub image while loading or for an empty URI, and loaded images are cached
		// in memory and on disc.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.stub_image)
				.showImageForEmptyUri(R.drawable.stub_image).cacheInMemory()
				.cacheOnDisc().build();

		getType = getIntent();
		// Initialises the shared ImageLoader singleton on each call, before a grid is shown.
		imageLoader.init(ImageLoaderConfiguration
				.createDefault(SubmitYourEnteryAcitivty.this));
	}
	
//  implementation of getting videos and images from phone library
	
	public void fetchingData() {

		if (string_mediatype.contains("image")) {
			String[] columns = { MediaStore.Images.Media.DATA,
					MediaStore.Images.Media._ID };
			// Images are listed newest first by DATE_TAKEN; the video query below sorts ascending.
			imagecursor = managedQuery(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null,
					null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
			// Rows are appended to imageUrls without clearing it, so the close button or back key
			// must clear it before the next fetch.
			for (int i = 0; i < imagecursor.getCount(); i++) {
				imagecursor.moveToPosition(i);
				int dataColumnIndex = imagecursor
						.getColumnIndex(MediaStore.Images.Media.DATA);
				imageUrls.add(imagecursor.getString(dataColumnIndex));
				// A new adapter is built on each row, but each one wraps the same imageUrls, so
				// the last one built stands for the whole list.
				gridAdapter = new GridAdapter(getApplicationContext(), imageUrls);
			}

		} else {

			String[] proj = { 
					MediaStore.Video.Media._ID,
					MediaStore.Video.Media.DATA,
					MediaStore.Video.Media.DISPLAY_NAME,
					MediaStore.Video.Media.SIZE };
			videocursor = managedQuery(
					MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj, null,
					null, MediaStore.Video.Media.DATE_TAKEN);

			for (int i = 0; i < videocursor.getCount(); i++) {
				videocursor.moveToPosition(i);
				int dataColumnIndex = videocursor
						.getColumnIndex(MediaStore.Video.Media.DATA);
				videoUrls.add(videocursor.getString(dataColumnIndex));
				gridAdapter = new GridAdapter(getApplicationContext(),
						videoUrls);
			}

		}
	}

//  implementing of choosing adapter 
	
	public class GridAdapter extends BaseAdapter 
	{

		/**
		 * Tick state by grid position; a new adapter comes with each fetch, so ticks reset while
		 * array_multi keeps its paths.
		 */
		SparseBooleanArray mSparseBooleanArray;
		Context mContext;
		LayoutInflater mInflater;
		ArrayList<String> mList;

		public GridAdapter(Context context, ArrayList<String> imageList) {
			mContext = context;
			mInflater = LayoutInflater.from(mContext);
			mSparseBooleanArray = new SparseBooleanArray();
			mList = imageList;
		}

		/**
		 * The count follows string_mediatype and the activity's lists, not mList.
		 */
		@Override
		public int getCount() {
			int size;
			if (string_mediatype.contains("image")) {
				size = imageUrls.size();
			} else {
				size = videoUrls.size();
			}
			return size;
		}

		@Override
		public Object getItem(int arg0) {
			// No item objects are exposed; rows read the activity's lists by position.
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup arg2) {

			// Recycled rows keep their views, so the checkbox state and image are set again below
			// for the new position.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row_multiphoto_item, null);
			}

			final CheckBox mCheckBox = (CheckBox) convertView
					.findViewById(R.id.checkBox);
			final ImageView imageView = (ImageView) convertView
					.findViewById(R.id.imageView1);
			mCheckBox.setTag(position);
			// The recycled row's listener is taken off first, so setChecked reports to no other row.
			mCheckBox.setOnCheckedChangeListener(null);
			// Positions never ticked read as false.
			mCheckBox.setChecked(mSparseBooleanArray.get(position));


			if (string_mediatype.contains("image")) {

				imageLoader.displayImage("file://" + imageUrls.get(position),
						imageView, options, new SimpleImageLoadingListener() {
							public void onLoadingComplete(Bitmap loadedImage) {
								Animation anim = AnimationUtils.loadAnimation(
										SubmitYourEnteryAcitivty.this,
										R.anim.fade_in);
								imageView.setAnimation(anim);
								anim.start();
							}

						});

			} else {

				imageLoader.displayImage("file://" + videoUrls.get(position),
						imageView, options, new SimpleImageLoadingListener() {
							public void onLoadingComplete(Bitmap loadedImage) {
								Animation anim = AnimationUtils.loadAnimation(
										SubmitYourEnteryAcitivty.this,
										R.anim.fade_in);
								imageView.setAnimation(anim);
								anim.start();
							}

						});

			}

//			check m checkbox for multiple selecting videos and images
			
			mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
			{

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) 
				{

					// A tick records the position and appends its path; an untick removes that
					// path again.
					if (isChecked) {
						mSparseBooleanArray.put(position, true);
						if (string_mediatype.contains("image")) {
							array_multi.add(imageUrls.get(position));
						} else {

							// The path is added before the size check, so a video above the limit
							// is still attached.
							array_multi.add(videoUrls.get(position));

							/* warn when the selected video is above the 25MB
							 * mail limit, otherwise show the space left in KB
							 */
							
						   File f= new File(videoUrls.get(position));
						   // Size in KB, with 25600 KB equal to 25 MB; for example, 30720 KB shows
						   // only the warning, 10240 KB shows 15360 remaining, and exactly 25600
						   // KB shows both toasts with 0 remaining.
						   long videosize=f.length()/1024;
						   long videosize_email=25600;
						   
						   if(videosize_email<=videosize){
							    Toast.makeText(getApplicationContext(), "Your selecting video is more then 25MB choose below 25MB size only", Toast.LENGTH_LONG).show();
						   }
						   if(videosize_email>=videosize){
							   videosize=videosize_email-videosize;
							 
							   Toast.makeText(getApplicationContext(), "Your remaing space is :"+videosize, Toast.LENGTH_LONG).show();
						   }
						}
					} else if (!isChecked) {
						mSparseBooleanArray.put(position, false);
						// remove drops only the first equal path, so a path added twice, by the
						// picker and by a tick, stays once.
						array_multi.remove(string_mediatype.contains("image") ? imageUrls.get(position)
								: videoUrls.get(position));
					}

				}

			});

			return convertView;
		}



		
		/**
		 * Clears both lists whatever the media type; it is called from the grid dialog's cancel
		 * listener and is not an Activity override.
		 */
		public void onBackPressed() 
		{
			    videoUrls.clear();
			    imageUrls.clear();
			}
	}

}

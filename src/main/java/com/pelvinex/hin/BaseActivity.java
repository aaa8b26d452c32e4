/*
 * Gives subclass activities a shared imageLoader field holding the ImageLoader singleton.
 */
package com.pelvinex.hin;

import android.app.Activity;

import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class BaseActivity extends Activity {

	protected ImageLoader imageLoader = ImageLoader.getInstance();
}

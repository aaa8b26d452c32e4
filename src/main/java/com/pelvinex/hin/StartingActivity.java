package com.pelvinex.hin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

public class StartingActivity extends Activity 
{
	// Thread variable
	private Thread mSplashThread;
 
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// Removing the title bar before the setContentView
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_starting);
		
		// Finding the ImageView Component
		
		ImageView ani=(ImageView)findViewById(R.id.imageView1);
		
		// setting the background resource 
		
		ani.setBackgroundResource(R.drawable.flag);
		
		// Get the Drawable after the View has been created
		
		final AnimationDrawable frameAnimation=(AnimationDrawable)ani.getBackground();
		
		// Start the Animation 
		
		ani.post(new Runnable(){
			// The drawable is not attached to a window yet during onCreate, so the animation is
			// started from a Runnable posted to the view.
			@Override
            public void run() 
			{
				frameAnimation.start();
			}
			
		});
		
		// The thread to wait for splash screen events
		
		mSplashThread = new Thread(){
			
			@Override
			public void run(){
					// finally calls finish on every path. An interrupt from onDestroy ends the wait
					// early and starts nothing.
					try{
					synchronized(this){
					// Wait given sum of time
						wait(3000);
					}
					}
				catch(InterruptedException ex){
					finish();
					return;
				}
				finally{
					finish();
				}
				// Running next Screen
				startActivity(new Intent(getApplicationContext(),ProdurcesActivity.class));
			}
		};
		// Start thread
		
		mSplashThread.start();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Leaving the splash before the wait ends opens no next screen.
		mSplashThread.interrupt();
	}
}
